/*
 * A plain holder whose only changeable field is top; everything else is fixed by the constructor.
 */
package com.dallatia.camviewplus.model;

/**
 * A stored device: its primary key, where it is reached and whether it is pinned to the top.
 */
public class DeviceModel {
    /**
     * This is boxed, and DeviceRepostiory calls equals on it, so a stored device needs a non-null
     * key.
     */
    private Long primaryKey;
    private String address;
    private int port;
    private String userName;
    /**
     * Starts false; DeviceRepostiory.setDevice2Top changes it after finding the model by its
     * primary key.
     */
    private boolean top;

    public DeviceModel(Long primaryKey, String address, int port, String userName) {
        this.primaryKey = primaryKey;
        this.address = address;
        this.port = port;
        this.userName = userName;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public String getAddress() {
        return address;
    }

    public int getPort() {
        return port;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
