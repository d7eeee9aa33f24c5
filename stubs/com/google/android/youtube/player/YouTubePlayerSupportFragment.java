package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

/**
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which was
 * never published to a registry. It holds only the members the app calls, and is an AndroidX
 * Fragment so the app can place it with its support FragmentManager. The player is not rebuilt:
 * it loads and plays nothing. It keeps the state the app sets and reads (playing, style, video
 * id, a position that runs with the clock while playing; a loaded video is taken to last
 * LOADED_DURATION_MILLIS, as none is fetched) and calls back the listeners the app sets as the
 * player would: onLoading, onLoaded, onVideoStarted and onPlaying when a video is asked for,
 * onPlaying / onPaused / onSeekTo for play, pause and seekToMillis. initialize() reports success
 * once the fragment is started.
 */
public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private static final int LOADED_DURATION_MILLIS = 60_000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private YouTubePlayer.OnInitializedListener pendingListener;
    private StandInPlayer player;

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // developerKey is ignored and initialization never fails in this stub, whereas the YouTube
        // API checks the key and the YouTube app and can call onInitializationFailure.
        pendingListener = listener;
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            deliverInitialization();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        deliverInitialization();
    }

    private void deliverInitialization() {
        YouTubePlayer.OnInitializedListener listener = pendingListener;
        if (listener == null) {
            return;
        }
        pendingListener = null;
        boolean wasRestored = player != null;
        if (player == null) {
            player = new StandInPlayer();
        }
        listener.onInitializationSuccess(this, player, wasRestored);
    }

    private final class StandInPlayer implements YouTubePlayer {
        private PlayerStyle style = PlayerStyle.DEFAULT;
        private String videoId;
        private boolean playing;
        private int positionMillis;
        private long playingSince;
        private PlaybackEventListener playbackEventListener;
        private PlayerStateChangeListener playerStateChangeListener;

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            this.style = style;
        }

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            positionMillis = 0;
            mainHandler.post(() -> {
                if (playerStateChangeListener != null) {
                    playerStateChangeListener.onLoading();
                    playerStateChangeListener.onLoaded(videoId);
                    playerStateChangeListener.onVideoStarted();
                }
                play();
            });
        }

        @Override
        public void play() {
            playingSince = SystemClock.uptimeMillis();
            playing = true;
            if (playbackEventListener != null) {
                playbackEventListener.onPlaying();
            }
        }

        @Override
        public void pause() {
            positionMillis = getCurrentTimeMillis();
            playing = false;
            if (playbackEventListener != null) {
                playbackEventListener.onPaused();
            }
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public int getCurrentTimeMillis() {
            long played = playing ? SystemClock.uptimeMillis() - playingSince : 0;
            // The position stops at the duration, but playing stays true and onVideoEnded is never
            // called, whereas the real player ends the video and calls it.
            return (int) Math.min(positionMillis + played, getDurationMillis());
        }

        @Override
        public int getDurationMillis() {
            return videoId == null ? 0 : LOADED_DURATION_MILLIS;
        }

        @Override
        public void seekToMillis(int milliSeconds) {
            positionMillis = milliSeconds;
            playingSince = SystemClock.uptimeMillis();
            if (playbackEventListener != null) {
                playbackEventListener.onSeekTo(milliSeconds);
            }
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackEventListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            playerStateChangeListener = listener;
        }
    }
}
