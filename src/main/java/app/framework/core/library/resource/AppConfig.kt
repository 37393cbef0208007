/*
 * Inflates with the parent's context and casts the result to T without a check. With attachToRoot
 * true, LayoutInflater returns the parent instead of the new view, so T must then fit the parent.
 */
package app.framework.core.library.resource

import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates a layout for a parent, the way view holders and pages create their views.
 */
object AppConfig {
    @Suppress("UNCHECKED_CAST")
    fun <T : View> inflateV7vt(@LayoutRes layout: Int, parent: ViewGroup, attachToRoot: Boolean): T =
        LayoutInflater.from(parent.context).inflate(layout, parent, attachToRoot) as T
}
