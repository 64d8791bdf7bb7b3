/*
 * Lets the picture selector find a local copy of a remote image. It asks Glide to download the
 * file for a url, or reuse it, and returns its absolute path. One shared instance is created
 * lazily by createCacheEngine.
 */
package com.velvitor.weekend.merchant.other;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * PictureSelector cache lookup: the local file Glide keeps for a url (blocks; call off the main
 * thread).
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            instance = new GlideCacheEngine();
        }
        return instance;
    }

    @Override
    public String onCachePath(Context context, String url) {
        try {
            // submit().get() waits for the file. Any failure, such as a failed load or an
            // interruption, is caught and logged rather than thrown.
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
