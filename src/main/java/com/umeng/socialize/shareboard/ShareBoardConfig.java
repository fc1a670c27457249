/*
 * Holds the look and behaviour settings for a share board popup: colors, title and cancel text,
 * layout and share modes, margins, icon resources and the listeners. A new instance is filled with
 * defaults by initDefaults. Callers then change it through chained setters that each return this.
 * The popup calls updateThresholdWidth once with the screen orientation, and calculateHeight later
 * uses that threshold to choose one or two rows. Most fields are package-private, so classes in
 * this package, such as the popup's stats report, read them directly.
 */
package com.umeng.socialize.shareboard;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareBoardConfig {
    static final int CANCEL_MARGIN = 20;
    static final int CANCEL_HEIGHT = 36;
    static final int ICON_SIZE = 50;
    static final int ITEM_PADDING = 20;
    static final int ITEM_TEXT_MARGIN = 5;
    public static final int LAYOUT_GRID = 3;
    static final int LAYOUT_COMPACT = 1;
    public static final int LAYOUT_STANDARD = 2;
    static final int MIN_COLUMNS = 2;
    static final int ROW_SPACING = 20;
    static final int SHADOW_SIZE = 3;
    static final int SUBTITLE_TEXT_SIZE = 15;
    public static final int SHARE_MULTI = 2;
    public static final int SHARE_NONE = 0;
    public static final int SHARE_SINGLE = 1;
    static final int TEXT_MARGIN = 10;
    static final int TITLE_TEXT_SIZE = 16;
    static final int TOP_PADDING = 20;
    private static final int SHADOW_PADDING = 3;
    private static final int GRID_COLUMNS_SMALL = 4;
    private static final int GRID_COLUMNS_MEDIUM = 5;
    private static final int GRID_COLUMNS_LARGE = 6;
    /**
     * Stored here but only fired by the popup's own dismiss callback, which reads it through
     * getDismissListener.
     */
    private PopupWindow.OnDismissListener dismissListener;
    int backgroundColor;
    boolean cancelEnabled;
    String cancelText;
    boolean titleEnabled;
    int extraPadding;
    boolean fullWidth;
    int iconRes;
    private ShareBoardlistener listener;
    int dividerColor;
    int layoutMode;
    int textColor;
    int primaryMargin;
    int secondaryMargin;
    int itemsPerRow;
    int primaryIconRes;
    int secondaryIconRes;
    int shareMode;
    /**
     * Second argument of setShareMode; in multi mode the stats report only checks whether it is
     * zero (0 reports as 3, anything else as 2).
     */
    int shareModeFlag;
    /**
     * Largest item count that still fits on one row in calculateHeight. It stays 0 until
     * updateThresholdWidth sets it, and the compact layout never sets it.
     */
    int thresholdWidth;
    String titleText;
    int titleRes;
    int titleColor;

    public ShareBoardConfig() {
        initDefaults();
    }

    /**
     * Calls the public setters rather than assigning fields, so their side effects apply: a
     * non-empty title and cancel text also turn titleEnabled and cancelEnabled on, and
     * setIconResources turns fullWidth on.
     */
    private void initDefaults() {
        int defaultTextColor = Color.parseColor("#575A5C");
        setBackgroundColor(Color.parseColor("#E9EFF2"));
        setLayoutMode(LAYOUT_GRID);
        setTitleText("\u9009\u62e9\u8981\u5206\u4eab\u5230\u7684\u5e73\u53f0");
        setTitleColor(defaultTextColor);
        // Multi-share with a nonzero flag, which reportConfig reports as share code 2.
        setShareMode(SHARE_MULTI, GRID_COLUMNS_MEDIUM);
        setHeaderIcons(Color.parseColor("#ffffff"), Color.parseColor("#22000000"));
        setDividerColor(Color.parseColor("#22000000"));
        setTextColor(defaultTextColor);
        setCancelText("\u53d6\u6d88\u5206\u4eab");
        setItemsPerRow(defaultTextColor);
        setMargins(Color.parseColor("#ffffff"), Color.parseColor("#22000000"));
        setIconResources(Color.parseColor("#C2C9CC"), Color.parseColor("#0086DC"));
    }

    void setListener(ShareBoardlistener shareBoardlistener) {
        this.listener = shareBoardlistener;
    }

    ShareBoardlistener getListener() {
        return this.listener;
    }

    /**
     * Grid gets 6 in landscape and 4 in portrait, and standard gets 5 and 3. Compact matches no
     * branch, so the threshold keeps its earlier value.
     */
    void updateThresholdWidth(boolean isLandscape) {
        if (isLandscape) {
            if (this.layoutMode == LAYOUT_GRID) {
                this.thresholdWidth = GRID_COLUMNS_LARGE;
            } else if (this.layoutMode == LAYOUT_STANDARD) {
                this.thresholdWidth = GRID_COLUMNS_MEDIUM;
            }
        } else if (this.layoutMode == LAYOUT_GRID) {
            this.thresholdWidth = GRID_COLUMNS_SMALL;
        } else if (this.layoutMode == LAYOUT_STANDARD) {
            this.thresholdWidth = 3;
        }
    }

    public ShareBoardConfig setTitleEnabled(boolean enabled) {
        this.titleEnabled = enabled;
        return this;
    }

    /**
     * An empty or null text only disables the title and leaves the previous titleText in place;
     * setCancelText follows the same pattern.
     */
    public ShareBoardConfig setTitleText(String text) {
        if (TextUtils.isEmpty(text)) {
            setTitleEnabled(false);
        } else {
            setTitleEnabled(true);
            this.titleText = text;
        }
        return this;
    }

    public ShareBoardConfig setTitleColor(int color) {
        this.titleColor = color;
        return this;
    }

    public ShareBoardConfig setCancelEnabled(boolean enabled) {
        this.cancelEnabled = enabled;
        return this;
    }

    public ShareBoardConfig setCancelText(String text) {
        if (TextUtils.isEmpty(text)) {
            setCancelEnabled(false);
        } else {
            setCancelEnabled(true);
            this.cancelText = text;
        }
        return this;
    }

    public ShareBoardConfig setItemsPerRow(int itemsPerRow) {
        this.itemsPerRow = itemsPerRow;
        return this;
    }

    /**
     * Single-value form; the secondary margin is reset to 0.
     */
    public ShareBoardConfig setMargin(int margin) {
        setMargins(margin, 0);
        return this;
    }

    public ShareBoardConfig setMargins(int primaryMargin, int secondaryMargin) {
        this.primaryMargin = primaryMargin;
        this.secondaryMargin = secondaryMargin;
        return this;
    }

    public ShareBoardConfig setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    /**
     * Any value other than the three layout constants falls back to grid, so setLayoutMode(7)
     * yields LAYOUT_GRID.
     */
    public ShareBoardConfig setLayoutMode(int mode) {
        if (!(mode == LAYOUT_GRID || mode == LAYOUT_STANDARD || mode == LAYOUT_COMPACT)) {
            mode = LAYOUT_GRID;
        }
        this.layoutMode = mode;
        return this;
    }

    public ShareBoardConfig setShareMode(int mode) {
        setShareMode(mode, 0);
        return this;
    }

    /**
     * Unknown modes become SHARE_NONE, while the flag is stored as given in every case.
     */
    public ShareBoardConfig setShareMode(int mode, int flag) {
        if (!(mode == SHARE_SINGLE || mode == SHARE_MULTI)) {
            mode = SHARE_NONE;
        }
        this.shareMode = mode;
        this.shareModeFlag = flag;
        return this;
    }

    /**
     * Single-icon form; the secondary icon is reset to 0.
     */
    public ShareBoardConfig setHeaderIcon(int iconRes) {
        setHeaderIcons(iconRes, 0);
        return this;
    }

    public ShareBoardConfig setHeaderIcons(int primaryIconRes, int secondaryIconRes) {
        this.primaryIconRes = primaryIconRes;
        this.secondaryIconRes = secondaryIconRes;
        return this;
    }

    public ShareBoardConfig setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public ShareBoardConfig setDividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    public ShareBoardConfig setIconRes(int iconRes) {
        setIconResources(iconRes, 0);
        return this;
    }

    /**
     * A zero argument keeps the earlier value instead of clearing it, so setIconRes(id) changes
     * iconRes and leaves titleRes alone. Either way fullWidth is switched on, so this call must
     * come before any setFullWidth(false) that is meant to stick.
     */
    public ShareBoardConfig setIconResources(int iconRes, int titleRes) {
        if (iconRes != 0) {
            this.iconRes = iconRes;
        }
        if (titleRes != 0) {
            this.titleRes = titleRes;
        }
        setFullWidth(true);
        return this;
    }

    public ShareBoardConfig setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
        return this;
    }

    public ShareBoardConfig setDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
        return this;
    }

    PopupWindow.OnDismissListener getDismissListener() {
        return this.dismissListener;
    }

    public ShareBoardConfig setExtraPadding(int padding) {
        this.extraPadding = padding;
        return this;
    }

    // One row when the items fit within the threshold, two rows otherwise.
    int calculateHeight(int itemCount) {
        // Height is rows*75 plus 20, plus the row spacing between rows. With threshold 4, four
        // items give 95 and five items give 190. It never exceeds two rows.
        int rows = itemCount <= this.thresholdWidth ? 1 : 2;
        return (rows * 75) + 20 + ((rows - 1) * ROW_SPACING);
    }
}
