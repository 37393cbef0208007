/*
 * Shorthands that build the DataBundle and TypeName wrappers, which BasicListAdapter.replaceData
 * unwraps and compares.
 */
package app.library.ui;

public final class TypedValuesKt {

    public static final <T> BaseRecyclerAdapter.DataBundle<T> bundleOf(T data, Object extra) {
        return new BaseRecyclerAdapter.DataBundle<>(data, extra);
    }

    public static final BaseRecyclerAdapter.TypeName typeOf(String typeName) {
        return new BaseRecyclerAdapter.TypeName(typeName);
    }
}
