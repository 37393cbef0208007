/*
 * Supplies the combine, key, resolve and match rules for MonitorVideoBean items through
 * StatusDataAdapter, as one shared instance with no fields. keyOf and matches first look for a
 * real bean in the item, a ValueHolder's value or a DataBundle's data. When none is found they
 * search the same places for a FakeDataBean, so a placeholder can stand in a list with a stable
 * key until real data replaces it. Both methods derive the same id, a video id or a placeholder
 * unique id, so matching items also get equal keys. combine and resolve follow the same pattern as
 * the other mergers.
 */
package app.sync.merge;

import app.bean.FakeDataBean;
import app.bean.MonitorVideoBean;
import app.bean.MonitorVideoOtherParamsBean;
import app.core.holder.ValueHolder;
import app.android.status.page.StatusDataAdapter;
import app.library.ui.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * MonitorVideoBean 的合并、主键与比较规则; 数据可以直接是实体, 也可以包装在 ValueHolder 或 DataBundle 中,
 * 占位数据 FakeDataBean 按其类型与唯一 id 参与比较.
 */
public final class TiktokVideoMerger implements StatusDataAdapter {
    /**
     * The only instance: the constructor is private and the class keeps no state.
     */
    public static final TiktokVideoMerger INSTANCE = new TiktokVideoMerger();

    private TiktokVideoMerger() {
    }

    @Override
    public Object combine(Object newData, Object oldData) {
        Object r;
        // A bare new bean replaces any old item that is not a holder, null included; an old holder
        // of some other type yields null.
        if (newData instanceof MonitorVideoBean) {
            if (!(oldData instanceof ValueHolder)) {
                return newData;
            }
            r = ((ValueHolder) oldData).getValue() instanceof MonitorVideoBean ? oldData : null;
            if (r == null) {
                return null;
            }
            ((ValueHolder) oldData).setValue(newData);
            // The same holder object is returned after mutation, so other references to it see the
            // new bean.
            return oldData;
        } else if (newData instanceof ValueHolder) {
            ValueHolder v = ((ValueHolder) newData).getValue() instanceof MonitorVideoBean ? (ValueHolder) newData
                    : null;
            if (v == null) {
                return null;
            }
            // An old bare bean with a new holder gives the unwrapped value: old A plus holder(B)
            // returns B.
            if (oldData instanceof MonitorVideoBean) {
                return v.getValue();
            } else {
                r = oldData instanceof ValueHolder ? ((ValueHolder) oldData).getValue() instanceof MonitorVideoBean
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
        r = data instanceof MonitorVideoBean ? data : (r = data instanceof ValueHolder ? (r = ((ValueHolder) data)
                .getValue()) instanceof MonitorVideoBean ? r : null : (data instanceof BaseRecyclerAdapter.DataBundle ?
                (r = ((BaseRecyclerAdapter.DataBundle) data).getData()) instanceof MonitorVideoBean ? r : null : null));
        MonitorVideoBean video = (MonitorVideoBean) r;
        // r is reused: after this branch it holds the id part of the key rather than the unwrapped
        // item.
        if (video != null) {
            r = video.getVideoId();
        } else {
            // 占位数据只在其类型为 MonitorVideoBean 时提供唯一 id
            r = data instanceof FakeDataBean ? data : (r = data instanceof ValueHolder ? (r = ((ValueHolder) data)
                    .getValue()) instanceof FakeDataBean ? r : null : (data instanceof BaseRecyclerAdapter.DataBundle ?
                    (r = ((BaseRecyclerAdapter.DataBundle) data).getData()) instanceof FakeDataBean ? r : null : null));
            FakeDataBean fake = (FakeDataBean) r;
            // isAssignableFrom is true when the placeholder's class is MonitorVideoBean itself or
            // one of its supertypes, such as Object.
            r = fake != null && fake.getCls().isAssignableFrom(MonitorVideoBean.class) ? fake.getClsUniqueId() : null;
        }
        // StringBuilder.append turns a null id into "null", so unlike the other mergers this key
        // is never null: an unrelated item gives "tiktok_video_null", and video id "v9" gives
        // "tiktok_video_v9".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("tiktok_video_");
        stringBuilder.append(r);
        return stringBuilder.toString();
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
        if (!(newData instanceof MonitorVideoOtherParamsBean)) {
            return oldData;
        }
        MonitorVideoOtherParamsBean old = (MonitorVideoOtherParamsBean) oldData;
        // Only the old monitoring flag is copied into a fresh object; the new bean's fields are
        // never read, and its type only selects this branch.
        return new MonitorVideoOtherParamsBean(old.isMonitoring());
    }

    @Override
    public boolean matches(Object data, Object otherData) {
        Object r;
        r = data instanceof MonitorVideoBean ? data : (r = data instanceof ValueHolder ? (r = ((ValueHolder)
                data).getValue()) instanceof MonitorVideoBean ? r : null : (data instanceof BaseRecyclerAdapter
                .DataBundle ? (r = ((BaseRecyclerAdapter.DataBundle) data).getData()) instanceof MonitorVideoBean ? r
                : null : null));
        MonitorVideoBean video = (MonitorVideoBean) r;
        Object id;
        // The id comes from the real bean when there is one, otherwise from a qualifying
        // placeholder, and is null when neither is found.
        if (video != null) {
            id = video.getVideoId();
        } else {
            r = data instanceof FakeDataBean ? data : (r = data instanceof ValueHolder ? (r = ((ValueHolder) data)
                    .getValue()) instanceof FakeDataBean ? r : null : (data instanceof BaseRecyclerAdapter.DataBundle ?
                    (r = ((BaseRecyclerAdapter.DataBundle) data).getData()) instanceof FakeDataBean ? r : null : null));
            FakeDataBean fake = (FakeDataBean) r;
            id = fake != null && fake.getCls().isAssignableFrom(MonitorVideoBean.class) ? fake.getClsUniqueId() : null;
        }
        r = otherData instanceof MonitorVideoBean ? otherData : (r = otherData instanceof ValueHolder ?
                (r = ((ValueHolder) otherData).getValue()) instanceof MonitorVideoBean ? r : null : (otherData
                instanceof BaseRecyclerAdapter.DataBundle ? (r = ((BaseRecyclerAdapter.DataBundle) otherData)
                .getData()) instanceof MonitorVideoBean ? r : null : null));
        // video is reused for the second item, so the first item's bean is no longer reachable
        // from here.
        video = (MonitorVideoBean) r;
        Object id1;
        if (video != null) {
            id1 = video.getVideoId();
        } else {
            r = otherData instanceof FakeDataBean ? otherData : (r = otherData instanceof ValueHolder ?
                    (r = ((ValueHolder) otherData).getValue()) instanceof FakeDataBean ? r : null : (otherData
                    instanceof BaseRecyclerAdapter.DataBundle ? (r = ((BaseRecyclerAdapter.DataBundle) otherData)
                    .getData()) instanceof FakeDataBean ? r : null : null));
            FakeDataBean fake = (FakeDataBean) r;
            id1 = fake != null && fake.getCls().isAssignableFrom(MonitorVideoBean.class) ? fake.getClsUniqueId() : null;
        }
        // Equality uses equals on the two ids, so a placeholder matches a real bean only when its
        // unique id equals the video id; two items with no id at all both give null and compare as
        // matching.
        return Intrinsics.areEqual(id, id1);
    }
}
