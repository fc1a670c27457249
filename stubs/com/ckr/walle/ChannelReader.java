package com.ckr.walle;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * Replacement for the channel reader (not served): the channel is the zip comment of the
 * installed package file.
 */
public class ChannelReader {
    public static String getChannel(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String comment = apk.getComment();
            return comment == null || comment.isEmpty() ? null : comment;
        } catch (IOException e) {
            return null;
        }
    }
}
