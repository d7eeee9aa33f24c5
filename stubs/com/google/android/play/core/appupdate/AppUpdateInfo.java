package com.google.android.play.core.appupdate;

/**
 * Stand-in for Play Core 1.x's AppUpdateInfo (see AppUpdateManagerFactory.java): what the store
 * says about an update of this app.
 */
public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    /** One of the install.model.UpdateAvailability constants. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** One of the install.model.InstallStatus constants. */
    public int installStatus() {
        return installStatus;
    }
}
