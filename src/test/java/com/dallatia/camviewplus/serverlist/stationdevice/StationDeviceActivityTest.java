/*
 * Runs StationDeviceActivity in Robolectric for a device id. It checks the title bar, what the
 * activity does once fine location is granted, how it answers a denied request, and where its next
 * button leads. Permission results are fed in by hand with request code 4, and dialogs and taps
 * are driven through shadows. The next-button test holds io work on a TestScheduler, so the check
 * runs only when the test triggers it, and then idles the main looper so the result can start a
 * screen.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.transfer.DatabaseTransferUtils;
import com.dallatia.camviewplus.utils.AppFileUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class StationDeviceActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Only the next-button test swaps the io scheduler, but resetting after every test keeps
        // the swap from reaching later ones.
        RxJavaPlugins.reset();
    }

    private ActivityController<StationDeviceActivity> start(String deviceId) {
        Intent intent = new Intent(app, StationDeviceActivity.class).putExtra("deviceId", deviceId);
        // setup takes the activity through create, start and resume, so the location request, or
        // the granted path, has already run when this returns.
        return Robolectric.buildActivity(StationDeviceActivity.class, intent).setup();
    }

    @Test
    public void opensWithItsTitleAndTheBackIconOnly() {
        StationDeviceActivity activity = start("RSV1").get();
        // The menu icon serves as back: it is shown and a tap finishes the activity, while the
        // next icon stays hidden.
        assertEquals(app.getString(R.string.SERVERLIST_CARD_DEVICE_INITIALIZE_TITLE), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_title_menu).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_title_next).getVisibility());
        tap(activity.findViewById(R.id.iv_title_menu));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedLocationPreparesFoldersLogAndDatabaseOnEachStart() throws Exception {
        // Granted before the start, so the activity takes the granted path without asking.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        File oldDb = new File(AppFileUtils.rootDir, DatabaseTransferUtils.DB_NAME);
        // A database left in rootDir, which the start moves into the app's database folder with
        // its bytes kept.
        Files.write(oldDb.toPath(), "devices".getBytes());
        ActivityController<StationDeviceActivity> controller = start("RSV1");
        // onStart runs twice, and the log must hold one showMainView entry per start.
        controller.stop().restart().start();
        assertTrue(new File(AppFileUtils.fileDir).isDirectory());
        String log = new String(Files.readAllBytes(new File(AppFileUtils.logDir, "app.log").toPath()));
        assertEquals(2, log.split("showMainView").length - 1);
        assertFalse(oldDb.exists());
        assertEquals("devices", new String(Files.readAllBytes(app.getDatabasePath(DatabaseTransferUtils.DB_NAME).toPath())));
    }

    private AlertDialog deny(StationDeviceActivity activity, boolean rationale) {
        // The rationale flag decides which dialog the denial brings. The result is fed in with
        // code 4, the code of the activity's own request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, rationale);
        activity.onRequestPermissionsResult(4, new String[]{ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Every denial dialog must not close on a back press or an outside tap.
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }

    // ButterKnife ignores clicks until the main looper has run after the last one.
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void deniedLocationAsksAgainOrLeaves() {
        StationDeviceActivity activity = start("RSV1").get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        assertEquals(4, first.requestCode);
        // When a rationale is to be shown, the dialog has no negative button and its positive
        // button asks again. A new request is recorded, the dialog closes and the activity stays.
        AlertDialog dialog = deny(activity, true);
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotSame(first, shadow.getLastRequestedPermission());
        assertFalse(dialog.isShowing() || activity.isFinishing());

        // Without a rationale, the positive button opens the app's system settings page and
        // finishes the activity. On a fresh activity the negative button just finishes it.
        tap(deny(activity, false).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadow.getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
        StationDeviceActivity other = start("RSV1").get();
        tap(deny(other, false).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(other.isFinishing());
    }

    @Test
    public void nextChecksOffTheUiThreadThenConnectsWhenTheP2PIdIsOnlineElseSetsTheStationWifi() {
        // Io work waits on this scheduler until triggerActions, so no screen can start before
        // then. This shows the check runs off the UI thread.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        // RSV7 is put online, so its P2P status check gives 0. RSV8 never is.
        JniHandler.putDevice("RSV7");
        StationDeviceActivity online = start("RSV7").get();
        tap(online.findViewById(R.id.cube_next));
        assertNull(shadowOf(online).getNextStartedActivity());
        io.triggerActions();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(online).getNextStartedActivity();
        assertEquals(ConnectStationDeviceActivity.class.getName(), intent.getComponent().getClassName());
        // The connect screen gets admin as both user name and password, plus the device id and the
        // P2P online flag.
        assertEquals("admin/admin/RSV7", intent.getStringExtra("deviceUserName") + "/" + intent.getStringExtra("devicePassword") + "/" + intent.getStringExtra("deviceId"));
        assertTrue(intent.getBooleanExtra("isP2POnline", false));

        StationDeviceActivity offline = start("RSV8").get();
        tap(offline.findViewById(R.id.cube_next));
        io.triggerActions();
        ShadowLooper.idleMainLooper();
        intent = shadowOf(offline).getNextStartedActivity();
        // An offline id goes to the station Wi-Fi screen, and only its id is checked.
        assertEquals(SetStationWorkWifiActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("RSV8", intent.getStringExtra("deviceId"));
    }
}
