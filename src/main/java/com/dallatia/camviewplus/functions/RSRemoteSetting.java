/*
 * Two thin static calls into JniHandler, keyed by the device's address, that map the SDK's null or
 * nonzero results onto the app's own values.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.functions.JniHandler;

/**
 * A device's remote parameters, as JSON text, through the device SDK.
 */
public class RSRemoteSetting {

    /**
     * The parameter's JSON; "" when the device has none of that type, "err" when the device does
     * not answer.
     */
    public static String getParameter(RSDevice device, int type, int timeout) {
        String json = JniHandler.rs_get_parameter(device.getModel().getAddress(), type, timeout);
        // Callers must check for "err" before parsing, since it is not JSON.
        return json == null ? "err" : json;
    }

    public static RSDefine.RSErrorCode setParameter(RSDevice device, int type, int timeout, String json) {
        int ret = JniHandler.rs_set_parameter(device.getModel().getAddress(), type, timeout, json);
        // Any nonzero return, whatever its value, becomes rs_fail, so the SDK's specific code does
        // not reach the caller.
        return ret == 0 ? RSDefine.RSErrorCode.rs_success : RSDefine.RSErrorCode.rs_fail;
    }
}
