package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer 2.11's DefaultTrackSelector (see ../ExoPlayerFactory.java). The stand-in
 * player has no tracks, so it holds nothing.
 */
public class DefaultTrackSelector {
}
