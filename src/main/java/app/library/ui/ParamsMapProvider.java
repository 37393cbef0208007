/*
 * Each invoke creates a new empty map of names to integers, passes it together with the outer
 * adapter to BaseRecyclerAdapter.setTypeNameMap, and returns that same map.
 */
package app.library.ui;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ParamsMapProvider extends Lambda<HashMap<String, Integer>> implements Function0<HashMap<String, Integer>> {
    final BaseRecyclerAdapter outer;

    ParamsMapProvider(BaseRecyclerAdapter $outer) {
        super(0);
        this.outer = $outer;
    }

    @Override
    public final HashMap<String, Integer> invoke() {
        HashMap<String, Integer> localTypeNameMap = new HashMap<>();
        BaseRecyclerAdapter.setTypeNameMap(outer, localTypeNameMap);
        return localTypeNameMap;
    }

}
