/*
 * Eleven distinct int codes, 0x01 to 0x0B (1 to 11), each held in a numbered constant; no two
 * share a value, so a returned code identifies exactly which constant was used.
 */
package com.elnora.ydh.agents.http;

public class RequestCodes {
	
	public static final int REQUEST_CODE_1 = 0x01;
	
	public static final int REQUEST_CODE_2 = 0x02;
	
	public static final int REQUEST_CODE_3 = 0x03;
	
	public static final int REQUEST_CODE_4 = 0x04;
	
	public static final int REQUEST_CODE_5 = 0x05;
	
	public static final int REQUEST_CODE_6 = 0x06;
	
	public static final int REQUEST_CODE_7 = 0x07;
	
	public static final int REQUEST_CODE_8 = 0x08;
	
	public static final int REQUEST_CODE_9 = 0x09;
	
	public static final int REQUEST_CODE_10 = 0x0A;
	
	public static final int REQUEST_CODE_11 = 0x0B;
}
