/*
 * Robolectric tests of URL building from stored state. The access token is read from the SpUtils
 * preferences on each call, so changing the stored account JSON changes the next URL. signOut
 * empties that entry after each test because the preferences outlive a single test. The other
 * tests check placeholder order in registration URLs, the channel registration map, and manifest
 * metadata lookup.
 */
package com.elnora.ydh.agents.http;

import android.content.Context;

import com.elnora.ydh.agents.app.AppKeys;
import com.elnora.ydh.agents.app.MetaDataReader;
import com.elnora.ydh.agents.data.bean.RegisterUrlVo;
import com.elnora.ydh.agents.utils.simple.SpUtils;
import com.elnora.ydh.hybrid.bridge.ChannelUrls;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiUrlsTest {

    @After
    public void signOut() {
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).put(AppKeys.keyUserAccountInfo, "");
    }

    @Test
    public void urlsCarryTheTokenOfTheStoredSession() {
        SpUtils sp = SpUtils.getInstance(RuntimeEnvironment.getApplication());
        assertNull(ApiUrls.getAccessToken());
        // With no session, the token appears as the text null in the query rather than the
        // parameter being left out.
        assertTrue(ApiUrls.getTemplateListUrl("1", "2").endsWith("?access_token=null&category=1&client=2"));

        sp.put(AppKeys.keyUserAccountInfo, "{\"userName\":\"u1\",\"access_token\":\"tok1\"}");
        assertTrue(ApiUrls.getAppPrintUrl(7L, "DD01").contains("?access_token=tok1&templateId=7&orderNum=DD01&"));
        assertTrue(ApiUrls.getTemplateListUrl("1", "2").endsWith("?access_token=tok1&category=1&client=2"));

        // Replacing the stored JSON takes effect at once, so the token is not cached between
        // calls.
        sp.put(AppKeys.keyUserAccountInfo, "{\"access_token\":\"tok2\"}");
        assertTrue(ApiUrls.getAppPrintUrl(7L, "DD01").contains("access_token=tok2&"));
    }

    @Test
    public void registrationUrlsFillTheirPlaceholdersInOrder() {
        // Placeholders fill in argument order, and the single dbid argument fills both dbid and
        // groupDbid.
        assertTrue(ApiUrls.getRegisterByDefDeviceUrl("D1", "red")
                .contains("&dbid=D1&groupDbid=D1&themeColor=red#!p=registerForm"));
        // groupType=2 is fixed in the URL rather than taken from an argument.
        assertTrue(ApiUrls.getRegisterByGroupUrl("G1", "C1", "N1", "blue")
                .contains("&dbid=G1&groupDbid=G1&groupAccount=C1&subDbid=N1&groupType=2&themeColor=blue#"));
    }

    @Test
    public void channelMapGivesTheRegistrationValuesOfKnownChannels() {
        RegisterUrlVo huawei = ChannelUrls.getChannelMap().get("UMENG_HUAWEI_CHANNEL");
        assertEquals("612100100010100001", huawei.getDbid());
        assertEquals("huaweisc", huawei.getChannel());
        assertNull(ChannelUrls.getChannelMap().get("UMENG_UNKNOWN_CHANNEL"));
        Set<String> dbids = new HashSet<>();
        for (RegisterUrlVo vo : ChannelUrls.getChannelMap().values()) {
            dbids.add(vo.getDbid());
        }
        // Equal sizes mean that no two channels share a dbid.
        assertEquals(ChannelUrls.getChannelMap().size(), dbids.size());
    }

    @Test
    public void metaDataReaderReadsTheManifest() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("UMENG_DINGHUO123_CHANNEL", MetaDataReader.getMetaDataString(app, "UMENG_CHANNEL"));
        assertNull(MetaDataReader.getMetaDataString(app, "NO_SUCH_KEY"));
        // A null key or a null context both give null instead of throwing.
        assertNull(MetaDataReader.getMetaDataString(app, null));
        assertNull(MetaDataReader.getMetaDataString(null, "UMENG_CHANNEL"));
    }
}
