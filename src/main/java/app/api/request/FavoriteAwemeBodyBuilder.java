/*
 * Writes the fields of a favoriteAweme body from its request: any extra params first, then the
 * page number and a fixed page size of 20.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FavoriteAwemeBodyBuilder extends Lambda implements Function1 {
    final FavoriteAwemeRequest request;

    FavoriteAwemeBodyBuilder(FavoriteAwemeRequest favoriteAwemeRequest) {
        super(1);
        this.request = favoriteAwemeRequest;
    }

    @Override
    public Object invoke(Object o) {
        invoke((JSONObject) o);
        return Unit.INSTANCE;
    }

    public final void invoke(JSONObject json) {
        Intrinsics.checkParameterIsNotNull(json, "receiver$0");
        // Params may be null, which is what the default constructor passes; because putAll runs
        // first, a "page" key in params, say 5, is overwritten by the request's own page.
        if (FavoriteAwemeRequest.getParams(this.request) != null) {
            json.putAll(FavoriteAwemeRequest.getParams(this.request));
        }
        json.put("page", Integer.valueOf(FavoriteAwemeRequest.getPage(this.request)));
        json.put("pageSize", Integer.valueOf(20));
    }
}
