package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.ValueUtils;

/**
 * Adds routing queries to a push payload. Each isXxx method parses the JSON string in
 * custom_content into a PushCustomContentVo and delegates to the same-named check there. No parsed
 * result is kept, so the JSON is parsed again on every call, and asking several questions parses
 * it once per question.
 */
public class PushVo extends PushSo {
	private static final long serialVersionUID = 1L;
	
	public boolean isAgent() {
		return getCustomContentNotNull().isAgent();
	}
	
	/**
	 * Deserializes custom_content afresh through ValueUtils.fromJson on each call. Every predicate
	 * below dereferences the result directly, so they all rely on fromJson returning a non-null
	 * object for whatever string is stored.
	 */
	public PushCustomContentVo getCustomContentNotNull() {
		return ValueUtils.fromJson(getCustom_content(), PushCustomContentVo.class);
	}
	
	public boolean isToOrderList() {
		return getCustomContentNotNull().isToOrderList();
	}
	
	public boolean isToOrderDetail() {
		return getCustomContentNotNull().isToOrderDetail();
	}
	
	public boolean isToBackOrderList() {
		return getCustomContentNotNull().isToBackOrderList();
	}
	
	public boolean isToBackOrderDetail() {
		return getCustomContentNotNull().isToBackOrderDetail();
	}
	
	public boolean isCorpTofundsOk() {
		return getCustomContentNotNull().isCorpTofundsOk();
	}
	
	public boolean isCorpToFundsAccount() {
		return getCustomContentNotNull().isCorpToFundsAccount();
	}
	
	public boolean isAgentToFundsDetail() {
		return getCustomContentNotNull().isAgentToFundsDetail();
	}
	
	public boolean isAgentToFunds() {
		return getCustomContentNotNull().isAgentToFunds();
	}
	
	public boolean isCorpToFeedbackAnswer() {
		return getCustomContentNotNull().isCorpToFeedbackAnswer();
	}
	
	public boolean isToFeedback() {
		return getCustomContentNotNull().isToFeedback();
	}
	
	public boolean isSystemToFeedback() {
		return getCustomContentNotNull().isSystemToFeedback();
	}
	
	public boolean isToNotice() {
		return getCustomContentNotNull().isToNotice();
	}
	
	public boolean isSystemNotice() {
		return getCustomContentNotNull().isSystemNotice();
	}
}
