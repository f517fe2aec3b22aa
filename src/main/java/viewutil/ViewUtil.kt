package viewutil

import android.view.View
import app.security.SecurityUtils

/**
 * 在视图树中查找第一个 Toolbar (null when the view is null or holds none).
 */
fun View?.findFirstToolbar(): View? = this?.let { SecurityUtils.findFirstToolbar(it) }
