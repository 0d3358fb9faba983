/*
 * Lets an activity's status bar show any drawable. The system bar is made transparent, and a plain
 * view filled with the drawable is laid over the top of the window's decor view, sized to the
 * platform's status bar height.
 */
package com.dallatia.camviewplus.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarUtils {

    /**
     * Makes the status bar transparent and puts a view of its height, drawn with the drawable,
     * behind it.
     */
    public static void setDrawable(Activity activity, Drawable drawable) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect while the window draws its system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int heightId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the platform has no such dimen, and the view is then added
        // with zero height.
        int height = heightId > 0 ? activity.getResources().getDimensionPixelSize(heightId) : 0;
        View statusBarView = new View(activity);
        statusBarView.setBackground(drawable);
        ((ViewGroup) window.getDecorView()).addView(statusBarView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
    }
}
