package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult (see
 * YouTubePlayerSupportFragment.java). This stand-in's initialization does not fail, so no result
 * reaches the app.
 */
public enum YouTubeInitializationResult {
    SUCCESS;

    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        // Builds a bare dialog showing only the constant's name, unlike the YouTube API, whose
        // dialog helps the user fix the error.
        return new AlertDialog.Builder(activity).setMessage(name()).create();
    }
}
