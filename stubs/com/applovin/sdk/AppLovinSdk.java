/*
 * The context goes unused.
 */
package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK (not served here): initializing does nothing. */
public class AppLovinSdk {
    public static void initializeSdk( Context context ) {
    }
}
