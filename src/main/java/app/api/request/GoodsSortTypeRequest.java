/*
 * Fetches the goods-search sort options from the content API with a "queryGoodsSortType" action
 * that carries no parameters of its own. The "data" array of the reply is parsed with
 * SearchGoodDataParser. On failure the server message is kept and the base parseResponse takes
 * over.
 */
package app.api.request;

import com.garnoren.app.android.environment.HttpHosts;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.api.response.ObjectResponse;
import app.bean.SearchGoodDataParser;
import app.net.base.EncryptedRequest;
import app.net.request.JsonRequest;
import kotlin.jvm.functions.Function1;
import okhttp3.Response;

/**
 * Loads the sort options of the goods search ("queryGoodsSortType") as a SearchGoodDataBean.
 */
public final class GoodsSortTypeRequest extends EncryptedRequest {

    public GoodsSortTypeRequest() {
        super(HttpHosts.ApiPaths.INSTANCE.getContentApiPath());
    }

    @Override
    public Object parseResponse(@NotNull Response response) throws IOException {
        ObjectResponse objectResponse = new ObjectResponse();
        objectResponse.parseJson(readBody(response));
        if (objectResponse.isSuccess()) {
            // The options are read from the "data" array inside the envelope's result object, one
            // level below the result.
            return SearchGoodDataParser.parse(objectResponse.getResult().getJSONArray("data"));
        }
        setResult(objectResponse.getMessage());
        return super.parseResponse(response);
    }

    @NotNull
    @Override
    public byte[] buildBody() {
        // Calls the Kotlin default-argument bridge directly: mask 2 marks the second parameter,
        // the params block, as defaulted, so its default is used in place of the null passed here.
        return JsonRequest.buildJsonBody(this, "queryGoodsSortType", (Function1) null, 2, (Object) null);
    }
}
