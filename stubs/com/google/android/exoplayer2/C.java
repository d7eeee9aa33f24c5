package com.google.android.exoplayer2;

import android.media.MediaCodec;

/**
 * Stand-in for ExoPlayer 2.11's constants (see ExoPlayerFactory.java): the video scaling modes,
 * which are the platform's MediaCodec modes.
 */
public final class C {
    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT = MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING =
            MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING;

    private C() {
    }
}
