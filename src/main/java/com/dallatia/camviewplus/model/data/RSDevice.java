/*
 * Pairs a stored DeviceModel with runtime state: a connection flag, channels and feature flags.
 * isConnected is atomic so threads can read and change it without locks; the other flags are plain
 * fields.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.sdkwrapper.functions.JniHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A device of the list with its channels and session state. The device SDK knows it by its
 * model's address.
 */
public class RSDevice {
    public final AtomicBoolean isConnected = new AtomicBoolean();
    private DeviceModel model;
    /**
     * This live list is returned as is, so callers add and remove channels directly through
     * getChannelList.
     */
    private List<RSChannel> channelList = new ArrayList<>();
    private boolean supportGoogleHome;
    private boolean wirelessDevice;

    public RSDevice(DeviceModel model) {
        this.model = model;
    }

    public DeviceModel getModel() {
        return model;
    }

    public List<RSChannel> getChannelList() {
        return channelList;
    }

    public boolean isSupportGoogleHome() {
        return supportGoogleHome;
    }

    public void setSupportGoogleHome(boolean supportGoogleHome) {
        this.supportGoogleHome = supportGoogleHome;
    }

    public boolean isWirelessDevice() {
        return wirelessDevice;
    }

    public void setWirelessDevice(boolean wirelessDevice) {
        this.wirelessDevice = wirelessDevice;
    }

    /**
     * Tells the SDK to log out by address first, then clears isConnected, so the flag reads false
     * only after the SDK call returns.
     */
    public void logout() {
        JniHandler.rs_logout(model.getAddress());
        isConnected.set(false);
    }
}
