/*
 * Kotlin function reference bound to a ListPresenter: it compares two items with isSameItem and
 * boxes the boolean result. The owner, name and signature it reports let Kotlin reflection
 * describe the reference as that method.
 */
package app.android.status.page;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Same bound reference to isSameItem as ComparePendingUpdatesRef, used for the non-pending
 * updates.
 */
final class CompareUpdatesRef extends FunctionReference implements Function2 {
    CompareUpdatesRef(ListPresenter receiver) {
        super(2, receiver);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return Boolean.valueOf(compare(obj, obj2));
    }

    public final boolean compare(Object obj, Object obj2) {
        // Both arguments must be non-null; a null makes checkParameterIsNotNull throw before
        // isSameItem is reached.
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
        // This JVM descriptor must stay in step with getName and with isSameItem's real shape,
        // which takes two Objects and returns a boolean.
        return "isSameItem(Ljava/lang/Object;Ljava/lang/Object;)Z";
    }
}
