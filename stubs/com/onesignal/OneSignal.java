package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal 3.x push SDK (com.onesignal:OneSignal), which is not available to this
 * build. It holds only the members the app calls, so the app's code runs unchanged: the init
 * builder chain and setExternalUserId. It talks to no push service and delivers no notifications.
 */
public final class OneSignal {

    private OneSignal() {
    }

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /**
     * The id is dropped in this stub, whereas the OneSignal SDK sends it to its service to link
     * the device to the app's user.
     */
    public static void setExternalUserId(String externalId) {
    }

    public static final class Builder {
        Context mContext;
        OSInFocusDisplayOption mDisplayOption = OSInFocusDisplayOption.InAppAlert;
        boolean mUnsubscribeWhenNotificationsAreDisabled;
        NotificationOpenedHandler mNotificationOpenedHandler;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            mDisplayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            mUnsubscribeWhenNotificationsAreDisabled = set;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            mNotificationOpenedHandler = handler;
            return this;
        }

        public void init() {
        }
    }
}
