/*
 * Names the push message categories as int codes 1 through 7, and gives one predicate per code
 * that compares a boxed Integer through ValueUtils.isIntEqual. Callers pass the type read from a
 * push payload and branch on whichever predicate holds.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.ValueUtils;

public class MessageType {

	public static final int ORDER_MESSAGE = 1;
	
	public static final int NOTICE = 2;
	
	public static final int SYSTEM_NOTICE = 3;
	
	public static final int FEEDBACK_REPLY = 4;
	
	/**
	 * Code 6 is declared before code 5. The checks compare only the numeric values, so declaration
	 * order has no effect.
	 */
	public static final int RETAILER_FEEDBACK_REPLY = 6;
	
	public static final int CORP_FEEDBACK_REPLY = 5;
	
	public static final int PAYMENT_MESSAGE = 7;
	
	public static boolean isMessageNotice(Integer type) {
		return ValueUtils.isIntEqual(type, NOTICE);
	}
	
	public static boolean isMessageOrderMessage(Integer type) {
		return ValueUtils.isIntEqual(type, ORDER_MESSAGE);
	}
	
	public static boolean isMessageSystemNotice(Integer type) {
		return ValueUtils.isIntEqual(type, SYSTEM_NOTICE);
	}
	
	public static boolean isMessageFeedbackReply(Integer type) {
		return ValueUtils.isIntEqual(type, FEEDBACK_REPLY);
	}
	public static boolean isMessageRetailerFeedback(Integer type) {
		return ValueUtils.isIntEqual(type, RETAILER_FEEDBACK_REPLY);
	}
	public static boolean isMessageCorpFeedbackReply(Integer type) {
		return ValueUtils.isIntEqual(type, CORP_FEEDBACK_REPLY);
	}
	
	public static boolean isMessagePaymentMessage(Integer type) {
		return ValueUtils.isIntEqual(type, PAYMENT_MESSAGE);
	}
}
