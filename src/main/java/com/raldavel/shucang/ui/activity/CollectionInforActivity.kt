/*
 * Shows a fixed vertical list of six bundled images and opens a full-screen image browser at
 * whichever item is tapped. onCreate inflates the view binding and sets it as content before
 * initView, which reads views from that binding. The same image list fills the adapter and is
 * passed to the browser, so a list position maps straight to an index in the browser.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.databinding.ActivityCollectionInforBinding
import com.raldavel.shucang.ui.adapter.CollectionInforAdapter
import com.raldavel.shucang.view.imagebrewsing.ImageBrowsingActivity

class CollectionInforActivity : BaseActivity() {

    private lateinit var binding: ActivityCollectionInforBinding
    private var collectionInforAdapter: CollectionInforAdapter?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionInforBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        setBarColor(binding.root)
        setTitle(binding.title,"数藏小店介绍")


        // The order added here is both the display order and the index order the browser uses.
        val imageList = mutableListOf<Int>().apply {
            add(R.mipmap.shop_info_1)
            add(R.mipmap.shop_info_2)
            add(R.mipmap.shop_info_3)
            add(R.mipmap.shop_info_4)
            add(R.mipmap.shop_info_5)
            add(R.mipmap.shop_info_6)
        }


        collectionInforAdapter = CollectionInforAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = collectionInforAdapter
        collectionInforAdapter?.setList(imageList)
        // Position indexes imageList directly, e.g. tapping the third row passes 2, which is
        // shop_info_3.
        collectionInforAdapter?.setOnItemChildClickListener { adapter, _, position ->
            ImageBrowsingActivity.open(this, imageList, position)
        }

    }



    companion object {

        fun open(context: Context) {
            // The screen takes no extras, because its content is fixed in initView.
            context.startActivity(Intent(context, CollectionInforActivity::class.java))
        }
    }
}
