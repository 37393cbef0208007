/*
 * Supplies the combine, key, resolve and match rules for AnchorDataBean items through
 * StatusDataAdapter, as one shared instance with no fields. Each rule first finds the bean: in the
 * item itself, in a ValueHolder's value, or, for keyOf and matches only, in a DataBundle's data.
 * Items are identified by getUid in both keyOf and matches. combine either replaces the item or
 * writes into the old holder in place, while resolve merges two AnchorDataOtherParamsBean values
 * field by field into a new object.
 */
package app.sync.merge;

import app.bean.AnchorDataBean;
import app.bean.AnchorDataOtherParamsBean;
import app.bean.FakeDataBean;
import app.core.holder.ValueHolder;
import app.android.status.page.StatusDataAdapter;
import app.library.ui.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * AnchorDataBean 的合并、主键与比较规则; 数据可以直接是实体, 也可以包装在 ValueHolder 或 DataBundle 中.
 */
public final class AnchorMerger implements StatusDataAdapter {
    /**
     * The only instance: the constructor is private and the class keeps no state.
     */
    public static final AnchorMerger INSTANCE = new AnchorMerger();

    private AnchorMerger() {
    }

    @Override
    public Object combine(Object newData, Object oldData) {
        Object r;
        // A bare new bean replaces any old item that is not a holder, null included; an old holder
        // of some other type yields null.
        if (newData instanceof AnchorDataBean) {
            if (!(oldData instanceof ValueHolder)) {
                return newData;
            }
            r = ((ValueHolder) oldData).getValue() instanceof AnchorDataBean ? oldData : null;
            if (r == null) {
                return null;
            }
            ((ValueHolder) oldData).setValue(newData);
            // The same holder object is returned after mutation, so other references to it see the
            // new bean.
            return oldData;
        } else if (newData instanceof ValueHolder) {
            ValueHolder v = ((ValueHolder) newData).getValue() instanceof AnchorDataBean ? (ValueHolder) newData
                    : null;
            if (v == null) {
                return null;
            }
            // An old bare bean with a new holder gives the unwrapped value, not the holder: old A
            // plus holder(B) returns B.
            if (oldData instanceof AnchorDataBean) {
                return v.getValue();
            } else {
                r = oldData instanceof ValueHolder ? ((ValueHolder) oldData).getValue() instanceof AnchorDataBean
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
        r = data instanceof AnchorDataBean ? data : (r = data instanceof ValueHolder ? (r = ((ValueHolder) data)
                .getValue()) instanceof AnchorDataBean ? r : null : (data instanceof BaseRecyclerAdapter.DataBundle ?
                (r = ((BaseRecyclerAdapter.DataBundle) data).getData()) instanceof AnchorDataBean ? r : null : null));
        AnchorDataBean anchor = (AnchorDataBean) r;
        // Example: uid 7 gives "anchor_7"; a null uid gives "anchor_null", and no unwrappable bean
        // gives a null key.
        return anchor != null ? "anchor_" + anchor.getUid() : null;
    }

    @Override
    public Object resolve(Object oldData, Object newData) {
        // Null new data keeps the old data; null old data with non-null new data gives null.
        if (newData == null) {
            return oldData;
        }
        if (oldData == null) {
            return null;
        }
        // New data of any other type leaves the old data unchanged; only an
        // AnchorDataOtherParamsBean triggers the field merge below.
        if (!(newData instanceof AnchorDataOtherParamsBean)) {
            return oldData;
        }
        AnchorDataOtherParamsBean old = (AnchorDataOtherParamsBean) oldData;
        // Each field prefers the old value and falls back to the new one only when the old is
        // null: old (null, M1) with new (S2, M2) gives (S2, M1).
        return new AnchorDataOtherParamsBean(old.getSubscribe() != null ? old.getSubscribe()
                : ((AnchorDataOtherParamsBean) newData).getSubscribe(), old.getMonitor() != null ? old.getMonitor()
                : ((AnchorDataOtherParamsBean) newData).getMonitor());
    }

    @Override
    public boolean matches(Object data, Object otherData) {
        Object r;
        r = data instanceof AnchorDataBean ? data : (r = data instanceof ValueHolder ? (r = ((ValueHolder) data)
                .getValue()) instanceof AnchorDataBean ? r : null : (data instanceof BaseRecyclerAdapter.DataBundle ?
                (r = ((BaseRecyclerAdapter.DataBundle) data).getData()) instanceof AnchorDataBean ? r : null : null));
        AnchorDataBean anchor = (AnchorDataBean) r;
        r = otherData instanceof AnchorDataBean ? otherData : (r = otherData instanceof ValueHolder ?
                (r = ((ValueHolder) otherData).getValue()) instanceof AnchorDataBean ? r : null : (otherData
                instanceof BaseRecyclerAdapter.DataBundle ? (r = ((BaseRecyclerAdapter.DataBundle) otherData)
                .getData()) instanceof AnchorDataBean ? r : null : null));
        AnchorDataBean o = (AnchorDataBean) r;
        // areEqual is null-safe, so two items that both fail to unwrap to an AnchorDataBean give
        // null uids and compare as matching.
        return Intrinsics.areEqual(anchor != null ? anchor.getUid() : null, o != null ? o.getUid() : null);
    }
}
