/*
 * Static setters that Java code calls to configure a ViewHandler. Each writes a single property or
 * callback on the handler it is given and keeps no state of its own.
 */
package com.garnoren.app.android.tools

import android.view.View
import com.garnoren.app.library.widgets.ViewHandler

/**
 * Settings of the state view ("remained" view) laid over a status page's list.
 */
object RemainedConfigurator {
    /** Starts the state view dismissed, so the list shows until a state is asked for. */
    @JvmStatic
    fun onDismiss(handler: ViewHandler) {
        handler.visibility = View.GONE
    }

    /** The state view reaches down to the list's bottom edge. */
    @JvmStatic
    fun showBottomMargin(handler: ViewHandler) {
        // Only the bottom padding changes; the other three sides keep their current values.
        handler.setPadding(handler.paddingLeft, handler.paddingTop, handler.paddingRight, 0)
    }

    @JvmStatic
    fun setHideOnFlying(handler: ViewHandler, hide: Boolean) {
        handler.isHideOnFlying = hide
    }

    @JvmStatic
    fun setDismissCallback(handler: ViewHandler, callback: () -> Unit) {
        handler.setDismissCallback(callback)
    }
}
