/*
 * Puts ServerListFragment straight into the window's content view, with no layout of its own.
 */
package com.dallatia.camviewplus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dallatia.camviewplus.serverlist.ServerListFragment;

/**
 * The launcher: shows the server list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on a first start: after recreation the fragment manager restores the old
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ServerListFragment()).commit();
        }
    }
}
