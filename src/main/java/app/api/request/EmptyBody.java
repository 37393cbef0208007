package app.api.request;

import com.alibaba.fastjson.JSONObject;

import org.jetbrains.annotations.NotNull;

/**
 * Shared parameter filler that adds nothing, for actions sent without parameters.
 */
final class EmptyBody extends d.f.b.k implements d.f.a.l {
    public static final EmptyBody INSTANCE = new EmptyBody();

    EmptyBody(){
        // Declares a one-argument function.
        super(1);
    }

    @Override
    public Object a(Object params) {
        putParams((JSONObject) params);
        return d.x.a;
    }

    public final void putParams(@NotNull JSONObject params) {
    }

}
