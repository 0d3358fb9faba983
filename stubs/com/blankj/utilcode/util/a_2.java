package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.content.Intent;

/**
 * Stand-in for the utilcode library's activity starter, under the name the app calls: starts the
 * intent from the application, in a new task.
 */
public final class a_2 {

    public static void a(Intent intent) {
        ActivityThread.currentApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
