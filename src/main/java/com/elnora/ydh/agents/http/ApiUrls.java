/*
 * Centralizes the app's endpoint addresses: five host bases are joined with paths into URL
 * constants, most carrying %s placeholders that the getters fill with String.format. Most getters
 * take every value from the caller, but getTemplateListUrl and getAppPrintUrl read the access
 * token from the session through getAccessToken at call time. String.format inserts values
 * verbatim with no URL encoding, and each getter must pass its arguments in the exact order of its
 * template's placeholders.
 */
package com.elnora.ydh.agents.http;

import com.elnora.ydh.agents.app.AppApplication;
import com.elnora.ydh.agents.utils.session.AppSessionHelper;

import java.util.Date;

/**
 * 地址集中管理，方便调试和管理
 * 
 */
public class ApiUrls {
	
	/**
	 * The host bases are private, so changing one here changes every URL constant and getter built
	 * on it.
	 */
	private static final String apiHost = "https://api.tradehub.example";
	
	private static final String fileHost = "https://file.tradehub.example";
	
	private static final String ssoHost = "https://sso.tradehub.example";
	
	private static final String corpHost = "https://corp.tradehub.example";
	
	private static final String agentHost = "https://agent.tradehub.example";
	
	public static final String appType = "ydh-agent";
	/********************************SSO 域****************************************/
	public static final String appTokenUrl = ssoHost + "/v2/app/token";
	
	/**
	 * Ends in the bare parameter name t, and getVerifyCodeUrl appends the current epoch
	 * milliseconds; a clock of 12345 ms gives .../verifyCode?t12345, so each call yields a
	 * different URL.
	 */
	private static final String verifyCodeUrl = ssoHost + "/verifyCode?t";
	
	/**
	 * Ends with an empty themeColor value, so the colour is appended by concatenation rather than
	 * formatted in.
	 */
	public static final String forgetPasswordUrl = ssoHost + "/forgetpwd/index?themeColor=";
	
	private static final String appLoginPageSettingUrl = corpHost + "/public/queryAppLoginPageSetting?dbid=%s";
	
	private static final String accountListUrl = ssoHost + "/app/accountList?jwt=%s&groupDbid=%s&groupType=%s&groupAccount=%s&limitClient=1&dbid=%s";
	
	/**
	 * Kept as strings because they go straight into query text. These group codes differ from the
	 * AccountType int codes (corp 1, agent 2).
	 */
	public static final String groupTypeAgent = "3";// 代理商 groupType
	
	public static final String groupTypeCorp = "2";
	
	/**
	 * Everything after #! is a URL fragment, so only the text before it reaches the server.
	 */
	private static final String registerByDefDeviceUrl = 
			corpHost + "/alert/customer/customer?platform=Android&action=registerByDefDevice&id=39&dbid=%s&groupDbid=%s&themeColor=%s#!p=registerForm";
	
	private static final String registerByGroupUrl =
			corpHost + "/alert/customer/customer?platform=Android&action=registerByDefDevice&id=39&dbid=%s&groupDbid=%s&groupAccount=%s&subDbid=%s&groupType=%s&themeColor=%s#!p=registerForm";
	
	
	/**
	 * Nine placeholders, filled by getPushCreateIdentifyUrl from its nine parameters in this same
	 * order.
	 */
	private static final String pushCreateIdentifyUrl = 
	apiHost + "/push/create_identify.json?access_token=%s&identifyId=%s&channelId=%s&createTime=%s&expiresIn=%s&isTest=%s&type=%s&deviceType=%s&appType=%s";
	
	public static final String userLogoutUrl = apiHost + "/user/user_logout.json?access_token=%s&identifyId=%s";
	
	public static final String jiaxinUserUrl = apiHost + "/jiaxin/user?access_token=%s";
	/**
	 * These routes carry no host and no getter here formats them; to load one, it has to be
	 * appended to a page address with jtype and jid filled in.
	 */
	public static final String noticeTransferRoute = "#/noticeTransfer?source=pushMsg&jtype=%s&jid=%s";
	
	public static final String homePageRouteFormat = "#!page=Home&source=pushMsg&jtype=%s&jid=%s";
	
