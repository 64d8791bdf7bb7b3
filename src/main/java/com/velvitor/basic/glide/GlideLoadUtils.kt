/*
 * Static Glide helpers that load a URL or a local file into an ImageView, with or without a
 * cross-fade.
 */
package com.velvitor.basic.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.io.File

object GlideLoadUtils {

    @JvmStatic
    fun imageIntoImageView(context: Context?, url: String?, imageView: ImageView) {
        // A null context falls back to the ImageView's own context, so callers without a context
        // can still load; the request follows that context's lifecycle.
        Glide.with(context ?: imageView.context).load(url).into(imageView)
    }

    /**
     * 渐显加载
     */
    @JvmStatic
    fun imageIntoImageViewTrans(context: Context?, url: String?, imageView: ImageView) {
        // Each new image fades over the drawable that was already in the view.
        Glide.with(context ?: imageView.context).load(url)
            .transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }

    /**
     * 加载本地文件
     */
    @JvmStatic
    fun imageIntoImageViews(context: Context?, file: File?, imageView: ImageView) {
        // A null file is passed on to Glide unchanged, the same as a null url in the other two
        // loaders.
        Glide.with(context ?: imageView.context).load(file).into(imageView)
    }
}
