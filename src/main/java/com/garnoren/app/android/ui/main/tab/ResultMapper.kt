/*
 * Turns a ProcessorBase outcome into the caller's value: a pair of the first two results on
 * success, or an error message on failure. The class is itself a (Boolean, Any?) -> Any? function,
 * so the shared instance can be passed as a callback.
 */
package com.garnoren.app.android.ui.main.tab

import app.bean.SummaryBean as ResultBean
import app.library.process.ProcessorBase

internal class ResultMapper : (Boolean, Any?) -> Any? {
    override fun invoke(success: Boolean, obj: Any?): Any? {
        return mapResult(success, obj)
    }

    fun mapResult(
        success: Boolean,
        obj: Any?
    ): Any? {
        return obj.run {
            // Throws if obj is null or is not a ProcessorBase.
            this as ProcessorBase
            if (success) {
                // Gives Pair(ResultBean?, Boolean?) from result slots 0 and 1. A missing slot or a
                // wrong type puts null in that place instead of failing.
                this.getResult(0)?.second.let { it as? ResultBean } to this.getResult(1)?.second.let { it as? Boolean }
            } else {
                this.getResult(0).let {
                    // Returns slot 0's second only when its first is false. A missing slot or a
                    // true flag falls back to the fixed message.
                    if (it != null && !it.first)
                        it.second
                    else
                        "发生未知错误"
                }
            }
        }
    }

    companion object {
        @JvmField
        val instance = ResultMapper()
    }
}
