/*
 * Dispatches the location permission for StationDeviceActivity. It covers only
 * ACCESS_FINE_LOCATION, under request code 4. requestPermissionAndShow calls showMainView at once
 * when the permission is held and otherwise requests it. handlePermissionResult then routes the
 * answer to showMainView, showNeverAskDialog or showDenyDialog.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StationDevicePermissions {
    private static final String[] PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
    private static final int REQUEST_LOCATION = 4;


    private StationDevicePermissions() {
    }

    static void requestPermissionAndShow(StationDeviceActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.showMainView();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_LOCATION);
        }
    }

    static void handlePermissionResult(StationDeviceActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION:
                // The permission counts as granted only if verifyPermissions accepts every entry
                // in grantResults.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.showMainView();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
                    activity.showNeverAskDialog();
                } else {
                    activity.showDenyDialog();
                }
                break;
            // Results for any other request code are ignored.
            default:
                break;
        }
    }
}
