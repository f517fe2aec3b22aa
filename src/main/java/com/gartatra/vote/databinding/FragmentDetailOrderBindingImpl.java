/*
 * Keeps the order detail screen in step with its view model. Setters and the observed orderDetail
 * LiveData set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, then updates only the views whose inputs changed. The header texts
 * all derive from one OrderDetail value, so they are recomputed and set together, and the
 * back-button listener is redone only when the page or a full rebind is flagged. The passenger
 * list is only handed to the base class and gets no bound values here.
 */
package com.gartatra.vote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.vote.BR;
import com.gartatra.vote.R;
import com.gartatra.vote.data.bean.OrderDetail;
import com.gartatra.vote.module.order.DetailOrderFragment;
import com.gartatra.vote.module.order.DetailOrderViewModel;

/**
 * Binding for the order detail layout: the order's header (code, status, stations, times, train,
 * date) from viewModel.orderDetail, and the back button to the page. Bits: 0x1 the orderDetail
 * LiveData (slot 0), 0x2 the page, 0x4 the view model, 0x8 rebind everything.
 */
public class FragmentDetailOrderBindingImpl extends FragmentDetailOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rv_passenger is mapped by id, to slot 11; slots 0 to 10 are the tagged views
        // captured in the constructor.
        sViewsWithIds.put(R.id.rv_passenger, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    // listeners
    private DetailOrderBackClickListener mPageOnClickBackAndroidViewViewOnClickListener;

    public FragmentDetailOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 matches slots 0 to 11: the root, the back image, nine text views and
        // rv_passenger.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDetailOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, used for viewModel.orderDetail.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // The flags start as all ones, but invalidateAll narrows them to 0x8, which still forces a
        // full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR, since 0x8 alone passes both masks in executeBindings:
                // 0x8 & 0xa and 0x8 & 0xd are both non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 routes to setPage and 11 to setViewModel; an object of the wrong type throws
        // ClassCastException at the cast.
        if (7 == variableId) {
            setPage((DetailOrderFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((DetailOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable DetailOrderFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x2 falls in mask 0xa but not 0xd, so a page change rewires the back button without
            // recomputing any text.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property listeners of id 7; the views themselves change only
        // when the scheduled rebind runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DetailOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in 0xd only, so a new view model re-reads and re-registers orderDetail but
            // leaves the listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever updateLiveDataRegistration last registered, so this cast
                // matches it.
                return onChangeViewModelOrderDetail((MutableLiveData<OrderDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetail(MutableLiveData<OrderDetail> ViewModelOrderDetail, int fieldId) {
        // Any value change of the LiveData counts; other field ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock keeps a change flagged during the
            // batch for the next rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole batch uses one page and one view model.
        DetailOrderFragment Page = mPage;
        DetailOrderViewModel ViewModel = mViewModel;
        MutableLiveData<OrderDetail> ViewModelOrderDetail = null;
        OrderDetail ViewModelOrderDetailValue = null;
        DetailOrderBackClickListener PageOnClickBackAndroidViewViewOnClickListener = null;
        String orderCodeText = null;
        String statusText = null;
        String fromTime = null;
        String fromStation = null;
        String trainNo = null;
        String takeTimeText = null;
        String toTime = null;
        String toStation = null;
        String trainDateText = null;

        // 0xa is page (0x2) or full rebind (0x8); with a null page the local listener stays null
        // and the back button is left with none.
        if ((dirtyFlags & 0xaL) != 0) {
            // The listener is made once and reused; only its page is swapped.
            if (Page != null) {
                PageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener;
                if (PageOnClickBackAndroidViewViewOnClickListener == null) {
                    PageOnClickBackAndroidViewViewOnClickListener = new DetailOrderBackClickListener();
                    mPageOnClickBackAndroidViewViewOnClickListener = PageOnClickBackAndroidViewViewOnClickListener;
                }
                PageOnClickBackAndroidViewViewOnClickListener.value = Page;
            }
        }
        // 0xd is LiveData change (0x1), new view model (0x4) or full rebind (0x8); a page-only
        // change, 0x2, skips all header work.
        if ((dirtyFlags & 0xdL) != 0) {
            if (ViewModel != null) {
                // read viewModel.orderDetail
                ViewModelOrderDetail = ViewModel.getOrderDetail();
            }
            // Registers even when null: null drops any earlier observer in slot 0, and a LiveData
            // from a replaced view model takes its place. Changes reach onFieldChange only while
            // the binding has a lifecycle owner.
            updateLiveDataRegistration(0, ViewModelOrderDetail);

            if (ViewModelOrderDetail != null) {
                // read viewModel.orderDetail.getValue()
                ViewModelOrderDetailValue = ViewModelOrderDetail.getValue();
            }
            // Defaults for when there is no OrderDetail; then every text stays null and all nine
            // views are set to null.
            int orderStatus = 0;
            int takeTime = 0;
            String orderCode = null;
            String trainDate = null;
            if (ViewModelOrderDetailValue != null) {
                // A null orderCode or trainDate is joined to its label as the text null, by Java
                // string concatenation.
                orderCode = ViewModelOrderDetailValue.getOrderCode();
                orderStatus = ViewModelOrderDetailValue.getOrderStatus();
                fromTime = ViewModelOrderDetailValue.getFromTime();
                fromStation = ViewModelOrderDetailValue.getFromStation();
                trainNo = ViewModelOrderDetailValue.getTrainNo();
                // takeTime is split by 60, so 135 gives 2 and 15, joined by the two unit strings.
                takeTime = ViewModelOrderDetailValue.getTakeTime();
                toTime = ViewModelOrderDetailValue.getToTime();
                toStation = ViewModelOrderDetailValue.getToStation();
                trainDate = ViewModelOrderDetailValue.getTrainDate();
                // read ("订单号：") + (viewModel.orderDetail.orderCode)
                orderCodeText = "\u8ba2\u5355\u53f7\uff1a" + orderCode;
                // read (takeTime / 60) + "时" + (takeTime % 60) + "分"
                takeTimeText = (takeTime / 60) + "\u65f6" + (takeTime % 60) + "\u5206";
                // read ("出发日期：") + (viewModel.orderDetail.trainDate)
                trainDateText = "\u51fa\u53d1\u65e5\u671f\uff1a" + trainDate;
                // Known codes map to fixed strings; any other code, say 15, falls to default and
                // shows as 15.
                switch (orderStatus) {
                    case 10: statusText = "\u521b\u5efa\u8ba2\u5355"; break;
                    case 20: statusText = "\u5360\u5ea7\u4e2d"; break;
                    case 30: statusText = "\u5f85\u652f\u4ed8"; break;
                    case 40: statusText = "\u51fa\u7968\u4e2d"; break;
                    case 50: statusText = "\u5df2\u51fa\u7968"; break;
                    case 60: statusText = "\u5360\u5ea7\u5931\u8d25"; break;
                    case 70: statusText = "\u51fa\u7968\u5931\u8d25"; break;
                    case 90: statusText = "\u53d6\u6d88"; break;
                    default: statusText = "" + orderStatus;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs whenever 0xa is set, so a null page also removes a listener set by an earlier
            // bind.
            this.mboundView1.setOnClickListener(PageOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // All nine texts are written together whenever 0xd is set, so none keeps a value from
            // an older OrderDetail.
            TextViewBindingAdapter.setText(this.mboundView2, orderCodeText);
            TextViewBindingAdapter.setText(this.mboundView3, statusText);
            TextViewBindingAdapter.setText(this.mboundView4, fromTime);
            TextViewBindingAdapter.setText(this.mboundView5, fromStation);
            TextViewBindingAdapter.setText(this.mboundView6, trainNo);
            TextViewBindingAdapter.setText(this.mboundView7, takeTimeText);
            TextViewBindingAdapter.setText(this.mboundView8, toTime);
            TextViewBindingAdapter.setText(this.mboundView9, toStation);
            TextViewBindingAdapter.setText(this.mboundView10, trainDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
