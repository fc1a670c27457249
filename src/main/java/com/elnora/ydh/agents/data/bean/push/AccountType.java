/*
 * Defines the two account kinds as int codes and tests a boxed Integer against each through
 * ValueUtils.isIntEqual.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.ValueUtils;

public class AccountType {
	
	public static final int CORP = 1;//商家
	
	public static final int AGENT = 2;//代理商
	
	public static boolean isCorp(Integer type) {
		return ValueUtils.isIntEqual(type, CORP);
	}
	
	public static boolean isAgent(Integer type) {
		return ValueUtils.isIntEqual(type, AGENT);
	}
	
}
