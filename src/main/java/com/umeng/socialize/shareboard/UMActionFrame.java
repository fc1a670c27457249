/*
 * setData rebuilds the whole board on every call: an optional title, a grid of items laid out row
 * by row, and an optional cancel text, all in a vertical LinearLayout pinned to the frame's
 * bottom. The frame's own click and the cancel text share one listener that forwards to the
 * dismiss listener. Tapping an item passes the item and its media to the ShareBoardlistener from
 * config.
 */
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.List;

/**
 * The share board's view: a dimmed area filling the popup, with the board at its bottom. A tap on
 * the dimmed area or on cancel calls the dismiss listener.
 */
public class UMActionFrame extends FrameLayout {
    /**
     * May stay null, in which case taps on the dimmed area or on cancel do nothing.
     */
    private PopupWindow.OnDismissListener dismissListener;
    private final OnClickListener dismissOnClick = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    };

    public UMActionFrame(Context context) {
        super(context);
        // Translucent black in Color.parseColor's #AARRGGBB form, covering the whole frame behind
        // the board.
        setBackgroundColor(Color.parseColor("#66000000"));
        setOnClickListener(dismissOnClick);
    }

    public void setDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    public void setData(List<ShareBoardItem> items, ShareBoardConfig config) {
        // Clears the previous board so that repeated setData calls do not stack boards.
        removeAllViews();
        LinearLayout board = new LinearLayout(getContext());
        board.setOrientation(LinearLayout.VERTICAL);
        board.setBackgroundColor(config.backgroundColor);
        // A clickable board consumes taps, so a tap on empty board space does not fall through to
        // the frame and dismiss it.
        board.setClickable(true);
        board.setPadding(0, dp(ShareBoardConfig.TOP_PADDING), 0, 0);
        if (config.titleEnabled) {
            TextView title = text(config.titleText, config.titleColor, ShareBoardConfig.TITLE_TEXT_SIZE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.bottomMargin = dp(ShareBoardConfig.TEXT_MARGIN);
            board.addView(title, params);
        }

        // thresholdWidth is used as the column count, with MIN_COLUMNS as its floor.
        int columns = Math.max(config.thresholdWidth, ShareBoardConfig.MIN_COLUMNS);
        LinearLayout grid = new LinearLayout(getContext());
        grid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < items.size(); i++) {
            // A new row starts at every multiple of columns. For example, with 4 columns and 6
            // items, items 0 to 3 fill row one and items 4 and 5 fill row two; row two's other two
            // cells stay blank because its weightSum stays 4.
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(columns);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // The first row gets no top margin, so the spacing only appears between rows.
                params.topMargin = i == 0 ? 0 : dp(ShareBoardConfig.ROW_SPACING);
                grid.addView(row, params);
            }
            row.addView(itemView(items.get(i), config), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The grid's height comes from config.calculateHeight for the item count, in dp, rather
        // than from measuring the rows.
        board.addView(grid, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(config.calculateHeight(items.size()))));

        if (config.cancelEnabled) {
            TextView cancel = text(config.cancelText, config.textColor, ShareBoardConfig.SUBTITLE_TEXT_SIZE);
            // Shares the frame's listener, so cancel and a tap outside the board dismiss the same
            // way.
            cancel.setOnClickListener(dismissOnClick);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(ShareBoardConfig.CANCEL_HEIGHT));
            params.bottomMargin = dp(ShareBoardConfig.CANCEL_MARGIN);
            board.addView(cancel, params);
        }
        // Gravity.BOTTOM pins the board to the bottom, while the frame's dimmed background fills
        // the rest.
        addView(board, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private View itemView(final ShareBoardItem item, final ShareBoardConfig config) {
        LinearLayout view = new LinearLayout(getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(item.icon);
        view.addView(icon, new LinearLayout.LayoutParams(dp(ShareBoardConfig.ICON_SIZE), dp(ShareBoardConfig.ICON_SIZE)));
        TextView name = new TextView(getContext());
        name.setText(item.name);
        name.setTextColor(config.textColor);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(ShareBoardConfig.ITEM_TEXT_MARGIN);
        view.addView(name, params);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a listener set on config after setData still applies. With
                // no listener, the tap does nothing.
                ShareBoardlistener listener = config.getListener();
                if (listener != null) {
                    listener.onClick(item, item.media);
                }
            }
        });
        return view;
    }

    private TextView text(String text, int color, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        // Converts dp to pixels, rounding half up. For example, 5 at density 1.5 is 7.5, plus 0.5
        // is 8.0, which casts to 8.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
