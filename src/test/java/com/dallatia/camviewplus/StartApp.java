/*
 * Seeds the shared device repository with two devices, then builds MainActivity and prints its
 * list's item count and the address of each laid-out row. After that it opens
 * StationDeviceActivity for one device id and prints the title and whether the title's menu icon
 * is visible.
 */
package com.dallatia.camviewplus;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.stationdevice.StationDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: runs the app in Robolectric and prints what its screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // These are added before the activity is built, so its list starts with them.
        DeviceRepostiory.INSTANCE.addDevice(new RSDevice(new DeviceModel(1L, "frontdoor.example", 9000, "admin")));
        DeviceRepostiory.INSTANCE.addDevice(new RSDevice(new DeviceModel(2L, "garage.example", 9000, "admin")));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.rv_device_list);
        System.out.println("Server list, " + list.getAdapter().getItemCount() + " devices:");
        // getChildCount counts only the rows laid out on screen, which can be fewer than the
        // adapter's item count.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.tv_dev_address)).getText());
        }

        // The station screen takes its device from the "deviceId" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StationDeviceActivity.class).putExtra("deviceId", "RSV123456");
        StationDeviceActivity station = Robolectric.buildActivity(StationDeviceActivity.class, intent).setup().get();
        System.out.println("Station device screen: " + ((TextView) station.findViewById(R.id.tv_title)).getText()
                + ", back shown: " + (station.findViewById(R.id.iv_title_menu).getVisibility() == View.VISIBLE));
    }
}
