/*
 * Builds Observables that push Wi-Fi settings to a device through RSRemoteSetting; no device call
 * is made until a subscriber subscribes. setStationWifi writes a setWifiInfo message as parameter
 * 429 in one step. setWifi reads parameter 511, overwrites its network fields and writes it back.
 * Success is signalled only by onNext(true); onComplete is never called. MessageEnvelope and
 * WifiInfoMessage hold the message that setStationWifi sends.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ae;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.DebugLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import org.json.JSONObject;

/**
 * 设置wifi信息
 */
public class StationWifiUtils {
    private static final String LOG_TAG = "AddDeviceUtil";

    /**
     * The message is built when the method is called, but the device call happens at subscription,
     * on the subscriber's thread, since no scheduler is set here.
     */
    public static Observable setStationWifi(final RSDevice device, String ssid, String pwd) {
        WifiInfoMessage wifiInfoMessage = new WifiInfoMessage();
        WifiInfoMessage.WifiInfo wifiInfo = new WifiInfoMessage.WifiInfo();
        wifiInfo.setSsid(ssid);
        wifiInfo.setPwd(pwd);
        // An empty or null ssid gets an empty security string and any other ssid gets WPAPSK; the
        // password is sent as given in both cases.
        String security = TextUtils.isEmpty(ssid) ? "" : "WPAPSK";
        wifiInfo.setSecurity(security);

        wifiInfoMessage.setMsgType("setWifiInfo");
        wifiInfoMessage.setData(wifiInfo);

        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                // Parameter 429 is written from wifiInfoMessage; any result other than rs_success
                // becomes an error.
                RSDefine.RSErrorCode ret = RSRemoteSetting.setParameter(device, 429, 2000, ae.a(wifiInfoMessage));
                if (ret == RSDefine.RSErrorCode.rs_success) {
                    emitter.onNext(true);
                } else {
                    emitter.onError(new Throwable("setWifiInfo failed"));
                }
            }
        });
    }

    /**
     * 更新wifi设置参数
     */
    public static Observable setWifi(final RSDevice rsDevice, final String wifiName, final String pwd) {
        // Read-modify-write: the current parameter 511 JSON is fetched, four fields are
        // overwritten and every other field is sent back unchanged. Both steps run on the io
        // scheduler set at the end of the chain.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                String msg = RSRemoteSetting.getParameter(rsDevice, 511, 1000);
                DebugLog.d(LOG_TAG, "getParameter result: " + msg);
                emitter.onNext(msg);
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull final String s) throws Exception {
                // An empty string or "err" counts as a failed read.
                if (!s.equals("") && !s.equals("err")) {
                    return Observable.create(new ObservableOnSubscribe<Boolean>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                            // If the text read is not valid JSON, this throws and
                            // Observable.create delivers it as onError.
                            JSONObject jsonObject = new JSONObject(s);
                            jsonObject.put("NetworkMode", 4); // 4: wireless
                            jsonObject.put("WirelessPwd", pwd);// wireless password
                            jsonObject.put("WirelessUser", wifiName);// wireless username
                            jsonObject.put("IsSetWifi", 1); // 1: wifi config is set

                            RSDefine.RSErrorCode ret = RSRemoteSetting.setParameter(rsDevice,
                                    511, 2000,
                                    jsonObject.toString());
                            DebugLog.d(LOG_TAG, "setParameter ret: " + ret);
                            if (ret == RSDefine.RSErrorCode.rs_success) {
                                emitter.onNext(true);
                            } else {
                                emitter.onError(new Exception("setWifiInfo failed"));
                            }
                        }
                    });
                } else { // get parameter 511 error
                    // On a failed read the device is logged out and a toast is shown before the
                    // error is emitted.
                    rsDevice.logout();
                    ToastUtils.j(R.string.IDS_CARD_DEVICE_CONNECTING_DEVICE_GET_PARAMETERS_FAILED);
                    return Observable.error(new Exception("setDeviceWifi failed"));
                }
            }
        })

                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }


    /**
     * Generic pair of a message type string and a payload of type T; setStationWifi fills it with
     * msgType "setWifiInfo" and a WifiInfo payload.
     */
    public static class MessageEnvelope<T> {
        private String msgType;
        private T Data;

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public T getData() {
            return Data;
        }

        public void setData(T data) {
            Data = data;
        }
    }

    /**
     * Fixes the payload type to WifiInfo, which holds ssid, pwd and a security value that
     * setStationWifi derives from the ssid.
     */
    public static class WifiInfoMessage extends MessageEnvelope<WifiInfoMessage.WifiInfo> {
        public static class WifiInfo {
            private String ssid;
            private String pwd;
            private String security;

            public String getSsid() {
                return ssid;
            }

            public void setSsid(String ssid) {
                this.ssid = ssid;
            }

            public String getPwd() {
                return pwd;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public String getSecurity() {
                return security;
            }

            public void setSecurity(String security) {
                this.security = security;
            }
        }
    }
}
