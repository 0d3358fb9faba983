/*
 * Per-channel state: online status as an atomic flag for cross-thread use, video loss as a plain
 * field.
 */
package com.dallatia.camviewplus.model.data;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public class RSChannel implements Serializable {
    /**
     * Starts false; the field is public and final, so callers change it only through set.
     */
    public final AtomicBoolean isOnline = new AtomicBoolean();
    private boolean channelVideoLoss;

    public boolean isChannelVideoLoss() {
        return channelVideoLoss;
    }

    public void setChannelVideoLoss(boolean channelVideoLoss) {
        this.channelVideoLoss = channelVideoLoss;
    }
}
