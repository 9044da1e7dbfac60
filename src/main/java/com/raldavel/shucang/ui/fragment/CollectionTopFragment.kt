/*
 * Shows a four-column grid of collectible platforms for one tab, where the tab index comes from
 * the fragment arguments. newInstance stores the index, onViewCreated reads it and builds the grid
 * and adapter through intView, and onVisibleFirst fills the list through reset. reset needs
 * intView to have run first, because the adapter is lateinit and touching it earlier throws.
 * Tapping a cell's root view opens the search screen with that cell's platform value.
 */
package com.raldavel.shucang.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseFragment
import com.raldavel.shucang.bean.CollectionTopBean
import com.raldavel.shucang.databinding.FragmentCollectionTopBinding
import com.raldavel.shucang.ui.activity.CollectionSearchActivity
import com.raldavel.shucang.ui.adapter.CollectionTopListAdapter
import com.raldavel.shucang.utils.getGridItemDecoration

class CollectionTopFragment : BaseFragment() {

    companion object {
        private const val KEY_COLLECTION_TOP_POSITTION = "key_collection_top_position"
        /**
         * Creating the fragment this way is what sets the tab index that onViewCreated reads back,
         * so each tab gets its own instance.
         */
        fun newInstance(position: Int): CollectionTopFragment {
            var bundle = Bundle()
            bundle.putInt(KEY_COLLECTION_TOP_POSITTION, position)
            var fragment = CollectionTopFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding:FragmentCollectionTopBinding
    private var position: Int = 0
    private lateinit var bestSellersListAdapter: CollectionTopListAdapter
    /**
     * The same list backs the adapter contents and the click lookup, so an item's index in the
     * grid must match its index here.
     */
    var bestSellersList:MutableList<CollectionTopBean> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding=FragmentCollectionTopBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This needs arguments set by newInstance. A missing key reads as 0, but with no arguments
        // at all the cast of null to Int throws.
        position = arguments?.getInt(KEY_COLLECTION_TOP_POSITTION) as Int
        intView()
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        reset()
    }

    fun reset(){
        // Clearing first lets reset run again without adding the same entries twice. A position
        // other than 0, 1 or 2 leaves the grid empty.
        bestSellersList.clear()
        // The tab position selects which group of platforms is listed
        when (position) {
            0 -> {
                // This "all" entry has a null platform, so tapping it passes null to the search
                // screen instead of a platform name.
                bestSellersList.add(CollectionTopBean(null, R.mipmap.all_icon, getString(R.string.platform_all)))
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_shucangzhongcu), R.mipmap.shucangzhongguo_icon, getString(R.string.platform_shucangzhongcu)))
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_qinchu), R.mipmap.qinchu_icon, getString(R.string.platform_qinchu)))
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_yi), R.mipmap.icon_yishu, getString(R.string.platform_yi)))
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_mengma), R.mipmap.mengma_icon, getString(R.string.platform_mengma)))
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_yuanzhichu), R.mipmap.icon_yuanzhichu, getString(R.string.platform_yuanzhichu)))
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_qianxun), R.mipmap.qianxunshucang_icon, getString(R.string.platform_qianxun)))
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_touhao), R.mipmap.touhaocangpin_icon, getString(R.string.platform_touhao)))
            }
            1 -> {
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_qiyuan), R.mipmap.icon_qiyuan, getString(R.string.platform_qiyuan)))
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_qiankun), R.mipmap.qiankunshucang_icon, getString(R.string.platform_qiankun)))
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_guocang), R.mipmap.icon_gucangshuzi, getString(R.string.platform_guocang)))
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_sucang), R.mipmap.sucang_icon, getString(R.string.platform_sucang)))
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_utonmos), R.mipmap.untonmos_icon, getString(R.string.platform_utonmos)))
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_lepusi), R.mipmap.icon_lepusi, getString(R.string.platform_lepusi)))
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_shenlu), R.mipmap.icon_shenlu, getString(R.string.platform_shenlu)))
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_jingu), R.mipmap.icon_jingu, getString(R.string.platform_jingu)))
            }
            2 -> {
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_jinghe), R.mipmap.icon_jinghe, getString(R.string.platform_jinghe)))
                bestSellersList.add(CollectionTopBean(getString(R.string.platform_guzhiwei), R.mipmap.guzhidui_icon, getString(R.string.platform_guzhiwei)))
            }
        }
        // The adapter only shows the entries once they are handed to it here. Changing
        // bestSellersList alone does not update the grid.
        bestSellersListAdapter.setList(bestSellersList)
    }

    private fun intView() {
        bestSellersListAdapter = CollectionTopListAdapter()
        // Four columns means the eight entries of tabs 0 and 1 fill two full rows, while tab 2
        // fills half of one row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.addItemDecoration(getGridItemDecoration(10,false))
        binding.recyclerView.adapter = bestSellersListAdapter
        // The lambda's position is the adapter index and hides the tab-index field, so
        // bestSellersList[position] picks the tapped item.
        bestSellersListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.root){
                CollectionSearchActivity.open(requireContext(),bestSellersList[position].platform)
            }
        }
    }

}
