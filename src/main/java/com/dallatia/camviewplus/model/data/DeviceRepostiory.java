/*
 * A process-wide enum singleton over a plain ArrayList; lookups scan in insertion order and return
 * the first match.
 */
package com.dallatia.camviewplus.model.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app's devices in memory, in the order they were added.
 */
public enum DeviceRepostiory {
    INSTANCE;

    private final List<RSDevice> devices = new ArrayList<>();

    public void addDevice(RSDevice device) {
        devices.add(device);
    }

    public List<RSDevice> getDevices() {
        // Returns a copy, so callers may add or remove without changing the repository, but the
        // RSDevice objects themselves are shared.
        return new ArrayList<>(devices);
    }

    public RSDevice getDeviceByPrimaryKey(Long primaryKey) {
        for (RSDevice device : devices) {
            // Calls equals on the stored key, so a stored null key throws, while a null argument
            // simply matches nothing.
            if (device.getModel().getPrimaryKey().equals(primaryKey)) {
                return device;
            }
        }
        return null;
    }

    public void setDevice2Top(Long primaryKey, boolean top) {
        RSDevice device = getDeviceByPrimaryKey(primaryKey);
        // An unknown key is ignored silently.
        if (device != null) {
            device.getModel().setTop(top);
        }
    }
}
