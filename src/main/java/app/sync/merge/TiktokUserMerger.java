/*
 * Supplies the combine, key, resolve and match rules for TiktokUser items through
 * StatusDataAdapter, as one shared instance with no fields. Each rule first finds the user: in the
 * item itself, in a ValueHolder's value, or, for keyOf and matches only, in a DataBundle's data.
 * Users are identified by getDyUid in both keyOf and matches. combine either hands back a
 * replacement or writes the new user into the old holder in place.
 */
package app.sync.merge;

import app.bean.FakeDataBean;
import app.bean.TiktokUser;
import app.core.holder.ValueHolder;
import app.android.status.page.StatusDataAdapter;
import app.library.ui.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * TiktokUser 的合并、主键与比较规则; 数据可以直接是实体, 也可以包装在 ValueHolder 或 DataBundle 中.
 */
public final class TiktokUserMerger implements StatusDataAdapter {
    /**
     * The only instance: the constructor is private and the class keeps no state.
     */
    public static final TiktokUserMerger INSTANCE = new TiktokUserMerger();

    private TiktokUserMerger() {
    }

    @Override
    public Object combine(Object newData, Object oldData) {
        Object r;
        // A bare new user replaces any old item that is not a holder, null included; an old holder
        // of some other type yields null.
        if (newData instanceof TiktokUser) {
            if (!(oldData instanceof ValueHolder)) {
                return newData;
            }
            r = ((ValueHolder) oldData).getValue() instanceof TiktokUser ? oldData : null;
            if (r == null) {
                return null;
            }
            ((ValueHolder) oldData).setValue(newData);
            // The same holder object is returned after mutation, so any other reference to it sees
            // the new user.
            return oldData;
        } else if (newData instanceof ValueHolder) {
            ValueHolder v = ((ValueHolder) newData).getValue() instanceof TiktokUser ? (ValueHolder) newData
                    : null;
            if (v == null) {
                return null;
            }
            // An old bare user with a new holder gives the unwrapped value, not the holder: old A
            // plus holder(B) returns B.
            if (oldData instanceof TiktokUser) {
                return v.getValue();
            } else {
                r = oldData instanceof ValueHolder ? ((ValueHolder) oldData).getValue() instanceof TiktokUser
                        ? oldData : null : null;
                if (r == null) {
                    return null;
                }
                ((ValueHolder) oldData).setValue(v.getValue());
                return oldData;
            }
        } else {
            // A FakeDataBean placeholder keeps the old item; any other new data, null included,
            // yields null.
            if (!(newData instanceof FakeDataBean)) {
                return null;
            }
        }
        return oldData;
    }

    @Override
    public String keyOf(Object data) {
        Object r;
        r = data instanceof TiktokUser ? data : (r = data instanceof ValueHolder ? (r = ((ValueHolder) data)
                .getValue()) instanceof TiktokUser ? r : null : (data instanceof BaseRecyclerAdapter.DataBundle ?
                (r = ((BaseRecyclerAdapter.DataBundle) data).getData()) instanceof TiktokUser ? r : null : null));
        TiktokUser u = (TiktokUser) r;
        // Example: dyUid "abc" gives "tiktok_user_abc"; a null dyUid gives "tiktok_user_null", and
        // no unwrappable user gives a null key.
        return u != null ? "tiktok_user_" + u.getDyUid() : null;
    }

    @Override
    public Object resolve(Object oldData, Object newData) {
        // The old data survives only when no new data arrives; any non-null new data resolves to
        // null.
        return newData == null ? oldData : null;
    }

    @Override
    public boolean matches(Object data, Object otherData) {
        Object r;
        r = data instanceof TiktokUser ? data : (r = data instanceof ValueHolder ? (r = ((ValueHolder) data)
                .getValue()) instanceof TiktokUser ? r : null : (data instanceof BaseRecyclerAdapter.DataBundle ?
                (r = ((BaseRecyclerAdapter.DataBundle) data).getData()) instanceof TiktokUser ? r : null : null));
        TiktokUser tiktokUser = (TiktokUser) r;
        r = otherData instanceof TiktokUser ? otherData : (r = otherData instanceof ValueHolder ?
                (r = ((ValueHolder) otherData).getValue()) instanceof TiktokUser ? r : null : (otherData
                instanceof BaseRecyclerAdapter.DataBundle ? (r = ((BaseRecyclerAdapter.DataBundle) otherData)
                .getData()) instanceof TiktokUser ? r : null : null));
        TiktokUser o = (TiktokUser) r;
        // areEqual is null-safe, so two items that both fail to unwrap to a TiktokUser give null
        // ids and compare as matching.
        return Intrinsics.areEqual(tiktokUser != null ? tiktokUser.getDyUid() : null, o != null ? o.getDyUid() : null);
    }
}
