/*
 * Keeps no setting that later calls could read.
 */
package com.startapp.android.publish.adsCommon;

/** Stand-in for the StartApp SDK (not served here): it shows no splash ad to disable. */
public class StartAppAd {
    public static void disableSplash() {
    }
}
