/*
 * Binds a list of RSDevice to item_dev_list rows and forwards each row's button clicks, with that
 * row's device, to a ServerListDeviceActions. The list is shared with the caller: remove changes
 * it in place and tells the RecyclerView about that one row only. setDeviceActions must run before
 * the user can click, because the holder calls deviceActions without a null check.
 */
package com.dallatia.camviewplus.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.ServerListDeviceActions;

import java.util.List;

/**
 * The server list's rows: each shows its device's address and runs the device actions.
 */
public class DevListRecyclerAdapter extends RecyclerView.Adapter<DevListRecyclerAdapter.ViewHolder> {
    /**
     * Every id here gets the holder as its click listener. An id added here needs a matching case
     * in onClick, and it must exist in item_dev_list, or findViewById returns null and creating
     * the holder throws.
     */
    private static final int[] ACTION_IDS = {R.id.btn_edit_name, R.id.btn_delete, R.id.btn_top, R.id.btn_edit,
            R.id.btn_play, R.id.btn_qr, R.id.btn_alarm_tip, R.id.btn_google_home, R.id.btn_smart_home};
    /**
     * The constructor keeps this reference as is; the fragment passes a copy taken from
     * DeviceRepostiory, so removals here leave the repository unchanged.
     */
    private List<RSDevice> data;
    private ServerListDeviceActions deviceActions;

    public DevListRecyclerAdapter(List<RSDevice> data) {
        this.data = data;
    }

    public void setDeviceActions(ServerListDeviceActions deviceActions) {
        this.deviceActions = deviceActions;
    }

    public List<RSDevice> getData() {
        return data;
    }

    /**
     * indexOf uses equals, which RSDevice does not override, so only the same instance matches,
     * and a device not in the list is ignored. Example: removing index 2 of 5 animates that row
     * away and shifts rows 3 and 4 up.
     */
    public void remove(RSDevice device) {
        int pos = data.indexOf(device);
        if (pos >= 0) {
            data.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dev_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder keeps the bound device because holders are recycled across positions, and its
        // listeners read device at click time.
        holder.device = data.get(position);
        holder.addressTv.setText(holder.device.getModel().getAddress());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A holder is made per created row; its listeners are attached once here and act on whichever
     * device was bound last.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView addressTv;
        RSDevice device;

        ViewHolder(View itemView) {
            super(itemView);
            addressTv = itemView.findViewById(R.id.tv_dev_address);
            for (int id : ACTION_IDS) {
                itemView.findViewById(id).setOnClickListener(this);
            }
            // The QR button takes both a click and a long click; the value deviceActions returns
            // decides whether the long press is consumed.
            itemView.findViewById(R.id.btn_qr).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return deviceActions.qrCodeLongClicked(v, device);
                }
            });
        }

        @Override
        public void onClick(View v) {
            // The switch is keyed by view id; an id in ACTION_IDS that has no case here is
            // silently ignored.
            switch (v.getId()) {
                case R.id.btn_edit_name:
                    deviceActions.editDevName(v, device);
                    break;
                case R.id.btn_delete:
                    deviceActions.deleteDevice(v, device);
                    break;
                case R.id.btn_top:
                    deviceActions.stickyDevice(v, device);
                    break;
                case R.id.btn_edit:
                    deviceActions.editDevice(v, device);
                    break;
                case R.id.btn_play:
                    deviceActions.playVideoDevice(v, device);
                    break;
                case R.id.btn_qr:
                    deviceActions.qrCodeClicked(v, device);
                    break;
                case R.id.btn_alarm_tip:
                    deviceActions.onClickAlarmTip(v, device);
                    break;
                case R.id.btn_google_home:
                    // The Google Home and smart home actions take only the device, not the clicked
                    // view.
                    deviceActions.setUpGoogleHome(device);
                    break;
                case R.id.btn_smart_home:
                    deviceActions.gotoSmartHomeOption(device);
                    break;
            }
        }
    }
}
