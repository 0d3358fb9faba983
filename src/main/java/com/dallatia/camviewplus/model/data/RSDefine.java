/*
 * Groups the enums shared across the app: event types for ActionEvent and the two-value result of
 * setParameter.
 */
package com.dallatia.camviewplus.model.data;

public class RSDefine {

    public enum ActionEventType {
        ProcessServerListVideo,
        StartProcessDevicePush,
        EndProcessDevicePush,
        ClosePushSuccess,
        ClosePushFail,
        ShowToast
    }

    public enum RSErrorCode {
        rs_success,
        rs_fail
    }
}
