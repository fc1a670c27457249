/*
 * Shows the share board as a full-screen, focusable PopupWindow. The constructor fills in a
 * default config when none is given, fixes its row threshold from the current orientation, builds
 * a UMActionFrame from the items and config, and reports the chosen modes to the stats module.
 * Dismissal is wired twice: the frame's callback closes the popup, and the popup's own dismiss
 * callback forwards to the config's dismiss listener. setShareBoardListener stores a wrapped click
 * listener in the shared config.
 */
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.umeng.socialize.utils.StatsReporter;

import java.util.List;

public class ShareBoardPopup extends PopupWindow {
    private ShareBoardConfig config;

    public ShareBoardPopup(Context context, List<ShareBoardItem> list) {
        this(context, list, null);
    }

    public ShareBoardPopup(Context context, List<ShareBoardItem> list, ShareBoardConfig shareBoardConfig) {
        super(context);
        // Landscape selects the larger row threshold in updateThresholdWidth.
        boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (shareBoardConfig == null) {
            shareBoardConfig = new ShareBoardConfig();
        }
        this.config = shareBoardConfig;
        // The threshold is set before the config goes to the frame, and it reflects the
        // orientation at construction time only.
        shareBoardConfig.updateThresholdWidth(isLandscape);
        UMActionFrame actionFrame = new UMActionFrame(context);
        actionFrame.setData(list, this.config);
        actionFrame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The frame signals closing through this callback; dismissing the popup then runs the
        // popup's dismiss listener set below.
        actionFrame.setDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                ShareBoardPopup.this.dismiss();
            }
        });
        // Reads the config's listener at dismiss time, so a listener set on the config after
        // construction is still called.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                OnDismissListener dismissListener = null;
                if (ShareBoardPopup.this.config != null) {
                    dismissListener = ShareBoardPopup.this.config.getDismissListener();
                }
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        setContentView(actionFrame);
        setFocusable(true);
        reportConfig(context, shareBoardConfig);
    }

    // Sends the board's share mode and layout mode as "share;layout" to the stats module.
    private void reportConfig(Context context, ShareBoardConfig config) {
        if (context != null && config != null) {
            // Grid reports 0 and both other layouts report 1; with these codes the default config
            // sends "2;0".
            String layoutMode = ShareBoardConfig.LAYOUT_GRID == config.layoutMode ? "0" : "1";
            String shareMode = null;
            if (ShareBoardConfig.SHARE_NONE == config.shareMode) {
                shareMode = "0";
            } else if (ShareBoardConfig.SHARE_SINGLE == config.shareMode) {
                shareMode = "1";
            } else if (ShareBoardConfig.SHARE_MULTI == config.shareMode) {
                shareMode = config.shareModeFlag == 0 ? "3" : "2";
            }
            if (!TextUtils.isEmpty(layoutMode) || !TextUtils.isEmpty(shareMode)) {
                StatsReporter.reportShareBoard(context, shareMode + ";" + layoutMode);
            }
        }
    }

    /**
     * Call after construction. Each call replaces the listener held in the config.
     */
    public void setShareBoardListener(final ShareBoardlistener shareBoardlistener) {
        if (this.config != null) {
            this.config.setListener(new ShareBoardlistener() {
                @Override
                public void onClick(ShareBoardItem shareBoardItem, SHARE_MEDIA shareMedia) {
                    // Removing the popup's dismiss callback first means a click closes the board
                    // without firing the config's dismiss listener. The caller's click listener
                    // then runs after the popup is gone.
                    ShareBoardPopup.this.setOnDismissListener(null);
                    ShareBoardPopup.this.dismiss();
                    if (shareBoardlistener != null) {
                        shareBoardlistener.onClick(shareBoardItem, shareMedia);
                    }
                }
            });
        }
    }
}
