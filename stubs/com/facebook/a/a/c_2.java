package com.facebook.a.a;

import android.content.Context;

/**
 * Stand-in, under the name the app calls, for a library helper that reads the screen: the display's
 * density in dots per inch.
 */
public final class c_2 {

    public static int a(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
