package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer 2.11's DefaultExtractorsFactory (see ../ExoPlayerFactory.java). The
 * stand-in player extracts nothing, so it holds nothing.
 */
public class DefaultExtractorsFactory {
}
