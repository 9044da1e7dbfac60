/*
 * Opens a full-screen pager of zoomable images from a list passed in the intent, starting at a
 * given position. Each entry is either an Int, shown as a drawable resource, or anything else,
 * turned into a string and fetched by Glide as a downloaded file that the scale view then reads
 * from disk. open() copies the list into an ArrayList so it travels as a Serializable extra, and
 * tapping an image hands the activity to ActivityCollector.removeActivity.
 */
package com.raldavel.shucang.view.imagebrewsing

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.databinding.ActivityImageBrowsingBinding
import com.raldavel.shucang.databinding.ItemImageBrowsingBinding
import com.raldavel.shucang.utils.ActivityCollector
import java.io.File

/**
 * 全屏看图：可缩放的图片翻页，图片为网址/路径或图片资源id，从点开的那张开始，点击图片关闭
 */
class ImageBrowsingActivity : BaseActivity() {
    private lateinit var binding: ActivityImageBrowsingBinding
    private var images: List<Any> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageBrowsingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing or non-list extra gives an empty pager; null entries are dropped, so positions
        // count only non-null items.
        images = (intent.getSerializableExtra(KEY_IMAGES) as? List<*>)?.filterNotNull() ?: ArrayList()
        binding.viewPager.adapter = ImageAdapter()
        // Set after the adapter so the pager has a page count to apply the position to.
        binding.viewPager.currentItem = intent.getIntExtra(KEY_POSITION, 0)
    }

    private inner class ImageAdapter : PagerAdapter() {
        override fun getCount(): Int = images.size

        /**
         * Pages are keyed by their root view, which instantiateItem returns and destroyItem
         * removes.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = ItemImageBrowsingBinding.inflate(layoutInflater, container, false)
            val image = images[position]
            // Only Int is taken as a resource id; a Long or any other type goes through toString
            // to Glide.
            if (image is Int) {
                item.imageView.setImage(ImageSource.resource(image))
            } else {
                // downloadOnly yields the cached file rather than a decoded bitmap, so the scale
                // view reads the image from a file uri.
                Glide.with(this@ImageBrowsingActivity).downloadOnly().load(image.toString())
                    .into(object : CustomTarget<File>() {
                        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                            item.imageView.setImage(ImageSource.uri(Uri.fromFile(resource)))
                        }

                        // Nothing to release: the view holds a uri, not a resource owned by this
                        // target.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
            // Every page gets the same handler, so a tap on any page ends the viewer.
            item.imageView.setOnClickListener { ActivityCollector.removeActivity(this@ImageBrowsingActivity) }
            container.addView(item.root)
            return item.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    companion object {
        private const val KEY_IMAGES = "key_images"
        private const val KEY_POSITION = "key_position"

        fun open(context: Context, images: List<Any>, position: Int) {
            val intent = Intent(context, ImageBrowsingActivity::class.java)
            // Items must themselves be Serializable, such as String or Int, for the extra to be
            // written.
            intent.putExtra(KEY_IMAGES, ArrayList(images))
            intent.putExtra(KEY_POSITION, position)
            context.startActivity(intent)
        }

        fun open(context: Context, image: String?) {
            // A null image gives an empty list, so the viewer opens with no pages.
            open(context, listOfNotNull<Any>(image), 0)
        }
    }
}
