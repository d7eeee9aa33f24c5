package com.onesignal;

import org.json.JSONObject;

/**
 * Stand-in for OneSignal 3.x's opened-notification result (see OneSignal.java). The stand-in never
 * creates one, as it delivers no notifications.
 */
public class OSNotificationOpenResult {

    public JSONObject toJSONObject() {
        // Always empty in this stub, whereas OneSignal's result carries the opened notification
        // and the action taken.
        return new JSONObject();
    }
}
