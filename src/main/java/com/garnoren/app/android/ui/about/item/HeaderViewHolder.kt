package com.garnoren.app.android.ui.about.item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.library.ui.BaseViewHolder
import com.garnoren.app.android.R

/**
 * The about page's first row: the app's picture and name (static).
 */
class HeaderViewHolder(parent: ViewGroup) :
    BaseViewHolder<Any>(LayoutInflater.from(parent.context).inflate(R.layout.about_vh_header, parent, false))
