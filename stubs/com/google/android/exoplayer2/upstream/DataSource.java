package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2.11's DataSource (see ../ExoPlayerFactory.java): the stand-in player
 * reads no data, so only the factory type is held.
 */
public interface DataSource {

    /**
     * Unlike the library's, this Factory declares no createDataSource method.
     */
    interface Factory {
    }
}
