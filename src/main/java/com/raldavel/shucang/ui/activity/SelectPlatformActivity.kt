/*
 * Shows a screen for picking a platform name, either from a fixed three-column grid of hot picks
 * or from a full list read from the bundled asset app_platform.json. The full list is ordered by
 * CommonUtil.convertSortList and can be filtered by keyword or jumped through by first letter with
 * the index bar. The launch flags decide which LiveEventBus channel receives the chosen name.
 * After posting, the screen removes itself through ActivityCollector. Work on the list runs in a
 * Main-dispatcher coroutine scope that is cancelled in onDestroy.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.bean.AllPlatFormBean
import com.raldavel.shucang.databinding.ActivitySelectPlatformBinding
import com.raldavel.shucang.ui.adapter.AllPlatformAdapter
import com.raldavel.shucang.ui.adapter.HotPlatformAdapter
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.debounceClick
import com.raldavel.shucang.utils.getGridItemDecoration
import com.raldavel.shucang.view.indexbar.IndexBar
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Screen state comes from the launch Intent. allPlatFormBeans holds the full loaded list, and the
 * adapter may show either that list or a filtered copy of it.
 */
class SelectPlatformActivity : BaseActivity() {


    private lateinit var binding: ActivitySelectPlatformBinding
    private var isAll = false
    private var isVip = false
    private var selectPlatf: String? = null
    private val job = Job()
    private val scope = CoroutineScope(job + Dispatchers.Main)
    val allPlatformAdapter = AllPlatformAdapter() //列表adapter

