package com.bumptech.glide

import androidx.fragment.app.Fragment
import com.garvevia.base.page.PageFragment

/**
 * 工具类: 打开网页
 */
object d {
    /**
     * Opens the page at [url] (the user agreement of the mine tab) in a page screen.
     */
    @JvmStatic
    fun m(fragment: Fragment, url: String) {
        PageFragment.open(fragment.requireContext(), "用户协议", url)
    }
}
