package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * Stand-in for Play Core 1.x's in-app update API (com.google.android.play:core), which is not
 * available to this build. The app store is not rebuilt: create() returns a StoreAppUpdateManager,
 * which answers that no update is available unless a test sets another answer.
 */
public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    /**
     * The context is ignored, while the library's manager queries Google Play through it.
     */
    public static AppUpdateManager create(Context context) {
        return new StoreAppUpdateManager();
    }
}
