/*
 * The context and appId go unused.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the AdMob SDK (not served here): initializing does nothing. */
public class MobileAds {
    public static void initialize( Context context, String appId ) {
    }
}
