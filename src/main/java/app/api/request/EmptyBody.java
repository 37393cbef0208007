/*
 * A shared, stateless Function1 that leaves the parameter JSONObject untouched, for requests whose
 * JSON body needs no fields.
 */
package app.api.request;

import com.alibaba.fastjson.JSONObject;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyBody extends Lambda implements Function1 {
    public static final EmptyBody INSTANCE = new EmptyBody();

    EmptyBody(){
        // Passes arity 1 to Kotlin's Lambda base class, matching invoke's single argument.
        super(1);
    }

    @Override
    public Object invoke(Object params) {
        putParams((JSONObject) params);
        return Unit.INSTANCE;
    }

    /**
     * Intentionally adds nothing, so the body keeps whatever buildJsonBody put in it by default.
     */
    public final void putParams(@NotNull JSONObject params) {
    }

}
