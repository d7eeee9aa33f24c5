package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Stand-in for ExoPlayer 2.11's DefaultDataSourceFactory (see ../ExoPlayerFactory.java): it keeps
 * the user agent it was given; the stand-in player opens no data source.
 */
public class DefaultDataSourceFactory implements DataSource.Factory {

    private final String userAgent;

    /**
     * Context and bandwidth meter are ignored here, unlike the library.
     */
    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) {
        this.userAgent = userAgent;
    }
}
