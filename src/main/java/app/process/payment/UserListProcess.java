/*
 * Fetches all stored users by handing UserListLambda to the DBModule's runHelper; the list or a
 * failure comes back through deliverResult.
 */
package app.process.payment;

import app.config.AppCore;
import app.library.process.ProcessBuilderKt;
import app.library.process.ProcessItem;

import com.garnoren.app.android.environment.database.DBModule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserListProcess extends ProcessItem {
    // Default-argument constructor: bit 0 of the mask selects a default builder.
    public UserListProcess(Builder builder, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 1 ignores the builder argument and uses createBuilder's defaults, while
        // mask 0 keeps the given builder, which must then be non-null.
        this((i2 & 1) != 0 ? ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null) : builder);
    }

    public UserListProcess(Builder builder) {
        super(builder);
        Intrinsics.checkParameterIsNotNull(builder, "builder");
    }

    @Override
    public void doAction() {
        AppCore.INSTANCE.getModule(DBModule.class).runHelper(new UserListLambda(this));
    }
}
