/*
 * Sends user feedback to the report URL from ExternalUrls. The body is a UTF-8 JSON object holding
 * the title and content, plus a fixed token and group number.
 */
package app.api.request

import app.net.base.MediaTypeRequest
import com.alibaba.fastjson.JSONObject
import com.garnoren.app.android.environment.HttpHosts.ExternalUrls

class FeedbackRequest(
    private val title: String,
    private val content: String
) : MediaTypeRequest(ExternalUrls.INSTANCE.reportMsgUrl) {

    override fun buildBody(): ByteArray {
        val params = JSONObject().apply {
            put("title", title)
            put("content", content)
            put("token", "YOUR_FEEDBACK_TOKEN")
            put("group", 30)
        }
        return params.toJSONString().toByteArray(Charsets.UTF_8)
    }

}
