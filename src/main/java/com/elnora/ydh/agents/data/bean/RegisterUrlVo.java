/*
 * Immutable pair of two strings, set once by the constructor; nothing can change them afterwards,
 * and they are only read through the getters.
 */
package com.elnora.ydh.agents.data.bean;

/**
 * A channel's registration values: its dbid and its source name.
 */
public class RegisterUrlVo {
    private final String dbid;
    private final String channel;

    public RegisterUrlVo(String dbid, String channel) {
        this.dbid = dbid;
        this.channel = channel;
    }

    public String getDbid() {
        return dbid;
    }

    public String getChannel() {
        return channel;
    }
}
