/*
 * Holds the view made by creator, and onCreate passes it to binder. onCreate before createView, or
 * without a binder, does nothing, and a second createView replaces the held view.
 */
package com.garnoren.app.android.tools

import android.view.View
import android.view.ViewGroup

/**
 * A view laid over a status page (its mask): createView makes it in the mask container, onCreate
 * then binds it.
 */
class ViewElem(private val creator: (ViewGroup) -> View, private val binder: ((View) -> Unit)? = null) {
    private var view: View? = null

    fun createView(parent: ViewGroup): View {
        return creator(parent).also { view = it }
    }

    fun onCreate() {
        view?.let { binder?.invoke(it) }
    }
}
