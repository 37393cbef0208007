/*
 * Saves one TiktokUser that is fixed at construction, using a default builder. doAction passes
 * UserSaveLambda to the DBModule's runHelper, which reads the user back through getUserBean.
 */
package app.process.payment;

import app.bean.TiktokUser;
import app.config.AppCore;
import app.library.process.ProcessBuilderKt;
import app.library.process.ProcessItem;

import com.garnoren.app.android.environment.database.DBModule;

import kotlin.jvm.internal.Intrinsics;

public final class UserSaveProcess extends ProcessItem {
    private final TiktokUser userBean;

    public UserSaveProcess(TiktokUser tiktokUser) {
        super(ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null));
        Intrinsics.checkParameterIsNotNull(tiktokUser, "userBean");
        this.userBean = tiktokUser;
    }

    public static final TiktokUser getUserBean(UserSaveProcess process) {
        return process.userBean;
    }

    @Override
    public void doAction() {
        AppCore.INSTANCE.getModule(DBModule.class).runHelper(new UserSaveLambda(this));
    }
}