	public static final String templateListUrl = fileHost + "/app/template/list?access_token=%s&category=%s&client=%s";
	
	
	public static final String appPrintUrl = fileHost + "/app/corp/order/appPrint?access_token=%s&templateId=%s&orderNum=%s&category=1&client=1&isPrintView=true&order=asc&orderBy=1";
	
	/**
	 * Has a trailing slash, so a path passed to getTermOfServiceUrl with a leading slash would
	 * produce a double slash.
	 */
	private static final String termOfServiceUrl = "https://oss.tradehub.example/termOfService/";
	
	public static final String registerPrivacyProtocolUrl = apiHost + "/public/customer/getRegisterPrivacyProtocol?dbid=%s";
	
	public static final String upgradeVersionUrl = apiHost + "/public/upgrade-version?platform=Android&versionCode=%s&applicationType=%s&instanceId=%s";
	
	/********************************首页网站****************************************/
	
	public static final String agentIndexUrl = agentHost + "/app/index.html";
	
	public static final String corpIndexUrl = corpHost + "/app/index.html";
	
	public static String getJiaxinUserUrl(String accessToken) {
		return String.format(jiaxinUserUrl, accessToken);
	}
	
	public static String getUserLogoutUrl(String accessToken, String identifyId) {
		return String.format(userLogoutUrl, accessToken, identifyId);
	}
	
	public static String getPushCreateIdentifyUrl(
			String accessToken,
			String identifyId,
			String channelId,
			String createTime,
			String expiresIn,
			String isTest,
			String type,
			String deviceType,
			String appType
	) {
		// Inside this method appType is the parameter, which shadows the class constant of the
		// same name.
		return String.format(
				pushCreateIdentifyUrl,
				accessToken,
				identifyId,
				channelId,
				createTime,
				expiresIn,
				isTest,
				type,
				deviceType,
				appType
		);
	}
	
	public static String getTemplateListUrl(String category, String client) {
		// The token comes from the session when this is called, so the URL reflects whichever
		// login is current.
		return String.format(templateListUrl, getAccessToken(), category, client);
	}
	
	public static String getAppPrintUrl(Long templateId, String num) {
		// %s renders templateId through its toString, and a null templateId or num becomes the
		// text null in the URL.
		return String.format(appPrintUrl, getAccessToken(), templateId, num);
	}
	
	public static String getAccessToken() {
		// Looks up the session helper for the application instance on every call; this class
		// caches no token.
		return AppSessionHelper.from(AppApplication.getInstance()).getAccessToken();
	}
	
	public static String getRegisterPrivacyProtocolUrl(String dbid) {
		return String.format(registerPrivacyProtocolUrl, dbid);
	}
	
	public static String getTermOfServiceUrl(String path) {
		// Plain concatenation, e.g. path a.html gives .../termOfService/a.html.
		return termOfServiceUrl + path;
	}
	
	/**
	 * Fills both dbid and groupDbid with the same value, e.g. dbid 42 and colour red give
	 * ...dbid=42&groupDbid=42&themeColor=red#!p=registerForm.
	 */
	public static String getRegisterByDefDeviceUrl(String dbid, String themeColor) {
		// registerByDefDevice id=39 groupDbid=customerDbid
		return String.format(registerByDefDeviceUrl, dbid, dbid, themeColor);
	}
	
	/**
	 * groupType 固定为 2:商家
	 */
	public static String getRegisterByGroupUrl(String groupCustomerDbid, String corpDbid, String corpName, String themeColor) {
		// registerByDefDevice id=39 groupDbid=customerDbid
		return String.format(registerByGroupUrl, groupCustomerDbid, groupCustomerDbid, corpDbid, corpName, groupTypeCorp, themeColor);
	}
	
	public static String getVerifyCodeUrl() {
		return verifyCodeUrl + new Date().getTime();
	}
	
	public static String getAppLoginPageSettingUrl(String groupDbid) {
		return String.format(appLoginPageSettingUrl, groupDbid);
	}

	/**
	 * Arguments follow the placeholder order, and limitClient=1 is fixed.
	 */
	public static String getAccountListUrl(String jwt, String groupDbid, String groupType, String groupAccount, String dbid) {
		// All five values go in unencoded, so a groupAccount containing & or # would change the
		// query's structure.
		return String.format(accountListUrl, jwt, groupDbid, groupType, groupAccount, dbid);
	}
	
}
