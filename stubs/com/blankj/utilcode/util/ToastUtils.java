package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for the utilcode library's toasts, under the names the app calls: shows a short toast
 * from any thread, on the main thread.
 */
public final class ToastUtils {

    public static void j(int resId) {
        b(ActivityThread.currentApplication().getString(resId));
    }

    public static void b(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
