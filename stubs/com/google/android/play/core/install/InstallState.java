package com.google.android.play.core.install;

/**
 * Stand-in for Play Core 1.x's InstallState (see appupdate/AppUpdateManagerFactory.java): the
 * install status the store reports to an InstallStateUpdatedListener.
 */
public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    /** One of the model.InstallStatus constants. */
    public int installStatus() {
        return installStatus;
    }
}
