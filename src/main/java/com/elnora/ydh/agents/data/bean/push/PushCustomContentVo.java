/*
 * Answers routing questions about a push. Each isX method compares the nullable jtype with one of
 * the code constants through ValueUtils.isIntEqual, so a missing jtype makes every routing answer
 * false. The account check is handed to AccountType instead of being compared here.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.ValueUtils;

/**
 * The parsed custom content of a push: the account it is for and where it leads (jtype).
 */
public class PushCustomContentVo {

	/**
	 * Codes for jtype. Each code is matched by exactly one isX method below, so codes 1 to 13 map
	 * one-to-one to routes.
	 */
	public static final int TO_ORDER_LIST = 1;
	public static final int TO_ORDER_DETAIL = 2;
	public static final int TO_BACK_ORDER_LIST = 3;
	public static final int TO_BACK_ORDER_DETAIL = 4;
	public static final int CORP_TOFUNDS_OK = 5;
	public static final int CORP_TO_FUNDS_ACCOUNT = 6;
	public static final int AGENT_TO_FUNDS_DETAIL = 7;
	public static final int AGENT_TO_FUNDS = 8;
	public static final int CORP_TO_FEEDBACK_ANSWER = 9;
	public static final int TO_FEEDBACK = 10;
	public static final int SYSTEM_TO_FEEDBACK = 11;
	public static final int TO_NOTICE = 12;
	public static final int SYSTEM_NOTICE = 13;

	/**
	 * Nullable. AccountType.isAgent(null) is false, as PushVoTest asserts, so a push without an
	 * accountType is never an agent push.
	 */
	private Integer accountType;

	/**
	 * Nullable. For example, jtype 2 makes only isToOrderDetail true, and a null jtype makes every
	 * isX routing check false.
	 */
	private Integer jtype;

	public boolean isAgent() {
		return AccountType.isAgent(accountType);
	}

	public boolean isToOrderList() {
		return ValueUtils.isIntEqual(jtype, TO_ORDER_LIST);
	}

	public boolean isToOrderDetail() {
		return ValueUtils.isIntEqual(jtype, TO_ORDER_DETAIL);
	}

	public boolean isToBackOrderList() {
		return ValueUtils.isIntEqual(jtype, TO_BACK_ORDER_LIST);
	}

	public boolean isToBackOrderDetail() {
		return ValueUtils.isIntEqual(jtype, TO_BACK_ORDER_DETAIL);
	}

	public boolean isCorpTofundsOk() {
		return ValueUtils.isIntEqual(jtype, CORP_TOFUNDS_OK);
	}

	public boolean isCorpToFundsAccount() {
		return ValueUtils.isIntEqual(jtype, CORP_TO_FUNDS_ACCOUNT);
	}

	public boolean isAgentToFundsDetail() {
		return ValueUtils.isIntEqual(jtype, AGENT_TO_FUNDS_DETAIL);
	}

	public boolean isAgentToFunds() {
		return ValueUtils.isIntEqual(jtype, AGENT_TO_FUNDS);
	}

	public boolean isCorpToFeedbackAnswer() {
		return ValueUtils.isIntEqual(jtype, CORP_TO_FEEDBACK_ANSWER);
	}

	public boolean isToFeedback() {
		return ValueUtils.isIntEqual(jtype, TO_FEEDBACK);
	}

	public boolean isSystemToFeedback() {
		return ValueUtils.isIntEqual(jtype, SYSTEM_TO_FEEDBACK);
	}

	public boolean isToNotice() {
		return ValueUtils.isIntEqual(jtype, TO_NOTICE);
	}

	public boolean isSystemNotice() {
		return ValueUtils.isIntEqual(jtype, SYSTEM_NOTICE);
	}
}
