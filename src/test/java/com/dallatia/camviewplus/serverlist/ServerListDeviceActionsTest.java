/*
 * Runs MainActivity in Robolectric and taps the buttons on the rows of its server list to check
 * what each device action does. The checks cover the DeviceActionEvents posted on EventBus, the
 * ActionEvents posted on RxBus, the screens started and the toasts shown. Two static devices stay
 * in the shared repository across tests. setUp puts their changeable flags back, sends RxJava io
 * work onto the calling thread and registers the test on EventBus before building the activity,
 * and tearDown undoes all three. Results that reach the main thread only count after the main
 * looper is idled.
 */
package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.*;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.*;
import com.dallatia.camviewplus.model.data.RSDefine.ActionEventType;
import com.dallatia.camviewplus.serverlist.googlehome.SetUpGoogleHomeActivity;
import com.dallatia.camviewplus.serverlist.smarthome.SmartHomeOptionActivity;
import com.dallatia.camviewplus.utils.AppFileUtils;
import com.dallatia.camviewplus.utils.product.ProductProfile;
import com.dallatia.camviewplus.utils.product.ProductSelector;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ServerListDeviceActionsTest {
    // The repository outlives a test, so the two devices are added once and reset before each test.
    private static final RSDevice camera = new RSDevice(new DeviceModel(1L, "camera.local", 9000, "admin"));
    private static final RSDevice station = new RSDevice(new DeviceModel(2L, "station.local", 9001, "user"));
    /**
     * Every DeviceActionEvent, in posting order. JUnit builds a new instance for each test, so the
     * list starts empty every time.
     */
    private final List<DeviceActionEvent> events = new ArrayList<>();
    private ActivityController<MainActivity> controller;
    private ServerListFragment fragment;
    private DevListRecyclerAdapter adapter;

    @Before
    public void setUp() {
        // Only the first test to run fills the repository, so the channel and wireless flags set
        // here stay for every later test.
        if (DeviceRepostiory.INSTANCE.getDevices().isEmpty()) {
            DeviceRepostiory.INSTANCE.addDevice(camera);
            DeviceRepostiory.INSTANCE.addDevice(station);
            // The push test expects deleting this wireless station to remove its files named with
            // "2_".
            station.setWirelessDevice(true);
            // Three camera channels: 0 online, 1 left as built, 2 marked with video loss. The play
            // test counts on this mix.
            for (int i = 0; i < 3; i++) camera.getChannelList().add(new RSChannel());
            camera.getChannelList().get(0).isOnline.set(true);
            camera.getChannelList().get(2).setChannelVideoLoss(true);
        }
        // Tests switch the camera off and flip its top flag, so both are put back before each one.
        camera.isConnected.set(true);
        camera.getModel().setTop(false);
        // Work that the code under test puts on the io scheduler runs at once on the calling
        // thread, so its results are there when the click returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Registered before the activity is built, so the exact event counts in the tests also
        // show that building it posts none.
        EventBus.getDefault().register(this);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first fragment of MainActivity has to be the server list, or the cast fails.
        fragment = (ServerListFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        adapter = (DevListRecyclerAdapter) list().getAdapter();
    }

    @After
    public void tearDown() {
        controller.destroy();
        EventBus.getDefault().unregister(this);
        // Puts the schedulers back so later test classes get the real io scheduler.
        RxJavaPlugins.reset();
    }

    @Subscribe
    public void onDeviceAction(DeviceActionEvent event) {
        events.add(event);
    }

    private RecyclerView list() {
        return fragment.getView().findViewById(R.id.rv_device_list);
    }

    /**
     * Finds the device's row by its adapter position. findViewHolderForAdapterPosition gives null
     * for a row that is not laid out, so the device must be on screen.
     */
    private View row(RSDevice device, int viewId) {
        return list().findViewHolderForAdapterPosition(adapter.getData().indexOf(device)).itemView.findViewById(viewId);
    }

    private void click(RSDevice device, int viewId) {
        row(device, viewId).performClick();
    }

    /**
     * Posts on RxBus, then runs the main looper so observers that deliver on the main thread have
     * acted before the test checks.
     */
    private void post(ActionEventType type, Object object, ActionEventType subType) {
        RxBus.getInstance().post(new ActionEvent(type, object, subType));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next intent the application started, or null when none is left. Each call consumes
     * one.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void rowActionsPostTheirEventWithTheDevice() {
        click(camera, R.id.btn_edit_name);
        click(station, R.id.btn_delete);
        click(camera, R.id.btn_alarm_tip);
        assertEquals(3, events.size());
        // Edit name posts type 4, delete posts 1 and the alarm tip posts 6, each with the row's
        // own device.
        int[] types = {4, 1, 6};
        RSDevice[] devices = {camera, station, camera};
        for (int i = 0; i < 3; i++) {
            assertEquals(types[i], events.get(i).getType());
            assertSame(devices[i], events.get(i).getDevice());
        }
    }

    @Test
    public void deleteWithNoDeviceClearsTheSelection() {
        // A second actions object on the same adapter, listening on RxBus until unregisterRXBus at
        // the end.
        ServerListDeviceActions actions = new ServerListDeviceActions(adapter, controller.get(), fragment);
        // The camera delete posts one event and the delete with no device posts none. Afterwards a
        // successful push close removes no row.
        actions.deleteDevice(null, camera);
        actions.deleteDevice(null, null);
        assertEquals(1, events.size());
        post(ActionEventType.EndProcessDevicePush, true, ActionEventType.ClosePushSuccess);
        assertEquals(2, adapter.getItemCount());
        actions.unregisterRXBus();
    }

    @Test
    public void topFlipsTheStoredFlagAndPostsTheRepositoryCopy() {
        // setUp left the top flag false, so one click makes it true.
        click(camera, R.id.btn_top);
        assertTrue(DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(1L).getModel().isTop());
        // Type 5 carries the repository's own device object, not a copy.
        assertEquals(5, events.get(0).getType());
        assertSame(DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(1L), events.get(0).getDevice());
    }

    @Test
    public void editStartsDeviceAddForResultFromTheFragment() {
        click(station, R.id.btn_edit);
        // The fragment's start for result is recorded on its activity's shadow. A "position" of 1
        // is the station's index, and the default of -2 tells a missing extra apart from any
        // index.
        Intent intent = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(DeviceAddActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -2));
        assertTrue(intent.getBooleanExtra("fromServerListEdit", false));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void playPostsTheChannelsThatPassTheProductFilterWhileConnected() {
        // Subscribed before the clicks, this observer records every ActionEvent posted on RxBus
        // from here on.
        TestObserver<ActionEvent> posted = RxBus.getInstance().register(ActionEvent.class).test();
        click(camera, R.id.btn_play);
        ProductProfile chosen = ProductSelector.product;
        // A profile that hides offline channels is used for the second click only. It is put back
        // in finally, so later tests keep the selected product even if the click throws.
        ProductSelector.product = new ProductProfile() {
            @Override
            public boolean hideOfflineLiveChannel() {
                return true;
            }
        };
        try {
            click(camera, R.id.btn_play);
        } finally {
            ProductSelector.product = chosen;
        }
        // Disconnected, the third click posts nothing, which is why only two values are counted.
        camera.isConnected.set(false);
        click(camera, R.id.btn_play);
        posted.assertValueCount(2);
        for (int i = 0; i < 2; i++) {
            assertEquals(ActionEventType.ProcessServerListVideo, posted.values().get(i).getEventType());
            Bundle bundle = (Bundle) posted.values().get(i).getObject();
            assertEquals("server_list", bundle.getString("playModel"));
            List<RSChannel> channels = (List<RSChannel>) bundle.getSerializable("ServerListInfo");
            // The first click sends channels 0 and 1, with channel 2 dropped for its video loss.
            // The second sends only the online channel 0. So each list holds 2 - i channels and
            // starts with the same channel 0 object.
            assertEquals(2 - i, channels.size());
            assertSame(camera.getChannelList().get(0), channels.get(0));
        }
    }

    @Test
    public void googleHomeAndSmartHomeOpenOnlyWhenConnected() {
        // Only the camera is marked as supporting Google Home.
        camera.setSupportGoogleHome(true);
        for (Class<?> screen : new Class<?>[]{SetUpGoogleHomeActivity.class, SmartHomeOptionActivity.class}) {
            click(camera, screen == SmartHomeOptionActivity.class ? R.id.btn_smart_home : R.id.btn_google_home);
            Intent intent = started();
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            assertEquals(1L, intent.getLongExtra("DevicePrimaryKey", 0));
        }
        // None of the next three clicks starts a screen: neither the connected station's Google
        // Home button nor either button of the disconnected camera.
        station.isConnected.set(true);
        click(station, R.id.btn_google_home);
        station.isConnected.set(false);
        camera.isConnected.set(false);
        click(camera, R.id.btn_google_home);
        click(camera, R.id.btn_smart_home);
        assertNull(started());
    }

    @Test
    public void qrCodeOpensItsScreenAndSharesItsPicture() {
        click(camera, R.id.btn_qr);
        Intent qr = started();
        assertEquals(ShowDeviceQRActivity.class.getName(), qr.getComponent().getClassName());
        Bundle fields = qr.getBundleExtra("rsDevice");
        // The QR screen gets the device's address, port and user name in the "rsDevice" bundle.
        assertEquals("camera.local:9000:admin", fields.getString("Address") + ":" + fields.getInt("Port") + ":" + fields.getString("UserName"));

        // With storage mounted, a long click saves the QR picture as a PNG in rootDir and starts a
        // chooser whose wrapped share intent streams a content Uri. The listener reports the long
        // click as not consumed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertFalse(row(camera, R.id.btn_qr).performLongClick());
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        File[] pictures = new File(AppFileUtils.rootDir).listFiles((dir, name) -> name.endsWith(".png"));
        // Exactly one non-empty PNG is expected, so rootDir must hold no other PNG.
        assertTrue(pictures.length == 1 && pictures[0].length() > 0);

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        row(camera, R.id.btn_qr).performLongClick();
        // The error toast appears only once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(R.string.FILE_SDCARD_ERROR), ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void pushResultsRemoveTheDeletedDeviceOrTellWhy() throws Exception {
        new File(AppFileUtils.fileDir).mkdirs();
        // Station files start with its primary key 2 and an underscore. "22_snapshot.png" shares
        // the digit but not the prefix, so it must survive.
        File stationFile = new File(AppFileUtils.fileDir, "2_snapshot.png");
        File otherFile = new File(AppFileUtils.fileDir, "22_snapshot.png");
        assertTrue(stationFile.createNewFile() && otherFile.createNewFile());

        post(ActionEventType.StartProcessDevicePush, null, null);
        click(camera, R.id.btn_delete);
        // A failed push close keeps both rows and asks for push to be turned off first.
        post(ActionEventType.EndProcessDevicePush, false, ActionEventType.ClosePushFail);
        assertEquals(text(R.string.TURNOFF_PUSH_FIRST), ShadowToast.getTextOfLatestToast());
        assertEquals(2, adapter.getItemCount());

        // After this success, the station's delete and one more success, both rows are gone, the
        // camera's included even though its own push close had failed.
        post(ActionEventType.EndProcessDevicePush, true, ActionEventType.ClosePushSuccess);
        click(station, R.id.btn_delete);
        post(ActionEventType.EndProcessDevicePush, true, ActionEventType.ClosePushSuccess);
        assertEquals(0, adapter.getItemCount());
        // An empty list hides the search box.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.et_device_search).getVisibility());
        assertFalse(stationFile.exists());
        assertTrue(otherFile.exists());
        // One event per step, in order: push start 2, camera delete 1, failed end 3, successful
        // end 3, station delete 1, successful end 3.
        int[] types = {2, 1, 3, 3, 1, 3};
        for (int i = 0; i < types.length; i++) assertEquals(types[i], events.get(i).getType());

        post(ActionEventType.ShowToast, "saved", null);
        // A toast payload that is not a String leaves "saved" as the latest toast.
        post(ActionEventType.ShowToast, 42, null);
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removeWirelessFileDeletesOnlyTheDeviceFiles() throws Exception {
        File dir = new File(AppFileUtils.fileDir);
        dir.mkdirs();
        // "123_a.png" and "a12_b.png" must remain. The bare "12" and every name starting with
        // "12_" must go, however many underscores follow.
        for (String name : new String[]{"12", "12_a.png", "12_b_c.png", "123_a.png", "a12_b.png"}) {
            new File(dir, name).createNewFile();
        }
        ServerListDeviceActions.removeWirelessFile("12");
        String[] left = dir.list();
        Arrays.sort(left);
        assertArrayEquals(new String[]{"123_a.png", "a12_b.png"}, left);
    }
}
