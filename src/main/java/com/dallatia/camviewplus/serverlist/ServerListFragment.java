/*
 * Builds the list in onCreateView: it copies the devices out of DeviceRepostiory, wires an adapter
 * and a ServerListDeviceActions to each other, and sets the search box. Because the adapter holds
 * a copy, devices added to the repository later appear only when the view is built again. The
 * actions object lives as long as the view and is unregistered from RxBus in onDestroyView.
 */
package com.dallatia.camviewplus.serverlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;

/**
 * Lists the devices of DeviceRepostiory; each row runs its actions through ServerListDeviceActions.
 */
public class ServerListFragment extends Fragment {
    private DevListRecyclerAdapter adapter;
    private ServerListDeviceActions deviceActions;
    private View searchBox;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_server_list, container, false);
        searchBox = view.findViewById(R.id.et_device_search);
        RecyclerView deviceList = view.findViewById(R.id.rv_device_list);
        deviceList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DevListRecyclerAdapter(DeviceRepostiory.INSTANCE.getDevices());
        deviceActions = new ServerListDeviceActions(adapter, getContext(), this);
        // The adapter needs its actions before any row can be clicked, so this is set before the
        // adapter is attached to the list.
        adapter.setDeviceActions(deviceActions);
        deviceList.setAdapter(adapter);
        // Runs once the adapter holds its data, so an empty list hides the box from the start.
        checkDeviceSearchBoxStatus();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        deviceActions.unregisterRXBus();
    }

    /**
     * The device search box shows only while the list holds devices.
     */
    public void checkDeviceSearchBoxStatus() {
        searchBox.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
