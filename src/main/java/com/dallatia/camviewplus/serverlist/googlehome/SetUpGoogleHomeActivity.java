package com.dallatia.camviewplus.serverlist.googlehome;

import android.support.v7.app.AppCompatActivity;

/**
 * Registered so that the actions that start it work; what it shows lies beyond this code.
 */
public class SetUpGoogleHomeActivity extends AppCompatActivity {
}
