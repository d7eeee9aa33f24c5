package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ExoPlayer 2.11's SimpleExoPlayer (see ExoPlayerFactory.java). It loads nothing:
 * prepare() takes the media source and the player stays buffering. playWhenReady and the video
 * scaling mode are kept as set. Listeners hear onPlayerStateChanged whenever playWhenReady or the
 * playback state changes; release() drops them and returns the player to idle.
 */
public class SimpleExoPlayer implements Player {

    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT;

    SimpleExoPlayer() {
    }

    /**
     * Both reset flags are ignored, and the state stops at buffering. With no media loaded it
     * never reaches ready or ended, as the library's player does.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        setPlaybackState(STATE_BUFFERING);
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyStateChanged();
        }
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    public int getVideoScalingMode() {
        return videoScalingMode;
    }

    /**
     * The mode is only stored here, while the library passes it on to the video output.
     */
    public void setVideoScalingMode(int videoScalingMode) {
        this.videoScalingMode = videoScalingMode;
    }

    public void release() {
        listeners.clear();
        mediaSource = null;
        playbackState = STATE_IDLE;
    }

    private void setPlaybackState(int playbackState) {
        if (this.playbackState != playbackState) {
            this.playbackState = playbackState;
            notifyStateChanged();
        }
    }

    private void notifyStateChanged() {
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
