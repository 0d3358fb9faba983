package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.os.Environment;

/**
 * Stand-in for the utilcode library's storage paths, under the name the app calls.
 */
public final class aq {

    /**
     * The app's external files folder; null when external storage is not mounted.
     */
    public static String w() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) return null;
        return ActivityThread.currentApplication().getExternalFilesDir(null).getAbsolutePath();
    }
}
