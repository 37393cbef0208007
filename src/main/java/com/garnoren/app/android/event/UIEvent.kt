/*
 * Maps a row event to a deep link. Only an open event with action 1 on an AliUserBean yields a
 * link, built from the account's uid.
 */
package com.garnoren.app.android.event

import app.bean.AliUserBean
import app.intent.Routes
import app.scheduling.DeepLinkBuilder

/**
 * The page a row event opens, for BaseViewHolder.dispatchEvent. Its only caller (the shop-account
 * row, type 3 "open", action 1 "its orders") opens the order monitor of the tapped shop account;
 * any other event opens nothing (null).
 */
class UIEvent private constructor() {
    companion object {
        @JvmStatic
        fun create(type: Int?, action: Int?, data: Any?, extra: Any? = null): DeepLinkBuilder? {
            // A null type or action never matches, and extra is ignored.
            if (type == 3 && action == 1 && data is AliUserBean) {
                return Routes.INSTANCE.monitorAliOrder(data.uid, null)
            }
            return null
        }
    }
}
