package com.garvevia.base.util

import com.garvevia.base.base.BaseApplication

/**
 * The application instance for code that has no context at hand.
 */
abstract class AppContext {

    companion object {
        @JvmStatic
        fun get(): BaseApplication = BaseApplication.application
    }
}
