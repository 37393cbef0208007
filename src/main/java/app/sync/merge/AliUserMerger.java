/*
 * Supplies the combine, key, resolve and match rules for AliUserBean items through
 * StatusDataAdapter, as one shared instance with no fields. Each rule first finds the bean: in the
 * item itself, in a ValueHolder's value, or, for keyOf and matches only, in a DataBundle's data.
 * keyOf and matches both identify a user by getUid, so items that match also get equal keys.
 * combine either hands back a replacement item or writes the new bean into the old holder in
 * place, returning null when the types do not line up.
 */
package app.sync.merge;

import app.bean.AliUserBean;
import app.bean.FakeDataBean;
import app.core.holder.ValueHolder;
import app.android.status.page.StatusDataAdapter;
import app.library.ui.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * AliUserBean 的合并、主键与比较规则; 数据可以直接是实体, 也可以包装在 ValueHolder 或 DataBundle 中.
 */
public final class AliUserMerger implements StatusDataAdapter {
    /**
     * The only instance: the constructor is private and the class keeps no state.
     */
    public static final AliUserMerger INSTANCE = new AliUserMerger();

    private AliUserMerger() {
    }

    @Override
    public Object combine(Object newData, Object oldData) {
        Object r;
        // A bare new bean replaces any old item that is not a holder, null included; an old holder
        // of some other type yields null instead.
        if (newData instanceof AliUserBean) {
            if (!(oldData instanceof ValueHolder)) {
                return newData;
            }
            r = ((ValueHolder) oldData).getValue() instanceof AliUserBean ? oldData : null;
            if (r == null) {
                return null;
            }
            ((ValueHolder) oldData).setValue(newData);
            // The old holder itself is returned after being mutated, so any other reference to
            // that holder now sees the new bean.
            return oldData;
        } else if (newData instanceof ValueHolder) {
            ValueHolder v = ((ValueHolder) newData).getValue() instanceof AliUserBean ? (ValueHolder) newData : null;
            if (v == null) {
                return null;
            }
            // An old bare bean with a new holder gives the unwrapped value, not the holder: old
            // bean A plus holder(B) returns B.
            if (oldData instanceof AliUserBean) {
                return v.getValue();
            } else {
                r = oldData instanceof ValueHolder ? ((ValueHolder) oldData).getValue() instanceof AliUserBean
                        ? oldData : null : null;
                if (r == null) {
                    return null;
                }
                ((ValueHolder) oldData).setValue(v.getValue());
                return oldData;
            }
        } else {
            // A FakeDataBean placeholder leaves the old item as it is; any other new data, null
            // included, yields null.
            if (!(newData instanceof FakeDataBean)) {
                return null;
            }
        }
        return oldData;
    }

    @Override
    public String keyOf(Object data) {
        Object r;
        r = data instanceof AliUserBean ? data : (r = data instanceof ValueHolder ? (r = ((ValueHolder) data)
                .getValue()) instanceof AliUserBean ? r : null : (data instanceof BaseRecyclerAdapter.DataBundle ?
                (r = ((BaseRecyclerAdapter.DataBundle) data).getData()) instanceof AliUserBean ? r : null : null));
        AliUserBean u = (AliUserBean) r;
        // Example: uid 42 gives "ali_user_42", and a null uid concatenates to "ali_user_null";
        // only an item with no unwrappable bean gives a null key.
        return u != null ? "ali_user_" + u.getUid() : null;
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
        r = data instanceof AliUserBean ? data : (r = data instanceof ValueHolder ? (r = ((ValueHolder) data)
                .getValue()) instanceof AliUserBean ? r : null : (data instanceof BaseRecyclerAdapter.DataBundle ?
                (r = ((BaseRecyclerAdapter.DataBundle) data).getData()) instanceof AliUserBean ? r : null : null));
        AliUserBean aliUser = (AliUserBean) r;
        r = otherData instanceof AliUserBean ? otherData : (r = otherData instanceof ValueHolder ? (r = ((ValueHolder)
                otherData).getValue()) instanceof AliUserBean ? r : null : (otherData instanceof BaseRecyclerAdapter
                .DataBundle ? (r = ((BaseRecyclerAdapter.DataBundle) otherData).getData()) instanceof AliUserBean ?
                r : null : null));
        AliUserBean otherAliUser = (AliUserBean) r;
        // areEqual is null-safe, so two items that both fail to unwrap to an AliUserBean each give
        // a null uid and compare as matching.
        return Intrinsics.areEqual(aliUser != null ? aliUser.getUid() : null, otherAliUser != null ? otherAliUser.getUid() : null);
    }
}
