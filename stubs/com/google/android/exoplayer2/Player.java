package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.11's Player (see ExoPlayerFactory.java), with the members the app calls.
 */
public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_ENDED = 4;

    void addListener(EventListener listener);

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    int getPlaybackState();

    interface EventListener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }
}
