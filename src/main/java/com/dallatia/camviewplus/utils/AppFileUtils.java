/*
 * Keeps the folder paths in static fields. initPaths must run first; after that, initFileDir
 * creates the folders and initRSLogEx points LogWriter at app.log in logDir.
 */
package com.dallatia.camviewplus.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.io.File;

/**
 * The app's folders, under its external files folder: rootDir, fileDir for device files and logDir
 * for the log.
 */
public class AppFileUtils {
    public static String rootDir;
    public static String fileDir;
    public static String logDir;

    /**
     * Sets the folders' paths; the application calls it at start, before any folder is used.
     */
    public static void initPaths(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, and this line then
        // throws.
        rootDir = context.getExternalFilesDir(null).getAbsolutePath();
        fileDir = rootDir + "/file";
        logDir = rootDir + "/log";
    }

    public static void initFileDir() {
        // mkdirs also creates missing parents; its false result when a folder already exists is
        // ignored.
        new File(fileDir).mkdirs();
        new File(logDir).mkdirs();
    }

    public static void initRSLogEx() {
        LogWriter.open(new File(logDir, "app.log"));
    }

    /**
     * Opens the system's details page for this app's own package.
     */
    public static void gotoAppSettingPage(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
