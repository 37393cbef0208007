package com.garnoren.app.android.ui.invitecode

import app.library.ui.IntentArgs
import app.library.ui.ViewPresenter
import app.bean.LoginDataBean

class InviteCodePresenter(view: IInviteCodeView) :
    ViewPresenter<IInviteCodeView, InviteCodeModel>(view) {

    override fun onInitPresenter(mixDataBundle: IntentArgs): Unit {
    }

    /**
     * The BindShortIdRequest result (InviteCodeCallbacks): a failure is shown with the fallback
     * message; a success must carry a LoginDataBean, which the model saves.
     */
    fun onBindResult(isSuccess: Boolean, data: Any?): Unit {
        if (!isSuccess) {
            showBindError(null)
        } // 绑定失败
        else {
            // Any other object type throws here.
            presenter.saveLogin(data as LoginDataBean)
        } // 登录结果
    }

    override fun lifeStateCallback(): InviteCodeModel {
        return InviteCodeModel(this)
    }

    /**
     * 提交邀请码
     */
    fun submitInviteCode() {
        val code = view.getInviteCode()
        // Null or blank codes stop here, so no request is sent and no loading state is shown.
        if (code.isNullOrBlank()) {
            postEvent("邀请码不能为空")
            return
        }
        view.showLoading("请稍后...")
        presenter.submitInviteCode(code)
    }

    /**
     * 处理登录成功
     */
    fun handleLoginResult(isSuccess: Boolean) {
        postEvent("登录成功")
        view.hideLoading()
        view.uploadSuccess(isSuccess)
    }

    /**
     * 显示绑定错误
     */
    private fun showBindError(errorMsg: String?) {
        view.hideLoading()
        postEvent(errorMsg ?: "绑定邀请码失败")
    }
}
