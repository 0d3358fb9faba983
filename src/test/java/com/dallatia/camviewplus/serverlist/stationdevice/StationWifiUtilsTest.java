/*
 * Checks how StationWifiUtils writes Wi-Fi settings through JniHandler parameters. The cases are
 * the station's setWifiInfo message, the camera's change to parameter 511, and the error,
 * disconnect and toast when the device is not online. JniHandler keeps each online id's parameters
 * in memory, so a test reads back exactly what was written.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import static org.junit.Assert.*;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StationWifiUtilsTest {

    /**
     * Every device has primary key 3 and starts connected. Only online ids get a JniHandler entry,
     * and for any other id gets give null and sets give -1.
     */
    private static RSDevice device(String address, boolean online) {
        if (online) JniHandler.putDevice(address);
        RSDevice device = new RSDevice(new DeviceModel(3L, address, 9000, "admin"));
        device.isConnected.set(true);
        return device;
    }

    @Test
    public void setStationWifiSendsTheWifiInfoOnSubscribe() throws Exception {
        RSDevice station = device("station-wifi", true);
        assertEquals(true, StationWifiUtils.setStationWifi(station, "home", "secret").blockingFirst());
        assertEquals("{\"msgType\":\"setWifiInfo\",\"Data\":{\"ssid\":\"home\",\"pwd\":\"secret\",\"security\":\"WPAPSK\"}}",
                JniHandler.rs_get_parameter("station-wifi", 429, 0));
        // With an empty ssid and password, the security field is empty.
        StationWifiUtils.setStationWifi(station, "", "").blockingFirst();
        assertEquals("", new JSONObject(JniHandler.rs_get_parameter("station-wifi", 429, 0)).getJSONObject("Data").getString("security"));
        // An id that was never put online fails the write, and the observable ends with that
        // error.
        StationWifiUtils.setStationWifi(device("station-gone", false), "home", "secret").test().assertErrorMessage("setWifiInfo failed");
    }

    @Test
    public void setWifiChangesOnlyTheWifiFieldsOfParameter511() throws Exception {
        RSDevice camera = device("camera-wifi", true);
        // Parameter 511 is read, changed and written back: NetworkMode becomes 4, the name and
        // password are added, IsSetWifi becomes 1 and Dhcp stays. That makes five fields in all.
        JniHandler.rs_set_parameter("camera-wifi", 511, 0, "{\"NetworkMode\":1,\"IsSetWifi\":0,\"Dhcp\":1}");
        assertEquals(true, StationWifiUtils.setWifi(camera, "home", "secret").blockingFirst());
        JSONObject saved = new JSONObject(JniHandler.rs_get_parameter("camera-wifi", 511, 0));
        assertEquals("4 secret home 1 1", saved.get("NetworkMode") + " " + saved.get("WirelessPwd") + " "
                + saved.get("WirelessUser") + " " + saved.get("IsSetWifi") + " " + saved.get("Dhcp"));
        assertEquals(5, saved.length());
    }

    @Test
    public void setWifiLogsOutAndTellsWhenTheReadFails() {
        RSDevice camera = device("camera-gone", false);
        // awaitDone blocks for up to five seconds until the observable ends, so the check holds
        // whichever thread it ends on.
        StationWifiUtils.setWifi(camera, "home", "secret").test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .assertErrorMessage("setDeviceWifi failed");
        // The failed read marks the device disconnected, and its toast appears only after the main
        // looper runs.
        assertFalse(camera.isConnected.get());
        ShadowLooper.idleMainLooper();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.IDS_CARD_DEVICE_CONNECTING_DEVICE_GET_PARAMETERS_FAILED),
                ShadowToast.getTextOfLatestToast());
    }
}
