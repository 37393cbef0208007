package com.garnoren.app.android.ui.main.me.wallet

import android.view.View
import android.view.ViewGroup
import app.framework.core.library.resource.AppConfig
import com.garnoren.app.android.R

internal object CollectionContentInflater : Function1<ViewGroup, View> {
    override fun invoke(parent: ViewGroup): View {
        // Inflated without attaching to the parent; the same stateless instance serves every
        // ViewHandler.
        return AppConfig.inflateV7vt<View>(
            R.layout.main_page_collection_view_content,
            parent,
            false
        )
    }
}
