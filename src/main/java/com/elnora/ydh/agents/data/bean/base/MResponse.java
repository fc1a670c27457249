package com.elnora.ydh.agents.data.bean.base;

/**
 * The app's response bean; nothing reads a member of it yet.
 */
public class MResponse {
}
