/*
 * Turns app files into content Uris that other apps are allowed to read.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FileShareUtils {

    /**
     * A content Uri for a file in the app's folders, served by the manifest's FileProvider.
     */
    public static Uri getShareFileUri(Context context, File file) {
        // The authority must match the manifest's provider, the package name plus ".fileprovider";
        // a file outside the provider's configured paths throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
