package com.google.android.gms.measurement.internal;

/**
 * Stand-in for a Google Play services helper that the search watcher calls: joins two strings.
 */
public final class a_2 {
    public static String i(String first, String second) {
        return first + second;
    }
}
