/*
 * Supplies the combine, key, resolve and match rules for GoodData items through StatusDataAdapter,
 * as one shared instance with no fields. Each rule first finds the item: in the value itself, in a
 * ValueHolder's value, or, for keyOf and matches only, in a DataBundle's data. Goods are
 * identified by getProductId in both keyOf and matches. combine either replaces the item or writes
 * into the old holder in place, and resolve fills a GoodDataOtherParamsBean from the old value,
 * falling back to the new one.
 */
package app.sync.merge;

import app.bean.FakeDataBean;
import app.bean.GoodData;
import app.bean.GoodDataOtherParamsBean;
import app.core.holder.ValueHolder;
import app.android.status.page.StatusDataAdapter;
import app.library.ui.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * GoodData 的合并、主键与比较规则; 数据可以直接是实体, 也可以包装在 ValueHolder 或 DataBundle 中.
 */
public final class GoodMerger implements StatusDataAdapter {
    /**
     * The only instance: the constructor is private and the class keeps no state.
     */
    public static final GoodMerger INSTANCE = new GoodMerger();

    private GoodMerger() {
    }

    @Override
    public Object combine(Object newData, Object oldData) {
        Object r;
        // A bare new GoodData replaces any old item that is not a holder, null included; an old
        // holder of some other type yields null.
        if (newData instanceof GoodData) {
            if (!(oldData instanceof ValueHolder)) {
                return newData;
            }
            r = ((ValueHolder) oldData).getValue() instanceof GoodData ? oldData : null;
            if (r == null) {
                return null;
            }
            ((ValueHolder) oldData).setValue(newData);
            // The same holder object is returned after mutation, so other references to it see the
            // new GoodData.
            return oldData;
        } else if (newData instanceof ValueHolder) {
            ValueHolder v = ((ValueHolder) newData).getValue() instanceof GoodData ? (ValueHolder) newData
                    : null;
            if (v == null) {
                return null;
            }
            // An old bare GoodData with a new holder gives the unwrapped value: old A plus
            // holder(B) returns B.
            if (oldData instanceof GoodData) {
                return v.getValue();
            } else {
                r = oldData instanceof ValueHolder ? ((ValueHolder) oldData).getValue() instanceof GoodData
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
        r = data instanceof GoodData ? data : (r = data instanceof ValueHolder ? (r = ((ValueHolder) data)
                .getValue()) instanceof GoodData ? r : null : (data instanceof BaseRecyclerAdapter.DataBundle ?
                (r = ((BaseRecyclerAdapter.DataBundle) data).getData()) instanceof GoodData ? r : null : null));
        GoodData good = (GoodData) r;
        // Example: product id 1001 gives "good_1001"; a null id gives "good_null", and no
        // unwrappable GoodData gives a null key.
        return good != null ? "good_" + good.getProductId() : null;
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
        // New data of any other type leaves the old data unchanged.
        if (!(newData instanceof GoodDataOtherParamsBean)) {
            return oldData;
        }
        GoodDataOtherParamsBean old = (GoodDataOtherParamsBean) oldData;
        // The single monitor flag keeps the old value unless it is null: old null with new X gives
        // X, and old Y with new X gives Y.
        return new GoodDataOtherParamsBean(old.getIsMonitor() != null ? old.getIsMonitor()
                : ((GoodDataOtherParamsBean) newData).getIsMonitor());
    }

    @Override
    public boolean matches(Object data, Object otherData) {
        Object r;
        r = data instanceof GoodData ? data : (r = data instanceof ValueHolder ? (r = ((ValueHolder) data)
                .getValue()) instanceof GoodData ? r : null : (data instanceof BaseRecyclerAdapter.DataBundle ?
                (r = ((BaseRecyclerAdapter.DataBundle) data).getData()) instanceof GoodData ? r : null : null));
        GoodData good = (GoodData) r;
        r = otherData instanceof GoodData ? otherData : (r = otherData instanceof ValueHolder ?
                (r = ((ValueHolder) otherData).getValue()) instanceof GoodData ? r : null : (otherData
                instanceof BaseRecyclerAdapter.DataBundle ? (r = ((BaseRecyclerAdapter.DataBundle) otherData)
                .getData()) instanceof GoodData ? r : null : null));
        GoodData o = (GoodData) r;
        // areEqual is null-safe, so two items that both fail to unwrap to GoodData give null
        // product ids and compare as matching.
        return Intrinsics.areEqual(good != null ? good.getProductId() : null, o != null ? o.getProductId() : null);
    }
}
