package com.dallatia.sdkwrapper.functions;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native device SDK, which talks to real devices and can't be had here. It holds
 * in memory the devices that are online, by id (a P2P id or address), with each one's parameters:
 * what a set stores is what a get returns. A test or a run puts the devices online with putDevice.
 */
public final class JniHandler {
    private static final Map<String, Map<Integer, String>> DEVICES = new HashMap<>();

    /** Puts a device online with no parameters; not part of the SDK. */
    public static synchronized void putDevice(String id) {
        DEVICES.put(id, new HashMap<Integer, String>());
    }

    /** 0 when the JSON's "p2p id" is online, -1 otherwise. */
    public static synchronized int rs_check_p2p_status(String json, Object callback) {
        try {
            return DEVICES.containsKey(new JSONObject(json).optString("p2p id")) ? 0 : -1;
        } catch (JSONException e) {
            return -1;
        }
    }

    /** The parameter's JSON, "" when it was never set, null when the device is not online. */
    public static synchronized String rs_get_parameter(String id, int type, int timeout) {
        Map<Integer, String> params = DEVICES.get(id);
        if (params == null) return null;
        String json = params.get(type);
        return json == null ? "" : json;
    }

    /** 0 when stored, -1 when the device is not online. */
    public static synchronized int rs_set_parameter(String id, int type, int timeout, String json) {
        Map<Integer, String> params = DEVICES.get(id);
        if (params == null) return -1;
        params.put(type, json);
        return 0;
    }

    /** Ends the device's session: it is no longer online. */
    public static synchronized void rs_logout(String id) {
        DEVICES.remove(id);
    }
}
