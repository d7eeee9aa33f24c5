package com.google.android.exoplayer2;

import android.content.Context;

/**
 * Stand-in for ExoPlayer 2.11's DefaultRenderersFactory (see ExoPlayerFactory.java). The stand-in
 * player renders nothing, so it holds nothing.
 */
public class DefaultRenderersFactory {

    /**
     * The context is ignored here, unlike the library's factory, which builds renderers with it.
     */
    public DefaultRenderersFactory(Context context) {
    }
}
