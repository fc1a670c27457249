/*
 * Opens a share board popup over a real LoginActivity under Robolectric and checks how it closes
 * and what it reports. Each test starts with the board already showing. The board's share listener
 * appends to chosen, and the config's dismiss listener counts into dismissed. Tapping an item
 * should close the board and pass that item on. Cancel or a tap outside should close it through
 * the dismiss listener. The last test drives ShareBoardConfig directly and checks its fallbacks
 * and size values.
 */
package com.umeng.socialize.shareboard;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.ui.activity.login.LoginActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ShareBoardlistener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareBoardPopupTest {
    /**
     * Three entries in this order; the click test picks index 1, so that entry must stay the
     * WEIXIN one.
     */
    private final List<ShareBoardItem> items = Arrays.asList(
            new ShareBoardItem("QQ", R.mipmap.ic_launcher, SHARE_MEDIA.QQ),
            new ShareBoardItem("微信", R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN),
            new ShareBoardItem("朋友圈", R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE));
    /**
     * The listener adds the item and then the media, so one tap gives exactly a two-element list,
     * in that order.
     */
    private final List<Object> chosen = new ArrayList<>();
    /**
     * Counts dismiss-listener calls only, so the tests can tell a choice (count unchanged) from
     * cancel or an outside tap (count goes up).
     */
    private int dismissed;
    private ShareBoardPopup popup;

    @Before
    public void showBoard() {
        // setup() takes the activity through create, start and resume, so its window and decor
        // view exist before the popup is anchored to them.
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShareBoardConfig config = new ShareBoardConfig().setDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissed++;
            }
        });
        popup = new ShareBoardPopup(activity, items, config);
        popup.setShareBoardListener(new ShareBoardlistener() {
            @Override
            public void onClick(ShareBoardItem item, SHARE_MEDIA media) {
                chosen.add(item);
                chosen.add(media);
            }
        });
        // Because of this assertion, a board that fails to open fails here, in setup, and not
        // inside a test.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        assertTrue(popup.isShowing());
    }

    /**
     * Depth-first search that checks a view before its children and returns the first TextView
     * whose text equals the string exactly, or null when none matches, so a label that is absent
     * makes the caller's assertion fail.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void choosingAnItemClosesTheBoardAndHandsItOn() {
        View board = popup.getContentView();
        for (String text : new String[]{"选择要分享到的平台", "QQ", "朋友圈", "取消分享"}) {
            assertNotNull(text, find(board, text));
        }
        ((View) find(board, "微信").getParent()).performClick();

        assertFalse(popup.isShowing());
        assertEquals(Arrays.asList(items.get(1), SHARE_MEDIA.WEIXIN), chosen);
        // Choosing an item closes the board without calling the config's dismiss listener.
        assertEquals(0, dismissed);
        // Robolectric's ShadowLog keeps log lines by tag, and the assertion reads the first line
        // logged under StatsReporter.
        assertEquals("shareboard 2;0", ShadowLog.getLogsForTag("StatsReporter").get(0).msg);
    }

    @Test
    public void cancelOrATapOutsideClosesTheBoard() {
        find(popup.getContentView(), "取消分享").performClick();
        assertFalse(popup.isShowing());
        assertEquals(1, dismissed);
        assertTrue(chosen.isEmpty());

        // The board is closed at this point, so it is shown again, anchored to the root view of
        // its own content.
        popup.showAtLocation(popup.getContentView().getRootView(), Gravity.BOTTOM, 0, 0);
        // A click on the content view itself, outside any item, stands for the outside tap; it
        // must close the board and raise the dismiss count to 2.
        popup.getContentView().performClick();
        assertFalse(popup.isShowing());
        assertEquals(2, dismissed);
    }

    @Test
    public void configFallsBackForValuesItDoesNotKnow() {
        // 99 is not a known layout mode, so the grid layout is used. Share mode 7 falls back to
        // SHARE_NONE, while the flag passed with it (3) is kept as given.
        ShareBoardConfig config = new ShareBoardConfig().setLayoutMode(99).setShareMode(7, 3);
        assertEquals(ShareBoardConfig.LAYOUT_GRID, config.layoutMode);
        assertEquals(ShareBoardConfig.SHARE_NONE, config.shareMode);
        assertEquals(3, config.shareModeFlag);

        // An empty title and a null cancel text switch those rows off, and the default texts stay
        // in place.
        config.setTitleText("").setCancelText(null);
        assertFalse(config.titleEnabled);
        assertFalse(config.cancelEnabled);
        assertEquals("选择要分享到的平台", config.titleText);
        assertEquals("取消分享", config.cancelText);

        // Threshold widths per mode, false then true: grid 4 then 6, standard 3 then 5, compact 5
        // for false. With a threshold of 4, calculateHeight(4) gives 95 and calculateHeight(5)
        // gives 190, which matches one row for four items and two rows for five.
        config.updateThresholdWidth(false);
        assertEquals(4, config.thresholdWidth);
        assertEquals(95, config.calculateHeight(4));
        assertEquals(190, config.calculateHeight(5));
        config.updateThresholdWidth(true);
        assertEquals(6, config.thresholdWidth);
        config.setLayoutMode(ShareBoardConfig.LAYOUT_STANDARD).updateThresholdWidth(false);
        assertEquals(3, config.thresholdWidth);
        config.updateThresholdWidth(true);
        assertEquals(5, config.thresholdWidth);
        config.setLayoutMode(ShareBoardConfig.LAYOUT_COMPACT).updateThresholdWidth(false);
        assertEquals(5, config.thresholdWidth);
    }
}
