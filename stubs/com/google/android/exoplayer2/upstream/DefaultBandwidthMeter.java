package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2.11's DefaultBandwidthMeter (see ../ExoPlayerFactory.java). Nothing is
 * transferred, so nothing is measured.
 */
public class DefaultBandwidthMeter {
}
