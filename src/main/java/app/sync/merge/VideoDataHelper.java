/*
 * Tells a status-list adapter how VideoData items are identified and merged. An item may arrive as
 * a bare VideoData, a ValueHolder, or a BaseRecyclerAdapter.DataBundle wrapping one; keyOf and
 * matches unwrap all three forms to reach the aweme id. combine merges a new item into an old one
 * and reuses the old ValueHolder wrapper where it can, while resolve merges the subscribe and
 * check fields of two VideoDataOtherParams.
 */
package app.sync.merge;

import app.android.status.page.StatusDataAdapter;
import app.bean.CheckVideoDataBean;
import app.bean.FakeDataBean;
import app.bean.VideoData;
import app.bean.VideoDataOtherParams;
import app.core.holder.ValueHolder;
import app.library.ui.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDataHelper implements StatusDataAdapter {

    /**
     * Holds no state, and the private constructor makes this the only instance.
     */
    public static final VideoDataHelper INSTANCE = new VideoDataHelper();

    private VideoDataHelper() {
    }

    /**
     * Returns "video_" followed by the aweme id, or null when the data holds no VideoData.
     * Example: a DataBundle whose data is a VideoData with id 123 gives "video_123", while a
     * ValueHolder holding a string gives null.
     */
    @Override
    public String keyOf(Object data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        VideoData videoData;

        if (data instanceof VideoData) {
            videoData = (VideoData) data;
        } else if (data instanceof ValueHolder) {
            ValueHolder valueHolder = (ValueHolder) data;
            Object value = valueHolder.getValue();
            // A wrapper around something other than VideoData is handled like an unknown type and
            // yields no key.
            videoData = value instanceof VideoData ? (VideoData) value : null;
        } else if (data instanceof BaseRecyclerAdapter.DataBundle) {
            BaseRecyclerAdapter.DataBundle dataBundle = (BaseRecyclerAdapter.DataBundle) data;
            Object value = dataBundle.getData();
            videoData = value instanceof VideoData ? (VideoData) value : null;
        } else {
            videoData = null;
        }

        return videoData != null ? "video_" + videoData.getAwemeId() : null;
    }

    /**
     * Two items match when their unwrapped aweme ids are equal under null-safe equality. If
     * neither side holds a VideoData, both ids are null, so two non-video items also count as a
     * match.
     */
    @Override
    public boolean matches(Object data, Object otherData) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(otherData, "otherData");
        VideoData videoData;

        if (data instanceof VideoData) {
            videoData = (VideoData) data;
        } else if (data instanceof ValueHolder) {
            ValueHolder valueHolder = (ValueHolder) data;
            Object value = valueHolder.getValue();
            videoData = value instanceof VideoData ? (VideoData) value : null;
        } else if (data instanceof BaseRecyclerAdapter.DataBundle) {
            BaseRecyclerAdapter.DataBundle dataBundle = (BaseRecyclerAdapter.DataBundle) data;
            Object value = dataBundle.getData();
            videoData = value instanceof VideoData ? (VideoData) value : null;
        } else {
            videoData = null;
        }

        VideoData otherVideo;

        // The other item is unwrapped by the same three-way rule as the first one.
        if (otherData instanceof VideoData) {
            otherVideo = (VideoData) otherData;
        } else if (otherData instanceof ValueHolder) {
            ValueHolder otherValueHolder = (ValueHolder) otherData;
            Object value = otherValueHolder.getValue();
            otherVideo = value instanceof VideoData ? (VideoData) value : null;
        } else if (otherData instanceof BaseRecyclerAdapter.DataBundle) {
            BaseRecyclerAdapter.DataBundle dataBundle = (BaseRecyclerAdapter.DataBundle) otherData;
            Object value = dataBundle.getData();
            otherVideo = value instanceof VideoData ? (VideoData) value : null;
        } else {
            otherVideo = null;
        }

        Object videoId = videoData != null ? (Object) videoData.getAwemeId() : null;
        Object otherVideoId = otherVideo != null ? (Object) otherVideo.getAwemeId() : null;
        return Intrinsics.areEqual(videoId, otherVideoId);

    }

    /**
     * Returns what should replace the old entry, or null when the pair cannot be merged. A bare
     * new VideoData replaces any old item that is not a ValueHolder; otherwise it is stored inside
     * the old holder, but only if that holder already held a VideoData.
     */
    @Override
    public Object combine(Object newData, Object oldData) {
        Intrinsics.checkParameterIsNotNull(newData, "newData");
        Intrinsics.checkParameterIsNotNull(oldData, "oldData");
        if (newData instanceof VideoData) {
            if (!(oldData instanceof ValueHolder)) {
                return newData;
            }
            VideoData videoData = (VideoData) newData;
            ValueHolder valueHolder = (ValueHolder) oldData;
            ValueHolder value = valueHolder;
            // An old holder with a non-video value cannot take the new video, so the merge fails
            // with null.
            if (!(value.getValue() instanceof VideoData)) {
                value = null;
            }

            if (value == null) {
                return null;
            }
            // The old holder is changed in place and returned, so the existing wrapper object
            // survives the merge.
            value.setValue(videoData);
            return value;
        }

        // A new FakeDataBean never replaces real data, so the old item is kept; any other type
        // that is neither VideoData nor ValueHolder gives null.
        if (!(newData instanceof ValueHolder)) {
            if (!(newData instanceof FakeDataBean)) {
                return null;
            }
            return oldData;
        }
        // Example: a new ValueHolder wrapping video B against an old bare VideoData A returns B
        // unwrapped; against an old ValueHolder wrapping A, that old holder is changed to wrap B
        // and is returned.
        ValueHolder newValueType = (ValueHolder) newData;
        Object value = newValueType.getValue();
        VideoData newVideoValue = (value instanceof VideoData ? (VideoData) value : null);
        if (newVideoValue == null) {
            return null;
        }

        if (oldData instanceof VideoData) {
            return newVideoValue;
        } else if (!(oldData instanceof ValueHolder)) {
            return null;
        }

        ValueHolder valueHolder = (ValueHolder) oldData;
        ValueHolder convertType = valueHolder;
        Object value2 = convertType.getValue();
        VideoData oldVideoValue = (value2 instanceof VideoData ? (VideoData) value2 : null);

        if (oldVideoValue == null) {
            return null;
        }
        // Only the video value moves across; the new holder itself is dropped.
        convertType.setValue(newVideoValue);
        return convertType;
    }

    /**
     * Merges two extra-property objects field by field, preferring each new value and falling back
     * to the old one where the new field is null. A null old value keeps the new one, and a null
     * new value yields null.
     */
    @Override
    public Object resolve(Object newProp, Object oldProp) {
        if (oldProp == null) {
            return newProp;
        }
        if (newProp == null) {
            return null;
        }

        // When the old object is not a VideoDataOtherParams, the new one is returned as is; when
        // it is, newProp must be a VideoDataOtherParams too, or the cast below throws
        // ClassCastException.
        if (!(oldProp instanceof VideoDataOtherParams)) {
            return newProp;
        }
        VideoDataOtherParams param = (VideoDataOtherParams) newProp;
        Boolean subscribe = param.getSubscribe();
        if (subscribe == null) {
            subscribe = ((VideoDataOtherParams) oldProp).getSubscribe();
        }
        CheckVideoDataBean checkDataBean = param.getCheckDataBean();
        if (checkDataBean == null) {
            checkDataBean = ((VideoDataOtherParams) oldProp).getCheckDataBean();
        }
        // Example: new (subscribe null, check C2) with old (subscribe true, check C1) gives (true,
        // C2). A new object is always built here, and neither input is changed.
        return new VideoDataOtherParams(subscribe, checkDataBean);
    }

}
