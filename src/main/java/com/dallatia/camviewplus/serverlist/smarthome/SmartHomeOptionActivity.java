package com.dallatia.camviewplus.serverlist.smarthome;

import android.support.v7.app.AppCompatActivity;

/**
 * Registered so that the actions that start it work; what it shows lies beyond this code.
 */
public class SmartHomeOptionActivity extends AppCompatActivity {
}
