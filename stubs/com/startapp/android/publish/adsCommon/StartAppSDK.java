/*
 * The activity, appId and returnAds flag go unused.
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

/** Stand-in for the StartApp SDK (not served here): initializing does nothing. */
public class StartAppSDK {
    public static void init( Activity activity, String appId, boolean returnAds ) {
    }
}
