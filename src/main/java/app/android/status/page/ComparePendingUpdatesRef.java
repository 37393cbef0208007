package app.android.status.page;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Bound two-argument reference to ListPresenter.isSameItem on the receiver given at
 * construction.
 */
final class ComparePendingUpdatesRef extends FunctionReference implements Function2 {
    ComparePendingUpdatesRef(ListPresenter receiver) {
        super(2, receiver);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return Boolean.valueOf(compare(obj, obj2));
    }

    public final boolean compare(Object obj, Object obj2) {
        // Both arguments must be non-null; a null argument fails here before the presenter is
        // reached.
        Intrinsics.checkParameterIsNotNull(obj, "p1");
        Intrinsics.checkParameterIsNotNull(obj2, "p2");
        return ((ListPresenter) this.receiver).isSameItem(obj, obj2);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ListPresenter.class);
    }

    @Override
    public final String getName() {
        return "isSameItem";
    }

    @Override
    public final String getSignature() {
        // This signature string has to match the method name and type that getName() and getOwner()
        // report.
        return "isSameItem(Ljava/lang/Object;Ljava/lang/Object;)Z";
    }
}
