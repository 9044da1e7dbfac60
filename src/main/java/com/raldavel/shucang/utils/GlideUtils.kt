/*
 * Wraps Glide image loading behind static helpers that all start from the generated GlideApp entry
 * point. The option-based paths build a RequestOptions through requestOptions, add a
 * transformation and a target size, and hand it to loadImageOption, which performs the actual load
 * into the ImageView. loadCornersImage follows the same path with a combined crop-and-round
 * transformation. The two shorter loadImage overloads skip requestOptions and configure their
 * requests inline, with normal priority and full disk caching.
 */
package com.raldavel.shucang.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.raldavel.shucang.base.GlideApp

class GlideUtils {

    companion object {

        /**
         * 创建带占位图和错误图的基础配置
         */
        fun requestOptions(placeholderResourceId: Int = 0, errorResourceId: Int = 0): RequestOptions =
            RequestOptions()
                .placeholder(placeholderResourceId)
                .transform()
                .error(errorResourceId)

        /**
         * 一个方法加载图片和处理
         */
        fun loadImage(
            context: Context,
            url: String?,
            imageView: ImageView,
            placeholderResourceId: Int = 0,
            errorResourceId: Int = 0,
            width: Int = 0,
            height: Int = 0,
            transformation: Transformation<Bitmap> = CenterCrop(),
        ) {
            // The transformation passed in, CenterCrop by default, is added on top of the base
            // options; width and height go to override unchanged, both defaulting to 0.
            val requestOptions: RequestOptions =
                requestOptions(placeholderResourceId, errorResourceId)
                    .transform(transformation)
                    .override(width, height)
            // Delegating here keeps every option-based load on the same load/apply/into chain.
            loadImageOption(context, url, imageView, requestOptions)
        }

        /**
         * 配置后创建方法
         */
        fun loadImageOption(
            context: Context,
            url: String?,
            imageView: ImageView,
            options: RequestOptions,
        ) {
            // Glide.with(context) ties the request to the lifecycle of the given context; the
            // options are applied after the model is set.
            GlideApp.with(context)
                .load(url)
                .apply(options)
                .into(imageView)
        }

        /**
         * 创建一个加载图片的方法
         *  在使用Glide加载图片的时候 第一种方法
         */
        fun loadImage(context: Context, imageView: ImageView, imgUrl: String, placeholder: Int) {
            // The same resource serves as both placeholder and fallback, and DiskCacheStrategy.ALL
            // caches the source and transformed images alike.
            GlideApp.with(context)
                .load(imgUrl)
                .placeholder(placeholder) // 图片过程中显示的图片
                .fallback(placeholder) // 图片为空时显示的图片
                .priority(Priority.NORMAL) // 下载的优先级
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
        }

        /**
         * 创建一个加载图片的方法
         *  在使用Glide加载图片的时候 第二种方法
         */
        fun loadImage(context: Context, imageView: ImageView, imgUrl: String? = "") {
            // Unlike the overload above, no placeholder or fallback is set; imgUrl defaults to an
            // empty string.
            GlideApp.with(context).load(imgUrl)
                .priority(Priority.NORMAL) // 下载的优先级
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
        }


        /**
         * 加载有圆角的图片
         */
        fun loadCornersImage(
            context: Context,
            url: String?,
            imageView: ImageView,
            radius: Int,
            placeholderResourceId: Int = 0,
            errorResourceId: Int = 0,
        ) {
            // RoundedCorners takes its radius in pixels.
            val roundedCorners = RoundedCorners(radius) //圆角角度
            val requestOptions = requestOptions(placeholderResourceId, errorResourceId)

                .transform(CenterCrop(), roundedCorners) //策略采用圆心拉伸裁剪，图片圆角角度

            loadImageOption(context, url, imageView, requestOptions)
        }


    }

}
