package com.garvevia.base.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.BR
import com.garvevia.base.data.bean.Id
import com.garvevia.base.util.BaseViewHolder

/**
 * 基于 DataBinding 的通用列表适配器
 */
abstract class BaseAdapter<T> : ListAdapter<T, RecyclerView.ViewHolder>(diffUtil()) {
    //需要响应点击的子 View id
    @JvmField
    var clickableIds: List<Int>? = null
    open fun getClickableIds() = clickableIds

    //额外绑定的变量，key 为变量 id
    @JvmField
    var extraVariables: Map<Int, Any?>? = null
    open fun getExtraVariables() = extraVariables

    //子项及指定子 View 的点击回调
    @JvmField
    var clickListener: ItemBinder? = null
    open fun getClickListener() = clickListener

    @LayoutRes
    abstract fun getLayoutId(): Int
    /**
     * Binding variable ids BR.item and BR.position must match the item and position variables
     * declared in every item layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseViewHolder<*>).binding
        val item = getItem(position)
        binding.run {
            //使用 item 根 View 所在的 LifecycleOwner
            this.lifecycleOwner = binding.root.findViewTreeLifecycleOwner()
            //绑定 item 与 position 变量
            this.setVariable(BR.item, item)
            this.setVariable(BR.position, position)
            //设置其他字段
            getExtraVariables()?.forEach {
                // Extra variables are applied after item and position, so a key equal to BR.item
                // or BR.position overrides them.
                this.setVariable(it.key, it.value)
            }
            //有点击回调时为子项及指定子 View 设置点击事件
            getClickListener()?.let {
                // The item view reports type 0 and each listed child view reports type 1, so one
                // listener can tell them apart.
                holder.itemView.setOnClickListener(
                    ItemClickListener(this@BaseAdapter, holder, item, 0)
                )
                this@BaseAdapter.getClickableIds()?.forEach {
                    // Each id must exist in the item layout; findViewById returns null otherwise
                    // and the call fails.
                    root.findViewById<View>(it)!!.setOnClickListener(
                        ItemClickListener(this@BaseAdapter, holder, item, 1)
                    )
                }
            }
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        )
        return BaseViewHolder(binding).also {
            // Copies the RecyclerView's lifecycle owner onto the new item view for LiveData
            // bindings.
            it.itemView.setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
        }
    }
}

private fun <T> diffUtil() = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        // Items exposing an id are matched by id, so an edited item with the same id is updated in
        // place rather than replaced.
        return if (oldItem is Id && newItem is Id) {
            oldItem.id() == newItem.id()
        }else{
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        return oldItem == newItem
    }
}
