package com.google.android.exoplayer2.source;

/**
 * Stand-in for ExoPlayer 2.11's MediaSource (see ../ExoPlayerFactory.java): what a player is
 * prepared with.
 */
public interface MediaSource {
}
