/*
 * Shows a paged list of collection items that can be filtered by a search keyword and by an
 * optional platform taken from the launching intent. Every load calls getCollectionList with the
 * current page, limit, keys and platform. The result comes back through getCollectionListSuccess
 * or getCollectionListError, which update the shared list and page counter and close the refresh
 * and load-more indicators. reset restarts from page 1 with an empty list, and the login event
 * does the same.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.raldavel.shucang.Interface.CollectionListView
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.CollectionItemBean
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.ActivityCollectionSearchBinding
import com.raldavel.shucang.presenter.getCollectionList
import com.raldavel.shucang.ui.adapter.CollectionAdapter
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.view.loading.ErrorCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CollectionSearchActivity : BaseActivity(), CollectionListView {

    private lateinit var binding: ActivityCollectionSearchBinding
    /**
     * Wraps binding.root. Its retry callback calls reset, and the success and error callbacks
     * switch between the list and the error view.
     */
    protected var loading: LoadService<Any>? = null
    private var platform: String? = null
    /**
     * The page the next request asks for. It starts at 1 and only a successful load increments it,
     * so a failed load-more asks for the same page again.
     */
    private var page:Int = 1
    private val limit:Int = 10
    /**
     * Holds the items from all pages loaded so far. reset and the login event clear it before
     * requesting page 1, and each success hands it to the adapter.
     */
    private val collectionList: MutableList<CollectionItemBean> = mutableListOf()
    private val adapter = CollectionAdapter()
    /**
     * Set on every text change in the search box, not only when search is pressed. Refresh and
     * load-more use whatever text is in the box at that moment.
     */
    private var keys:String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionSearchBinding.inflate(layoutInflater)
        loading = LoadSir.getDefault().register(binding.root) {
            reset()
        }
        // The load layout returned by register wraps binding.root, so it must be the content view
        // for the LoadSir states to appear.
        setContentView(loading?.loadLayout)
        platform = intent.getStringExtra("platform")
        initView()
        // The first load runs after initView so the adapter and listeners are already attached
        // when results arrive.
        reset()
    }

    private fun initView() {
        setBarColor(binding.root)
        initViewsClickListener(binding.ivBack,binding.btnSearch)
        adapter.setEmptyView(mEmptyView)
        binding.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding.recyclerView?.adapter = adapter

        binding.swipeRefreshLayout.run {
            setRefreshFooter(ClassicsFooter(this@CollectionSearchActivity))
            setRefreshHeader(ClassicsHeader(this@CollectionSearchActivity))
            setOnLoadMoreListener {
                // Load-more keeps the existing list and asks for the current page, which the last
                // success has already moved one past the loaded pages.
                getCollectionList(this@CollectionSearchActivity, this@CollectionSearchActivity, page, limit, keys, platform)
            }
            setOnRefreshListener {
                reset()
            }
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_buy -> {
                    val itemBean = (adapter.data[position]) as CollectionItemBean
                    // If the item belongs to the stored user, the detail page opens instead of the
                    // order flow. A missing stored uid is compared as an empty string.
                    if (itemBean.uid == SharedPreferencesUtils.getUid() ?: "") {
                        CollectionDetaActivity.open(this,itemBean.collection_id)
                    } else {
                        OrderProcessActivity.open(this@CollectionSearchActivity,itemBean)
                    }
                }
                R.id.root -> {
                    val itemBean = (adapter.data[position]) as CollectionItemBean
                    CollectionDetaActivity.open(this,itemBean.collection_id)
                }
                else->{}
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                keys = s.toString()
                // Clearing the box reloads the list without a keyword. Typing non-empty text only
                // updates keys until search is pressed.
                if(TextUtils.isEmpty(keys)){
                    reset()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

        // A login event resets paging and reloads with the same filters, so the list reflects the
        // new account.
        LiveEventBus.get("login_info", Int::class.java).observe(this) {
            // This path does not check the network the way reset does.
            page = 1
            collectionList.clear()
            getCollectionList(this,this,page,limit,keys,platform)
        }

    }

    private fun reset(){
        // With no network, the error view is shown through the main-thread scope and page and list
        // stay unchanged.
        if(!NetworkUtils.isAvailable()){
            scope.launch {
                loading?.showCallback(ErrorCallback::class.java)
            }
            return
        }
        page = 1
        collectionList.clear()
        getCollectionList(this,this,page,limit,keys,platform)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.ivBack -> {
                ActivityCollector.removeActivity(this)
            }
            R.id.btnSearch -> {
                initSearch()
            }
            else->{

            }
        }
    }

    private fun initSearch() {
        keys = binding.etSearch.text.toString().trim()
        // A keyword shorter than two characters after trimming only shows a toast and does not
        // trigger a load.
        if(keys!!.length < 2){
            ToastUtils.showShort("\u641c\u7d20\u7684\u5173\u952e\u5b57\u81f3\u5c11\u4e24\u4e2a\u5b57")
            return
        }
        if (keys!!.isEmpty()) keys = null
        reset()
    }


    override fun getCollectionListSuccess(response: Response<BaseResponse<MutableList<CollectionItemBean>>>) {
        loading?.showCallback(SuccessCallback::class.java)
        // Appends the new page to the earlier ones. For example, after the first load of page 1,
        // page becomes 2 for the next load-more.
        collectionList.addAll(response.body().data)
        adapter.uid = SharedPreferencesUtils.getUid() ?: ""
        adapter.setList(collectionList)
        page +=1
        if(binding.swipeRefreshLayout != null){
            binding.swipeRefreshLayout.finishRefresh()
            binding.swipeRefreshLayout.finishLoadMore()
        }

    }

    /**
     * Leaves page and list as they are, so a retry or load-more asks for the same page again.
     */
    override fun getCollectionListError(response: Response<BaseResponse<MutableList<CollectionItemBean>>>) {
        if(binding.swipeRefreshLayout != null){
            binding.swipeRefreshLayout.finishRefresh()
            binding.swipeRefreshLayout.finishLoadMore()
        }
        loading?.showCallback(ErrorCallback::class.java)
        ResponseCodeUtils.handleError(response)
    }

    /**
     * Inflated lazily, the first time initView passes it to the adapter.
     */
    private val mEmptyView: View by lazy {
        layoutInflater.inflate(R.layout.loading_empty, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job also cancels anything launched in scope that has not run yet, such as
        // a queued error view.
        job.cancel()
        scope.cancel()
    }
    val job = Job()
    /**
     * Bound to the main dispatcher so the LoadSir calls launched in it run on the UI thread.
     */
    val scope = CoroutineScope(job + Dispatchers.Main)

    companion object {
        // platform may be null. It is then stored as a null extra, and onCreate reads it back as
        // null and passes it to getCollectionList.
        fun open( context: Context,platform:String?=null ) {
            val starter = Intent(context, CollectionSearchActivity::class.java)
            starter.putExtra("platform",platform)
            context.startActivity(starter)
        }
    }

}
