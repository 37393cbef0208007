package com.garnoren.app.android.ui.invitecode

import app.library.ui.IntentArgs
import app.library.ui.ViewPresenter
import app.bean.LoginDataBean

class InviteCodePresenter(view: IInviteCodeView) :
    ViewPresenter<IInviteCodeView, InviteCodeModel>(view) {

    public override fun onMixDataBundle(mixDataBundle: IntentArgs): Unit {
    }

    override fun onReady(): Unit {
        super.onReady()
        // Result 1 means binding failed; it is marked handled before the error is shown, and the
        // fallback message is always used.
        getResult(1)?.let {
            markHandled(1)
            showBindError(null)
        } // 绑定失败
        getResult(2)?.let {
            markHandled(2)
            // Result 2 must carry a LoginDataBean; any other object type throws here.
            presenter.saveLogin(it.getObj() as LoginDataBean)
        } // 登录结果
    }

    override fun createModel(): InviteCodeModel {
        return InviteCodeModel(this)
    }

    /**
     * 提交邀请码
     */
    fun submitInviteCode() {
        val code = view.getInviteCode()
        // Null or blank codes stop here, so no request is sent and no loading state is shown.
        if (code.isNullOrBlank()) {
            showToast("邀请码不能为空")
            return
        }
        view.showLoading("请稍后...")
        presenter.submitInviteCode(code)
    }

    /**
     * 处理登录成功
     */
    fun handleLoginResult(isSuccess: Boolean) {
        showToast("登录成功")
        view.hideLoading()
        view.uploadSuccess(isSuccess)
    }

    /**
     * 显示绑定错误
     */
    private fun showBindError(errorMsg: String?) {
        view.hideLoading()
        showToast(errorMsg ?: "绑定邀请码失败")
    }
}
