package com.umeng.socialize.shareboard;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * Chainable share-board settings. Every public setter returns this.
 */
public class ShareBoardConfig {
    static final int CANCEL_MARGIN = 20;
    static final int CANCEL_HEIGHT = 36;
    static final int ICON_SIZE = 50;
    static final int ITEM_PADDING = 20;
    static final int ITEM_TEXT_MARGIN = 5;
    public static int LAYOUT_GRID = 0;
    static int LAYOUT_COMPACT = 0;
    public static int LAYOUT_STANDARD = 0;
    static final int MIN_COLUMNS = 2;
    static final int ROW_SPACING = 20;
    static final int SHADOW_SIZE = 3;
    static final int SUBTITLE_TEXT_SIZE = 15;
    public static int SHARE_MULTI = 0;
    public static int SHARE_NONE = 0;
    public static int SHARE_SINGLE = 0;
    static final int TEXT_MARGIN = 10;
    static final int TITLE_TEXT_SIZE = 16;
    static final int TOP_PADDING = 20;
    private static final int SHADOW_PADDING = 3;
    private static final int GRID_COLUMNS_SMALL = 4;
    private static final int GRID_COLUMNS_MEDIUM = 5;
    private static final int GRID_COLUMNS_LARGE = 6;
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
    int shareModeFlag;
    int thresholdWidth;
    String titleText;
    int titleRes;
    int titleColor;

    static {
        LAYOUT_COMPACT = 1;
        LAYOUT_STANDARD = 2;
        LAYOUT_GRID = 3;
        SHARE_NONE = 0;
        SHARE_SINGLE = 1;
        SHARE_MULTI = 2;
    }

    public ShareBoardConfig() {
        initDefaults();
    }

    /**
     * Defaults are grid layout and multi share mode with flag 5. Title and cancel text are
     * non-empty, so both are enabled. setIconResources also turns on full width.
     */
    private void initDefaults() {
        int parseColor = Color.parseColor("#575A5C");
        setBackgroundColor(Color.parseColor("#E9EFF2"));
        setLayoutMode(LAYOUT_GRID);
        setTitleText("\u9009\u62e9\u8981\u5206\u4eab\u5230\u7684\u5e73\u53f0");
        setTitleColor(parseColor);
        setShareMode(SHARE_MULTI, GRID_COLUMNS_MEDIUM);
        setHeaderIcons(Color.parseColor("#ffffff"), Color.parseColor("#22000000"));
        setDividerColor(Color.parseColor("#22000000"));
        setTextColor(parseColor);
        setCancelText("\u53d6\u6d88\u5206\u4eab");
        setItemsPerRow(parseColor);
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
     * Portrait uses 4 for grid and 3 for standard; landscape uses 6 and 5. Compact leaves
     * thresholdWidth unchanged, 0 unless set earlier, which gives two rows for any positive count.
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

    public ShareBoardConfig setTitleEnabled(boolean z) {
        this.titleEnabled = z;
        return this;
    }

    public ShareBoardConfig setTitleText(String text) {
        // Null or empty text disables the title and keeps the previous text.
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

    public ShareBoardConfig setCancelEnabled(boolean z) {
        this.cancelEnabled = z;
        return this;
    }

    public ShareBoardConfig setCancelText(String text) {
        // Null or empty text disables cancel and keeps the previous text.
        if (TextUtils.isEmpty(text)) {
            setCancelEnabled(false);
        } else {
            setCancelEnabled(true);
            this.cancelText = text;
        }
        return this;
    }

    public ShareBoardConfig setItemsPerRow(int i) {
        this.itemsPerRow = i;
        return this;
    }

    public ShareBoardConfig setMargin(int i) {
        // The single-value form sets the secondary margin to 0.
        setMargins(i, 0);
        return this;
    }

    public ShareBoardConfig setMargins(int i, int i2) {
        this.primaryMargin = i;
        this.secondaryMargin = i2;
        return this;
    }

    public ShareBoardConfig setBackgroundColor(int i) {
        this.backgroundColor = i;
        return this;
    }

    public ShareBoardConfig setLayoutMode(int i) {
        // Unrecognized values fall back to grid.
        if (!(i == LAYOUT_GRID || i == LAYOUT_STANDARD || i == LAYOUT_COMPACT)) {
            i = LAYOUT_GRID;
        }
        this.layoutMode = i;
        return this;
    }

    public ShareBoardConfig setShareMode(int i) {
        // Flag 0 means multi mode is reported as "3".
        setShareMode(i, 0);
        return this;
    }

    public ShareBoardConfig setShareMode(int i, int i2) {
        // Anything other than single or multi becomes none. The flag is stored as given.
        if (!(i == SHARE_SINGLE || i == SHARE_MULTI)) {
            i = SHARE_NONE;
        }
        this.shareMode = i;
        this.shareModeFlag = i2;
        return this;
    }

    public ShareBoardConfig setHeaderIcon(int i) {
        setHeaderIcons(i, 0);
        return this;
    }

    public ShareBoardConfig setHeaderIcons(int i, int i2) {
        this.primaryIconRes = i;
        this.secondaryIconRes = i2;
        return this;
    }

    public ShareBoardConfig setTextColor(int i) {
        this.textColor = i;
        return this;
    }

    public ShareBoardConfig setDividerColor(int i) {
        this.dividerColor = i;
        return this;
    }

    public ShareBoardConfig setIconRes(int i) {
        setIconResources(i, 0);
        return this;
    }

    public ShareBoardConfig setIconResources(int i, int i2) {
        // A zero argument keeps the current value. Full width is enabled either way.
        if (i != 0) {
            this.iconRes = i;
        }
        if (i2 != 0) {
            this.titleRes = i2;
        }
        setFullWidth(true);
        return this;
    }

    public ShareBoardConfig setFullWidth(boolean z) {
        this.fullWidth = z;
        return this;
    }

    public ShareBoardConfig setDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
        return this;
    }

    PopupWindow.OnDismissListener getDismissListener() {
        return this.dismissListener;
    }

    public ShareBoardConfig setExtraPadding(int i) {
        this.extraPadding = i;
        return this;
    }

    // One row when the items fit within the threshold, two rows otherwise.
    int calculateHeight(int i) {
        // Height is rows*75 plus 20, plus 20 between rows. With threshold 4, four items give 95
        // and five items give 190. It never exceeds two rows.
        int i2 = i <= this.thresholdWidth ? 1 : 2;
        return (i2 * 75) + 20 + ((i2 - 1) * 20);
    }
}
