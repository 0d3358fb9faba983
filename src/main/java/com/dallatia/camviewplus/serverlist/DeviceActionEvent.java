/*
 * A plain message whose type is a bare int that receivers match by number.
 */
package com.dallatia.camviewplus.serverlist;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Posted on EventBus by ServerListDeviceActions: 1 delete, 2 push processing starts, 3 it ends,
 * 4 edit name, 5 top changed, 6 alarm tip. Types 2 and 3 carry no device.
 */
public class DeviceActionEvent {
    private int type;
    private RSDevice device;

    /**
     * getDevice then returns null, so receivers of these types must not read it.
     */
    public DeviceActionEvent(int type) {
        this(type, null);
    }

    public DeviceActionEvent(int type, RSDevice device) {
        this.type = type;
        this.device = device;
    }

    public int getType() {
        return type;
    }

    public RSDevice getDevice() {
        return device;
    }
}