    companion object {
        private const val KEY_SELECT_PLATF = "key_select_platform"
        private const val KEY_SELECT_ALL = "key_select_all"
        private const val KEY_SELECT_IVP = "key_select_is_vip"
        // The nullable flags are written straight into the Intent. initView reads them back with
        // getBooleanExtra, which falls back to false.
        fun open(context: Context, selectPlatf: String, isAll: Boolean? = false, isVip: Boolean? = false) {
            val intent = Intent(context, SelectPlatformActivity::class.java)
            intent.putExtra(KEY_SELECT_PLATF, selectPlatf)
            intent.putExtra(KEY_SELECT_ALL, isAll)
            intent.putExtra(KEY_SELECT_IVP, isVip)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectPlatformBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        setBarColor(binding.root)
        setTitle(binding.title, "选择数藏平台")
        selectPlatf = intent.getStringExtra(KEY_SELECT_PLATF)
        isAll = intent.getBooleanExtra(KEY_SELECT_ALL, false)
        isVip = intent.getBooleanExtra(KEY_SELECT_IVP, false)

        // Both flags can be true. initSelctPlatform checks isAll before isVip, so in that case a
        // pick goes to collection_sereen.
        if (isAll) {
            binding.title.setRightText("全部", R.color.red_500)
            binding.title.setRightClickListener {
                LiveEventBus.get("collection_sereen", String::class.java)
                    .post("")
                ActivityCollector.removeActivity(this)
            }
        }
        if (isVip) {
            binding.title.setRightText("全部", R.color.red_500)
            binding.title.setRightClickListener {
                LiveEventBus.get("collection_vip_sereen", String::class.java)
                    .post("")
                ActivityCollector.removeActivity(this)
            }
        }
        binding.btnSearch.debounceClick { initSearch() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Clearing the search box restores the full list. This only happens once the asset has
            // loaded and produced at least one entry.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    if (allPlatFormBeans.size > 0) {
                        allPlatformAdapter.setList(allPlatFormBeans)
                    }
                }
            }
        })
        initSelectView()
        initHotRecycler()
        initAllRecycler()
        initIndexBar()
    }

    /**
     * The match is a plain, case-sensitive substring test on name, and entries with a null name
     * are skipped. For example, the keyword "数" keeps every name containing that character. The
     * matches are then re-sorted so headers and order fit the index bar.
     */
    private fun initSearch() {
        val keyword = binding.etSearch.text.toString().trim()
        if (keyword.isNotEmpty()) {
            // An empty source list means the asset failed to load or was empty, so searching could
            // only ever give nothing.
            if (allPlatFormBeans.size == 0) {
                ToastUtils.showShort("数藏平台为空请重新刷新")
                return
            }
            val searchList = mutableListOf<AllPlatFormBean>()

            for (datum in allPlatFormBeans) {
                if (datum.name != null) {
                    if (datum.name.contains(keyword)) {
                        searchList.add(datum)
                    }
                }
            }
            scope.launch {
                val sortList = CommonUtil.convertSortList(searchList)
                searchList.clear()
                // convertSortList returns a map, and only its "sortList" entry is used here. The
                // cast assumes that entry is an ArrayList of beans.
                searchList.addAll(sortList["sortList"] as ArrayList<AllPlatFormBean>)
                allPlatformAdapter.setList(searchList)
            }
        } else {
            ToastUtils.showShort("请输入关键字搜索")
        }
    }

    /**
     * The selected name is placed into an HTML-formatted string resource, so markup in that
     * resource shows as styled text. A null or empty selection hides the label.
     */
    private fun initSelectView() {
        if (!selectPlatf.isNullOrEmpty()) {
            binding.tvSelected.text = HtmlCompat.fromHtml(
                getString(R.string.select_platffom, selectPlatf),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            binding.tvSelected.visibility = View.VISIBLE
        } else {
            binding.tvSelected.visibility = View.GONE
        }
    }

    private fun initIndexBar() {
        binding.indexBar.setSelectedIndexTextView(binding.tvBarLetter)
        binding.indexBar.setOnIndexChangedListener(object : IndexBar.OnIndexChangedListener {
            // The scan goes over whatever the adapter shows now, including search results, and
            // stops at the first item whose firstWord equals the touched letter. That item is
            // scrolled to the top with offset 0. If no item matches, the list does not move.
            override fun onIndexChanged(index: String) {
                for (i in 0 until allPlatformAdapter.data.size) {
                    val item = allPlatformAdapter.data[i]
                    if (index == item.firstWord) {
                        linearLayoutManager.scrollToPositionWithOffset(i, 0)
                        break
                    }
                }

            }
        })
    }

    private fun initHotRecycler() {
        val hotList = mutableListOf<String>()
        // Six entries come from string resources and "其他" is a literal, so the three-column grid
        // shows seven cells in three rows. The click handler posts the label text exactly as
        // shown.
        hotList.add(getString(R.string.platform_shucangzhongcu))
        hotList.add(getString(R.string.platform_qinchu))
        hotList.add(getString(R.string.platform_mengma))
        hotList.add(getString(R.string.platform_touhao))
        hotList.add(getString(R.string.platform_qianxun))
        hotList.add(getString(R.string.platform_guzhiwei))
        hotList.add("其他")
        val adapter = HotPlatformAdapter()
        binding.hotRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.hotRecyclerView.adapter = adapter
        binding.hotRecyclerView.isNestedScrollingEnabled = false
        // The 8 passed to getGridItemDecoration is its receiver value for the grid spacing.
        binding.hotRecyclerView.addItemDecoration(8.getGridItemDecoration(false))
        adapter.setList(hotList)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.root -> {
                    // position indexes hotList directly. This holds because the adapter was given
                    // that same list and it is never changed afterwards.
                    initSelctPlatform(hotList[position])
                }
            }
        }


    }

    /**
     * This layout manager is kept as a field because the index-bar listener calls it to scroll. It
     * is the one attached to allRecycler.
     */
    private var linearLayoutManager: LinearLayoutManager = LinearLayoutManager(this)
    private var allPlatFormBeans: MutableList<AllPlatFormBean> = ArrayList()
    private fun initAllRecycler() {

        binding.allRecycler.layoutManager = linearLayoutManager
        binding.allRecycler.adapter = allPlatformAdapter
        allPlatformAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.root -> {
                    // the adapter may be showing search results, so read the clicked item from its data
                    val item = allPlatformAdapter.data[position]
                    // Only items of type PLATFOR_NAME can be picked, and taps on any other item
                    // type are ignored.
                    if (item.itemType == AllPlatformAdapter.PLATFOR_NAME) {
                        initSelctPlatform(item.name)
                    }

                }
            }
        }
        scope.launch {
            try {
                // The asset is read and parsed inside the coroutine on the Main dispatcher. If an
                // IOException occurs, allPlatFormBeans stays the initial empty list and the sort
                // below runs on nothing.
                val json = CommonUtil.toString(assets.open("app_platform.json"), "utf-8")
                val listType = object : TypeToken<List<AllPlatFormBean?>?>() {}.type

                // Gson replaces the field with a new list, so any earlier reference to the old
                // empty list is no longer the source.
                allPlatFormBeans = Gson().fromJson(json, listType)

            } catch (e: IOException) {
                e.printStackTrace()
            }
            val sortList = CommonUtil.convertSortList(allPlatFormBeans)

            // The sorted result is copied back into the same list object, so later searches and
            // the text watcher use the sorted order.
            allPlatFormBeans.clear()
            allPlatFormBeans.addAll(sortList["sortList"] as ArrayList<AllPlatFormBean>)
            allPlatformAdapter.setList(allPlatFormBeans)
        }
    }

    /**
     * A null or empty name shows a toast and keeps the screen open. Any other name is posted on
     * exactly one channel, then the screen is removed.
     */
    private fun initSelctPlatform(platform: String?) {
        if (!platform.isNullOrEmpty()) {
            if (isAll) {
                LiveEventBus.get("collection_sereen", String::class.java)
                    .post(platform)
            } else if (isVip) {
                LiveEventBus.get("collection_vip_sereen", String::class.java)
                    .post(platform)
            } else {
                LiveEventBus.get("select_platform", String::class.java).post(platform)
            }

            ActivityCollector.removeActivity(this)
        } else {
            ToastUtils.showShort("该平台不可选择")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a pending load or search coroutine from touching views after the
        // screen is destroyed. job is the parent of scope, so either cancel call alone ends both.
        job.cancel()
        scope.cancel()
    }
}
