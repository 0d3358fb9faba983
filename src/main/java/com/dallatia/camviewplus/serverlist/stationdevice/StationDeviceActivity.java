/*
 * Screen that starts setting up a station device whose id arrives in the deviceId extra. On each
 * onStart it asks StationDevicePermissions about fine location. If the permission is granted,
 * showMainView prepares the file directories, logging and database transfer; if it is denied, a
 * dialog either asks again or sends the user to the settings page. Pressing the next button checks
 * the device's P2P status off the UI thread. It then opens either the Wi-Fi setup screen, when the
 * check fails, or the connect screen, with a default login and isP2POnline set.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.AlertDialog;
import com.dallatia.camviewplus.db.transfer.DatabaseTransferUtils;
import com.dallatia.camviewplus.functions.P2PUtils;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogWriter;
import com.dallatia.camviewplus.utils.DebugLog;
import com.dallatia.camviewplus.utils.AppFileUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class StationDeviceActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView titleBarTv;

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;

    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;

    @BindView(R.id.cube_check)
    CheckBox cubeCheckBox;

    @BindView(R.id.cube_next)
    Button cubeBtn;

    private static final String TAG = "StationDeviceActivity";
    /**
     * Read once in onCreate and forwarded to the P2P check and to both next screens; it is null if
     * the starting Intent has no deviceId extra.
     */
    private String deviceId;


    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_device);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("deviceId");
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
    }

    @OnClick({R.id.cube_next, R.id.iv_title_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cube_next:
                // Can make two native calls, each with "time out" 5000, so it runs off the UI
                // thread; the next screen opens on the UI thread when it is done.
                Single.fromCallable(this::checkP2PStatus).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ret -> {
                    DebugLog.d(TAG,"=================checkP2PStatus ret " + ret);
                    Intent intent;
                    // Only rs_fail leads to the Wi-Fi setup screen, and checkP2PStatus returns
                    // nothing but rs_fail or rs_success.
                    if (ret == RSDefine.RSErrorCode.rs_fail) {
                        intent = new Intent(this, SetStationWorkWifiActivity.class);
                        intent.putExtra("deviceId", deviceId);
                    } else {
                        intent = new Intent(this, ConnectStationDeviceActivity.class);
                        // 默认的login
                        String login = "admin";
                        String pwd = "admin";
                        intent.putExtra("deviceUserName", login);
                        intent.putExtra("devicePassword", pwd);


                        // isP2POnline is set only on this branch, because reaching it means the
                        // status check did not fail.
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("isP2POnline",true);
                    }
                    StationDeviceActivity.this.startActivity(intent);
                });
                break;
            case R.id.iv_title_menu:
                onBackPressed();
                break;
        }

    }

    /**
     * Blocking; builds a request JSON with the id, its P2P type and a "time out" of 5000 for the
     * native check. Only a return of -1 counts as failure, so the result is rs_fail only when both
     * calls return -1; any other value on either call gives rs_success.
     */
    public RSDefine.RSErrorCode checkP2PStatus() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("p2p id", deviceId);
            jsonObject.put("p2p type", P2PUtils.getP2PType(deviceId));
            jsonObject.put("time out", 5000);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // one retry before reporting failure
        int ret = JniHandler.rs_check_p2p_status(jsonObject.toString(), null);
        if(ret == -1){
            ret =   JniHandler.rs_check_p2p_status(jsonObject.toString(), null);
            if(ret == -1){
               return RSDefine.RSErrorCode.rs_fail;
            }
        }
        return RSDefine.RSErrorCode.rs_success;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        StationDevicePermissions.requestPermissionAndShow(this);
    }

    private void setUpToolBar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        // The ActionBar's own title and home button are turned off, so the layout's title view and
        // back icon take their place; getSupportActionBar is not null-checked, so the layout must
        // contain the toolbar.
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setDisplayHomeAsUpEnabled(false);
        supportActionBar.setHomeButtonEnabled(false);
        // -1 hides the right-hand icon.
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_INITIALIZE_TITLE), R.drawable.ic_back, -1);
    }

    /**
     * An icon is shown only when its resource id is greater than zero; 0 or a negative value hides
     * that view. The call in setUpToolBar shows ic_back on the left and, with -1, hides the right
     * icon.
     */
    private void changeToolbar(String title, int menuIcon, int rightIcon) {
        titleBarTv.setText(title);

        if (menuIcon > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuIcon));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else
            titleMenuImg.setVisibility(View.GONE);

        if (rightIcon > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(rightIcon));
            titleNextImg.setVisibility(View.VISIBLE);
        } else
            titleNextImg.setVisibility(View.GONE);
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    void showMainView() {
        LogWriter.i(TAG, "showMainView");
        AppFileUtils.initFileDir();
        AppFileUtils.initRSLogEx();
        DatabaseTransferUtils.transferData(this);
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    void showDenyDialog() {
        new AlertDialog(this).builder().setTitle(R.string.AUTHORITY_NOTICE_TITLE).setMsg(R.string.LIVE_PTZ_NO_PERMISSION).setPositiveButton(R.string.PERMISSION_NEXT_STEP, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying goes through the same entry point, so the permission is requested
                // again, or showMainView runs if it has been granted in the meantime.
                StationDevicePermissions.requestPermissionAndShow(StationDeviceActivity.this);
            }
        }).setCancelable(false).show();
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    void showNeverAskDialog() {
        // Both buttons close the screen; the confirm button opens the app's settings page first.
        new AlertDialog(this).builder().setTitle(R.string.AUTHORITY_NOTICE_TITLE).setMsg(R.string.LIVE_PTZ_NO_PERMISSION).setPositiveButton(R.string.AUTHORITY_NOTICE_CONFIRM, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppFileUtils.gotoAppSettingPage(StationDeviceActivity.this);
                finish();
            }
        }).setNegativeButton(R.string.FILE_ALERTOR_CANCEL, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        }).setCancelable(false).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is what lets StationDevicePermissions route the answer to one of the
        // three handlers.
        StationDevicePermissions.handlePermissionResult(StationDeviceActivity.this, requestCode, grantResults);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
