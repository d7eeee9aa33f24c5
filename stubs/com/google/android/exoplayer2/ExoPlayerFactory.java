package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), whose factory and extractor media
 * source, which the app calls, no served ExoPlayer version has. It holds only the members the app
 * calls. The player is not rebuilt: it loads and plays nothing, keeps the state the app sets and
 * reads, and calls back its listeners when that state changes (see SimpleExoPlayer.java).
 */
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /**
     * Every argument is ignored here, while ExoPlayer builds its player from the context,
     * renderers factory, track selector and load control.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultRenderersFactory renderersFactory,
            DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
        return new SimpleExoPlayer();
    }
}
