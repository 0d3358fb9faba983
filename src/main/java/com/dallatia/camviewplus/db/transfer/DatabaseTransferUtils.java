/*
 * A one-shot step run with a Context: it checks both paths, creates the target folder, renames the
 * file and logs whether the rename worked.
 */
package com.dallatia.camviewplus.db.transfer;

import android.content.Context;

import com.dallatia.camviewplus.utils.AppFileUtils;
import com.dallatia.camviewplus.utils.LogWriter;

import java.io.File;

/**
 * Moves the database that older versions kept in the app's root folder into its private databases
 * folder. The old copy goes with the move, so this happens once; an existing private database is
 * never replaced.
 */
public class DatabaseTransferUtils {
    public static final String DB_NAME = "camviewplus.db";
    private static final String TAG = "DatabaseTransferUtils";

    public static void transferData(Context context) {
        // The old path is built from rootDir, so AppFileUtils.initPaths must already have run.
        File oldDb = new File(AppFileUtils.rootDir, DB_NAME);
        File newDb = context.getDatabasePath(DB_NAME);
        // Returning when there is no old file, or when a private database already exists, is what
        // makes repeated calls harmless.
        if (!oldDb.isFile() || newDb.exists()) return;
        // renameTo needs the target's parent folder to exist, and on a fresh install the databases
        // folder may not exist yet.
        newDb.getParentFile().mkdirs();
        // A failed rename leaves the old file in place, so a later call tries again; the result
        // reaches only the log.
        boolean moved = oldDb.renameTo(newDb);
        LogWriter.i(TAG, "database moved to " + newDb + ": " + moved);
    }
}
