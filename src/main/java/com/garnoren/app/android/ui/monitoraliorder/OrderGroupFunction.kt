/*
 * Converts the result of the processor at position 1 into one bundle. Result 0 must be an
 * AliUserBean and result 1 an OrderStatBean; the stats are bundled with the user's nickname. Null
 * is returned when the flag is false or when either result is missing or of another type.
 */
package com.garnoren.app.android.ui.monitoraliorder

import app.bean.AliMonitorOtherParamsBean
import app.bean.AliUserBean
import app.bean.OrderStatBean
import app.library.process.ProcessorBase
import app.library.ui.BaseRecyclerAdapter
import app.library.ui.TypedValuesKt

object OrderGroupFunction :
        (Boolean, Any?)
        -> BaseRecyclerAdapter.DataBundle<OrderStatBean>?
{
    private fun buildGroup(it: Boolean, result: Any?) = if (it) result.getResult<AliUserBean>(0).let {
        (it as? AliUserBean)
    }.let { user ->
        result.getResult<OrderStatBean>(1).let { it?.takeIf { it is OrderStatBean } }?.let {
            // Both results are required, so a missing user drops the stats as well.
            if (user != null) TypedValuesKt.bundleOf(it, AliMonitorOtherParamsBean(user.nickname)) else null
        }
    } else null

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> Any?.getResult(index: Int) = (this as ProcessorBase).getResult(index)?.second as? T

    override fun invoke(
            p1: Boolean,
            p2: Any?
    ) = buildGroup(p1, p2)
}
