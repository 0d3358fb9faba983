/*
 * Sets up process-wide state before any activity runs, so later code finds the product profile and
 * folder paths already set.
 */
package com.dallatia.camviewplus;

import android.app.Application;

import com.dallatia.camviewplus.utils.AppFileUtils;
import com.dallatia.camviewplus.utils.product.ProductSelector;

/**
 * Runs once at the process start what the whole app needs: the product profile and the paths of
 * the app's folders.
 */
public class CamViewPlusApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ProductSelector.initProduct();
        // This only sets the path strings; initFileDir creates the folders later.
        AppFileUtils.initPaths(this);
    }
}
