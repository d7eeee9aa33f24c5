package com.google.android.exoplayer2.ui;

/**
 * Stand-in for ExoPlayer 2.11's AspectRatioFrameLayout (see ../ExoPlayerFactory.java): only the
 * resize mode constant the app passes to PlayerView.
 */
public final class AspectRatioFrameLayout {
    public static final int RESIZE_MODE_FIT = 0;

    /**
     * Nothing can be made of this class, unlike the library's, which is a FrameLayout view.
     */
    private AspectRatioFrameLayout() {
    }
}
