/*
 * Handles the actions a user can take on a device in the server list. Most handlers store the
 * chosen device in selectedDevice and post a DeviceActionEvent on the EventBus, or start a screen
 * for editing, the QR code, Google Home or smart home. The constructor subscribes to RxBus
 * ActionEvents. When an EndProcessDevicePush result carries ClosePushSuccess, the handler removes
 * whatever device selectedDevice holds at that moment, as last set by deleteDevice, editDevName or
 * onClickAlarmTip. A long press on the QR code builds a bitmap from the device's address, port and
 * user name and offers it through a share chooser.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.aq;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.googlehome.SetUpGoogleHomeActivity;
import com.dallatia.camviewplus.serverlist.smarthome.SmartHomeOptionActivity;
import com.dallatia.camviewplus.utils.product.ProductSelector;
import com.dallatia.camviewplus.utils.AppFileUtils;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.LogWriter;
import com.dallatia.camviewplus.utils.DebugLog;
import com.dallatia.camviewplus.utils.FileShareUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ServerListDeviceActions {

    private static final String LOG_TAG = "ServerListDeviceActions";
    private DevListRecyclerAdapter adapter;
    private Context context;
    private ServerListFragment fragment;
    /**
     * Null while not subscribed: initRXBus subscribes only when this is null, and unregisterRXBus
     * disposes it and sets it back to null.
     */
    private Disposable rxSubscription;
    /**
     * The RxBus handler removes this device when a push-close succeeds, so it must still refer to
     * the device being deleted when that result arrives.
     */
    private RSDevice selectedDevice;
    /**
     * Passed as the last argument to createQRCodeBitmap when the QR image is built.
     */
    private int displayDensity;
    /**
     * Set by createQRCode and read by qrCodeLongClicked straight afterwards; if building the
     * bitmap throws, the field keeps whatever it held before, which is null on first use.
     */
    private Bitmap qrCodeBitmap;

    public ServerListDeviceActions(DevListRecyclerAdapter adapter, Context context, ServerListFragment fragment) {
        this.adapter = adapter;
        this.context = context;
        this.fragment = fragment;
        displayDensity = com.facebook.a.a.c_2.a(context.getApplicationContext());
        // Subscribing in the constructor means each instance listens for push results at once; a
        // caller that stopped it with unregisterRXBus can start it again through initRXBus.
        initRXBus();
    }

    /**
     * The null check comes after the assignment, so a null device also clears selectedDevice and
     * posts nothing.
     */
    public void editDevName(View view, RSDevice device) {
        selectedDevice = device;
        if (selectedDevice == null) return;
        EventBus.getDefault().post(new DeviceActionEvent(4, selectedDevice));
    }

    /**
     * The adapter is not changed here; the device leaves the list later, in the RxBus handler of
     * initRXBus, when an EndProcessDevicePush result with ClosePushSuccess arrives, and it acts on
     * the selectedDevice set here.
     */
    public void deleteDevice(View view, RSDevice device) {
        DebugLog.e(LOG_TAG, "======删除设备=====");
        selectedDevice = device;
        if (selectedDevice == null) return;
        EventBus.getDefault().post(new DeviceActionEvent(1, selectedDevice));
    }

    /**
     * Deletes every file in AppFileUtils.fileDir whose name, up to its first underscore, equals
     * deviceId. For deviceId "12", the files "12_a.jpg" and "12" are deleted but "123_a.jpg" is
     * not. If listFiles returns null the method does nothing, and the results of delete are
     * ignored.
     */
    public static void removeWirelessFile(String deviceId) {
        String path = AppFileUtils.fileDir;
        File file = new File(path);
        File[] files = file.listFiles();
        if (files != null) {
            if (files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    String filename = files[i].getName();
                    if (filename.split("_")[0].equals(deviceId))
                        files[i].delete();
                }
            }
        }
    }


    public void stickyDevice(View view, RSDevice device) {
        // Toggles the pin: the new value is the negation of the model's current isTop.
        DeviceRepostiory.INSTANCE.setDevice2Top(device.getModel().getPrimaryKey(), !device.getModel().isTop());
        // The device is looked up again by primary key, so the posted event carries the object the
        // repository returns after the change.
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(device.getModel().getPrimaryKey());
        EventBus.getDefault().post(new DeviceActionEvent(5, rsDevice));
    }

    public void editDevice(View view, RSDevice device) {
        // The position is the device's index in the adapter's list, or -1 if it is absent;
        // DeviceAddActivity receives only this index and the fromServerListEdit flag, not the
        // device.
        int pos = adapter.getData().indexOf(device);

        Intent intent = new Intent(context, DeviceAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", pos);
        bundle.putBoolean("fromServerListEdit", true);
        intent.putExtras(bundle);
        // Started through the fragment with request code 0, so the fragment's onActivityResult
        // receives the result.
        fragment.startActivityForResult(intent, 0);
    }

    public void playVideoDevice(View view, RSDevice device) {
        // Does nothing for a disconnected device. Channels with video loss are always dropped;
        // when the product hides offline live channels, channels whose isOnline is false are
        // dropped too. Channels A (online), B (offline) and C (video loss) give [A] when hiding
        // and [A, B] otherwise.
        if (device.isConnected.get()) {
            List<RSChannel> channels = new ArrayList<>();
            for (RSChannel c : device.getChannelList()) {
                if (ProductSelector.product.hideOfflineLiveChannel()) {
                    if (!c.isChannelVideoLoss() && c.isOnline.get()) {
                        channels.add(c);
                    }
                } else {
                    if (!c.isChannelVideoLoss()) {
                        channels.add(c);
                    }
                }
            }

            Bundle bundle = new Bundle();
            bundle.putString("playModel", "server_list");
            // The cast holds because channels is an ArrayList, which is Serializable.
            bundle.putSerializable("ServerListInfo", (Serializable) channels);

            // Playback is not started here; it starts in whichever RxBus subscriber handles
            // ProcessServerListVideo and reads playModel and ServerListInfo.
            RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ProcessServerListVideo, bundle));
        }
    }

    public void setUpGoogleHome(RSDevice rsDevice) {
        // Requires both a connected device and Google Home support; the next screen receives only
        // the device's primary key.
        if (rsDevice.isConnected.get() && rsDevice.isSupportGoogleHome()) {
            Intent intent = new Intent(context, SetUpGoogleHomeActivity.class);
            intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());

            com.blankj.utilcode.util.a_2.a(intent);
        }
    }

    public void gotoSmartHomeOption(final RSDevice rsDevice) {
        // Unlike setUpGoogleHome, this needs only a connected device.
        if (rsDevice.isConnected.get()) {
            Intent intent = new Intent(context, SmartHomeOptionActivity.class);
            intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());

            com.blankj.utilcode.util.a_2.a(intent);
        }
    }

    /**
     * Passes the same fields that createQRCode encodes, with Version "version2", as a nested
     * Bundle under the extra key rsDevice.
     */
    public void qrCodeClicked(View view, RSDevice device) {
        Intent qrIntent = new Intent(context, ShowDeviceQRActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Version", "version2");
        bundle.putString("Address", device.getModel().getAddress());
        bundle.putInt("Port", device.getModel().getPort());
        bundle.putString("UserName", device.getModel().getUserName());
        qrIntent.putExtra("rsDevice", bundle);
        context.startActivity(qrIntent);
    }

    public boolean qrCodeLongClicked(View view, RSDevice device) {
        // The bitmap is rebuilt on every long press, so the shared image always comes from the
        // device that was just pressed unless encoding fails.
        createQRCode(device);
        if (aq.w() == null) {
            ToastUtils.j(R.string.FILE_SDCARD_ERROR);
            return false;
        }
        // The share is skipped without notice unless a regular file exists.
        File file = BitmapUtils.bitmap2File(qrCodeBitmap);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (file != null && file.exists() && file.isFile()) {
            // A content Uri together with the read grant lets the receiving app open the file.
            Uri uri = FileShareUtils.getShareFileUri(context, file);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/*");
            Intent intent = Intent.createChooser(shareIntent, context.getString(R.string.HELP_FILE_FIRST_FOUR));
            com.blankj.utilcode.util.a_2.a(intent);
        }
        // Returns false whether or not anything was shared.
        return false;
    }

    /**
     * Encodes the JSON text of Version ("version2"), Address, UserName and Port into a 300 by 300
     * bitmap, black on white.
     */
    private void createQRCode(RSDevice device) {
        JSONObject jsonObject = new JSONObject();
        try {
            DeviceModel deviceModel = device.getModel();
            jsonObject.put("Version", "version2");
            jsonObject.put("Address", deviceModel.getAddress());
            jsonObject.put("UserName", deviceModel.getUserName());
            jsonObject.put("Port", deviceModel.getPort());

            this.qrCodeBitmap = BitmapUtils.createQRCodeBitmap(jsonObject.toString(), 300, 300, null, null, null, Color.BLACK, Color.WHITE, this.displayDensity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClickAlarmTip(View view, RSDevice device) {
        // The identity check only avoids a redundant write; the effect is the same as assigning
        // directly, including clearing selectedDevice when device is null.
        if (selectedDevice != device) {
            selectedDevice = device;
        }
        if (selectedDevice == null) return;
        EventBus.getDefault().post(new DeviceActionEvent(6, selectedDevice));
    }

    public void unregisterRXBus() {
        // A second call does nothing because the field has been set back to null.
        if (rxSubscription != null) {
            rxSubscription.dispose();
            rxSubscription = null;
        }
    }

    public void initRXBus() {
        if (rxSubscription == null) {
            // Events are observed on the main thread, so the adapter, the fragment and the toasts
            // are touched from the UI thread.
            rxSubscription = RxBus.getInstance().register(ActionEvent.class).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ActionEvent>() {
                @Override
                public void accept(ActionEvent actionEvent) throws Exception {
                    // The start and end of push processing become EventBus events with codes 2 and
                    // 3; code 3 is posted before the result subtype is checked.
                    if (RSDefine.ActionEventType.StartProcessDevicePush.equals(actionEvent.getEventType())) {
                        EventBus.getDefault().post(new DeviceActionEvent(2));
                    } else if (RSDefine.ActionEventType.EndProcessDevicePush.equals(actionEvent.getEventType())) {
                        Boolean result = (Boolean) actionEvent.getObject();
                        RSDefine.ActionEventType resultInfo = actionEvent.getSubType();
                        EventBus.getDefault().post(new DeviceActionEvent(3));
                        if (RSDefine.ActionEventType.ClosePushSuccess.equals(resultInfo)
                                || "com.example.partnerapp".equals("com.example.mainapp")) {
                            // Removal needs a non-null selectedDevice. Wireless devices also lose
                            // their files, matched by primary key, before the adapter drops the
                            // row, and the fragment then updates its search box state.
                            if (selectedDevice == null) return;
                            if (selectedDevice.isWirelessDevice()) {
                                removeWirelessFile(selectedDevice.getModel().getPrimaryKey().toString());
                            }
                            adapter.remove(selectedDevice);
                            fragment.checkDeviceSearchBoxStatus();
                            LogWriter.e(LOG_TAG, "===> delete device success！");
                        } else if (RSDefine.ActionEventType.ClosePushFail.equals(resultInfo)) {
                            ToastUtils.j(R.string.TURNOFF_PUSH_FIRST);
                            LogWriter.e(LOG_TAG, "===> delete device failed！ close push first");
                        }
                    } else if (RSDefine.ActionEventType.ShowToast.equals(actionEvent.getEventType())) {
                        Object obj = actionEvent.getObject();
                        // A payload that is not a String is ignored.
                        if (obj instanceof String) {
                            ToastUtils.b((String) obj);
                        }
                    }
                }
            });
        }
    }
}
