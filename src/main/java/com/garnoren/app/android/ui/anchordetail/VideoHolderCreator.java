/*
 * Function object that turns a parent ViewGroup into a new VideoHolder, with the parent checked
 * for null first.
 */
package com.garnoren.app.android.ui.anchordetail;

import android.view.ViewGroup;

import app.ui.actions.VideoHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VideoHolderCreator extends Lambda<VideoHolder> implements Function1<ViewGroup, VideoHolder> {
    /**
     * Singleton, since invoke reads no state of its own.
     */
    public static final VideoHolderCreator INSTANCE = new VideoHolderCreator();

    @Override
    public final VideoHolder invoke(ViewGroup it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new VideoHolder(it);
    }

    VideoHolderCreator() {
        super(1);
    }
}
