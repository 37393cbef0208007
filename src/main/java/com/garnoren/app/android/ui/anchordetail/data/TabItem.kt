package com.garnoren.app.android.ui.anchordetail.data

/**
 * The trend tab row of the anchor page; index is the chosen series (0 likes, 1 comments, 2 fans).
 */
data class TabItem(val index: Int)
