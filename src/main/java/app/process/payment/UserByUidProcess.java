/*
 * Looks up one stored user by uid. doAction passes UserQueryLambda to the DBModule's runHelper,
 * and the lambda reads uid through getUid when the callback runs, so a setUid made before then is
 * the one used.
 */
package app.process.payment;

import app.config.AppCore;
import app.library.process.ProcessBuilderKt;
import app.library.process.ProcessItem;

import com.garnoren.app.android.environment.database.DBModule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserByUidProcess extends ProcessItem {
    private String uid;

    // Default-argument constructor: bit 1 of the mask selects a default builder.
    public UserByUidProcess(String str, Builder builder, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: the one-argument constructor passes mask 2, so its null builder is replaced by
        // a default one. With mask 0 the builder argument is kept and must be non-null.
        this(str, (i2 & 2) != 0 ? ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null) : builder);
    }

    public UserByUidProcess(String str) {
        this(str, null, 2, null);
    }

    public UserByUidProcess(String str, Builder builder) {
        super(builder);
        Intrinsics.checkParameterIsNotNull(str, "uid");
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        this.uid = str;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setUid(String str) {
        // uid must stay non-null; passing null throws at once.
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.uid = str;
    }

    @Override
    public void doAction() {
        AppCore.INSTANCE.getModule(DBModule.class).runHelper(new UserQueryLambda(this));
    }
}
