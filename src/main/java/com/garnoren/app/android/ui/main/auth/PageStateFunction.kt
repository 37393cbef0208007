/*
 * Maps a two-step processor result to a UserCountBean: on success, result 1's list total and
 * result 0's Int count fill it, while failure or a missing or mistyped value gives zeros; a
 * non-ProcessorBase success argument throws ClassCastException.
 */
package com.garnoren.app.android.ui.main.auth

import com.garnoren.app.android.ui.main.usercount.UserCountBean
import app.bean.ListBean
import app.library.process.ProcessorBase

object PageStateFunction : (Boolean, Any?) -> UserCountBean {
    override fun invoke(isSuccess: Boolean, any: Any?): UserCountBean {
        if (isSuccess) {
            val processGroup = any as ProcessorBase
            val count = processGroup.getResult(0)
                ?.second as? Int
            val listBean = processGroup.getResult(1)
                ?.second as? ListBean<*>
            if (count != null && listBean != null)
                return UserCountBean(listBean.totalCount.toInt(), count)
        }
        return UserCountBean(0, 0)
    }
}
