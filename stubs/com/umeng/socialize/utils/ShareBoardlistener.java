package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardItem;

/**
 * Stand-in for the share SDK's board listener (the SDK is not served).
 */
public interface ShareBoardlistener {
    void onClick(ShareBoardItem item, SHARE_MEDIA media);
}
