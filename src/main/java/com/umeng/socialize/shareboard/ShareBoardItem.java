/*
 * Immutable value whose package-private fields UMActionFrame reads directly to build an item's
 * icon, label and click handling.
 */
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One entry of the share board: the name shown, its icon (a drawable resource) and its platform.
 */
public class ShareBoardItem {
    final String name;
    final int icon;
    final SHARE_MEDIA media;

    public ShareBoardItem(String name, int icon, SHARE_MEDIA media) {
        this.name = name;
        this.icon = icon;
        this.media = media;
    }
}
