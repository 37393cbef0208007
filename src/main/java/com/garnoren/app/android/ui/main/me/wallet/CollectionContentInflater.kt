/*
 * Inflates the collection content layout against a given parent without attaching it, for use as a
 * view factory.
 */
package com.garnoren.app.android.ui.main.me.wallet

import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import com.garnoren.app.android.R

internal object CollectionContentInflater : Function1<ViewGroup, View> {
    override fun invoke(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(
            R.layout.main_page_collection_view_content,
            parent,
            false
        )
    }
}
