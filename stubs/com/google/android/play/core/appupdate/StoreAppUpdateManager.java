package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

/**
 * The manager AppUpdateManagerFactory hands out in this stand-in for Play Core 1.x (see
 * AppUpdateManagerFactory.java). It is the app store's answer, not a store: it answers that no
 * update is available, downloads and installs nothing, and so never reports an install state to
 * its listeners. Only a test's own call to setAppUpdateInfo changes the answer. Task listeners are
 * called back on the main thread.
 */
public final class StoreAppUpdateManager implements AppUpdateManager {

    private static int updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    private static int installStatus = InstallStatus.UNKNOWN;

    StoreAppUpdateManager() {
    }

    /**
     * For tests: the answer every manager gives from now on, an UpdateAvailability and an
     * InstallStatus constant. (UPDATE_NOT_AVAILABLE, UNKNOWN) is the answer a test starts with.
     */
    public static void setAppUpdateInfo(int updateAvailability, int installStatus) {
        StoreAppUpdateManager.updateAvailability = updateAvailability;
        StoreAppUpdateManager.installStatus = installStatus;
    }

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        // The answer comes from the static fields rather than from the store.
        return new CompletedTask<>(new AppUpdateInfo(updateAvailability, installStatus), null);
    }

    @Override
    public void registerListener(InstallStateUpdatedListener listener) {
        // Nothing is downloaded or installed, so no install state is ever reported.
    }

    @Override
    public void unregisterListener(InstallStateUpdatedListener listener) {
        // registerListener keeps nothing.
    }

    /** A flow starts only for an update the answer offers; the store's screens are not shown. */
    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity,
            int requestCode) {
        // No activity is started, so the app's onActivityResult never hears back with requestCode.
        // The library opens the store's update screen there.
        return appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
    }

    /** Succeeds only when the answer holds a downloaded update; nothing is installed. */
    @Override
    public Task<Void> completeUpdate() {
        // On success nothing is installed or restarted, while the library's completeUpdate
        // installs the downloaded update and restarts the app.
        if (installStatus == InstallStatus.DOWNLOADED) {
            return new CompletedTask<>(null, null);
        }
        return new CompletedTask<>(null, new IllegalStateException("No downloaded update to install"));
    }

    /** A task that is already complete, calling its listeners back on the main thread. */
    private static final class CompletedTask<ResultT> extends Task<ResultT> {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final ResultT result;
        private final Exception exception;

        CompletedTask(ResultT result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
            if (exception == null) {
                mainHandler.post(() -> listener.onSuccess(result));
            }
            return this;
        }

        @Override
        public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
            if (exception != null) {
                mainHandler.post(() -> listener.onFailure(exception));
            }
            return this;
        }
    }
}
