/*
 * Single shared factory that returns a new VideoHolder for every parent ViewGroup it is invoked
 * with; because it is stateless, the same instance can serve all rows.
 */
package app.page.host;

import android.view.ViewGroup;

import app.ui.actions.VideoHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewItemFactory extends Lambda<VideoHolder> implements Function1<ViewGroup, VideoHolder> {
    public static final ViewItemFactory instance = new ViewItemFactory();

    ViewItemFactory() {
        super(1);
    }

    @Override
    public final VideoHolder invoke(ViewGroup it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new VideoHolder(it);
    }
}
