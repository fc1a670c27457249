package com.elnora.ydh.agents.app;

/**
 * 延时常量
 */
public class DelayConstants {

    /**
     * Debounce window of 1500 ms, i.e. 1.5 seconds.
     */
    public static final long debounceDelayMs = 1500;
}
