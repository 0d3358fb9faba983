/*
 * open only stores the file; each write opens it, appends one line and closes it, so the file
 * holds every line logged since open.
 */
package com.dallatia.camviewplus.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Logs to logcat and, once a log file is opened, appends each line to it.
 */
public class LogWriter {
    /**
     * Null until open runs, which initRSLogEx calls; until then lines reach logcat only.
     */
    private static File logFile;

    static void open(File file) {
        logFile = file;
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
        write("E", tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
        write("I", tag, msg);
    }

    /**
     * synchronized so lines from several threads never interleave in the file; a write error goes
     * to logcat and the line is dropped.
     */
    private static synchronized void write(String level, String tag, String msg) {
        if (logFile == null) return;
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(System.currentTimeMillis() + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            Log.e("LogWriter", "cannot write " + logFile, e);
        }
    }
}
