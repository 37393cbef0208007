/*
 * Maps TiktokUser objects to and from database rows for DBModule through one shared, stateless
 * ROW_MAPPER instance. fromCursor reads columns by name from the cursor's current row; toValues
 * produces the six values in field order.
 */
package app.bean;

import android.database.Cursor;

import com.garnoren.app.android.environment.database.DBModule;
import kotlin.jvm.internal.Intrinsics;

public final class TiktokUserRowMapper implements DBModule.SQLTransformer<TiktokUser> {
    public static final TiktokUserRowMapper ROW_MAPPER = new TiktokUserRowMapper();

    private TiktokUserRowMapper() {
    }

    @Override
    public TiktokUser fromCursor(Cursor cursor) {
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        // A row without dyUid or cookie yields null instead of a user, since the TiktokUser
        // constructor would reject those nulls.
        String dyUidString = cursor.getString(cursor.getColumnIndex("dyUid"));
        if (dyUidString == null) return null;
        final String dyUniqueIdString = cursor.getString(cursor.getColumnIndex("dyUniqueId"));
        final String nicknameString = cursor.getString(cursor.getColumnIndex("nickname"));
        final String avatarString = cursor.getString(cursor.getColumnIndex("avatar"));
        String cookieString = cursor.getString(cursor.getColumnIndex("cookie"));
        if (cookieString == null) return null;
        String expiredString = cursor.getString(cursor.getColumnIndex("expired"));
        // A null expired column is read as not expired, keeping the constructor's non-null rule
        // for rows where it is unset.
        if (expiredString == null) expiredString = "false";
        return new TiktokUser(dyUidString, dyUniqueIdString, nicknameString, avatarString, cookieString, expiredString);
    }

    @Override
    public Object[] toValues(TiktokUser user) {
        Intrinsics.checkParameterIsNotNull(user, "obj");
        return new Object[]{user.getDyUid(), user.getDyUniqueId(), user.getNickname(), user.getAvatar(), user.getCookie(), user.getExpired()};
    }

}
