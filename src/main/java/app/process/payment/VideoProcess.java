/*
 * Checks whether a video id is monitored: the id is fixed at construction with a default builder,
 * and doAction runs CheckVideoLambda through runOnThread.
 */
package app.process.payment;

import app.library.process.ProcessBuilderKt;
import app.library.process.ProcessItem;

import kotlin.jvm.internal.Intrinsics;

public final class VideoProcess extends ProcessItem {
    private final String videoId;

    public VideoProcess(String str) {
        super(ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null));
        Intrinsics.checkParameterIsNotNull(str, "videoId");
        this.videoId = str;
    }

    public static final String getVideoId(VideoProcess process) {
        return process.videoId;
    }

    @Override
    public void doAction() {
        runOnThread(new CheckVideoLambda(this));
    }
}
