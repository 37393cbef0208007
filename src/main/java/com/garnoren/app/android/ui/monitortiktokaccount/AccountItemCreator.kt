/*
 * Converts the outcome of a two-step process into a CheckTiktokAccountCountBean. On success it
 * needs a DouPlusCountBean at result 0 and an Int at result 1.
 */
package com.garnoren.app.android.ui.monitortiktokaccount

import app.bean.DouPlusCountBean
import com.garnoren.app.android.ui.monitortiktokaccount.bean.CheckTiktokAccountCountBean as CheckAccountCountBean
import app.library.process.ProcessorBase

internal object AccountItemCreator : (Boolean, Any?) -> Any? {
    override fun invoke(isSuccess: Boolean, data: Any?): Any? {
        val ret = data as ProcessorBase
        if (isSuccess) {
            val loadData =
                ret.getResult(0)?.second as? DouPlusCountBean
            val count =
                ret.getResult(1)?.second as? Int
            // Either result missing or of the wrong type yields null.
            return if (loadData != null && count != null) {
                CheckAccountCountBean(count, loadData.aliUserLimit, loadData.cardLevel)
            } else null
        } else {
            // On failure, result 1's value is passed through unchecked.
            return ret.getResult(1)?.second
        }
    }
}
