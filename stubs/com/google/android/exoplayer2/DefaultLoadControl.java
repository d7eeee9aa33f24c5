package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.11's DefaultLoadControl (see ExoPlayerFactory.java). The stand-in
 * player loads nothing, so it holds nothing.
 */
public class DefaultLoadControl {
}
