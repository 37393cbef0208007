/*
 * Runs clipboard search prompts and handles the result of a product lookup for a status page.
 * update accepts a Singleton passed directly or inside a ValueHolder or DataBundle, then checks
 * the clipboard. New text that matches the profile's regex offers a lookup through
 * SubmitStringRequestAction. Other text offers a quick search, which passes the text to
 * QueryCallback. createView handles only responses whose requestCode equals commandId.
 */
package app.loader

import app.android.status.page.StatusPageDefaults
import app.android.status.page.StatusPageHost
import app.bean.Singleton
import app.config.AppCore
import app.core.holder.ValueHolder
import app.intent.Routes
import app.library.ui.BaseRecyclerAdapter
import com.garnoren.app.android.environment.integration.UserModule
import java.util.regex.Pattern

class SearchCommand(val commandId: Int, val silent: Boolean = false) : StatusPageHost() {
    fun checkClipboard(requestCode: Int, tipsOnly: Boolean, strCallback: (String) -> Unit) {
        val clipBoardString = AppCore.systemModule.getClipboardText()
        val userModule = AppCore.getModule(UserModule::class.java)

        // Acts only when the text differs from the last one seen. The text is stored before the
        // length check, so a short text such as "abcd" is recorded and never offered again.
        if (clipBoardString != userModule.clipBoard) {

            userModule.clipBoard = clipBoardString

            if (clipBoardString == null || clipBoardString.length < 5) return

            val tpwdRegex = userModule.profile?.tpwdRegex

            // runCatching swallows a bad regex, so the code falls through to the plain prompt. The
            // inner return leaves checkClipboard entirely.
            runCatching {
                if (tpwdRegex != null && Pattern.compile(tpwdRegex).matcher(clipBoardString).find()) {
                    page?.showTipsDialog(6, "检测到淘口令", "系统检测到剪贴板内存在淘口令，是否尝试查找该商品？", null, "尝试查找", "不了谢谢", null, SubmitStringRequestAction(this, requestCode, clipBoardString))

                    return
                }

            }

            // With tipsOnly set, only the regex prompt can appear.
            if (tipsOnly) return

            page?.showTipsDialog(6, "你是否想搜:", clipBoardString, null, "快捷搜索", "不了谢谢", null, ShowMessageAction(strCallback, clipBoardString))

        }

    }

    override fun update(vararg params: Any?): Boolean {
        (params[1] as? Singleton ?: (params[1] as? ValueHolder<*>)?.value as? Singleton ?: (params[1] as? BaseRecyclerAdapter.DataBundle<*>)?.data as? Singleton)?.also {

            // params[0] must be the Int request code.
            checkClipboard(params[0] as Int, false, QueryCallback(this, params))

            return true
        }

        return false
    }

    override fun createView(t: Int, requestCode: Int, rawData: Any, responseData: Any?, success: Boolean, message: Any?): Any? {

        if (requestCode == commandId) {
            page?.hideLoading()

            // Success also needs a String message, which is used as the goods detail id; otherwise
            // the error page shows the message or a fixed fallback.
            if (success && message is String) {
                page?.onViewEvent(Routes.INSTANCE.goodDetail(message, false))

            } else {
                page?.onViewEvent(Routes.INSTANCE.errorPage(message as? String ?: "没有找到对应商品", "搜索商品"))

            }

            return StatusPageDefaults.instance
        }

        return null
    }

}
