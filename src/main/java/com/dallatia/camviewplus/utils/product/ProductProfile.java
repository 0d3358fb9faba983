/*
 * A subclass that adds no override behaves exactly as these defaults, so hideOfflineLiveChannel
 * gives false for it.
 */
package com.dallatia.camviewplus.utils.product;

/**
 * What sets one product build apart from another. A product overrides only where it differs.
 */
public abstract class ProductProfile {

    /**
     * Whether live view leaves out the channels that are offline; by default they are shown.
     */
    public boolean hideOfflineLiveChannel() {
        return false;
    }
}
