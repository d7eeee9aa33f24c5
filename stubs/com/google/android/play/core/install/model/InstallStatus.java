package com.google.android.play.core.install.model;

/**
 * Stand-in for Play Core 1.x's InstallStatus constants (see
 * appupdate/AppUpdateManagerFactory.java): the state of an update's download and install.
 */
public final class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int DOWNLOADING = 2;
    public static final int INSTALLED = 4;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
