/*
 * Hosts the app's main screen: a view pager with three tab fragments, a bottom bar of three tabs,
 * and a startup check for updates and notices. onCreate builds the pager and tab listeners in
 * initView, then initAddUpdate posts a version check. Only when no newer build is reported does
 * getAppNotice fetch a notice and show it in TipsBackgroundDialog. The field mPosition, set only
 * by selectedFragment, drives which tab icons are highlighted and whether touches are forwarded to
 * touchEventInterface. A "jump_collection" event on LiveEventBus switches to tab 1; its observer
 * is added in initView and removed in onDestroy.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.umeng.analytics.MobclickAgent
import com.raldavel.shucang.Interface.TouchEventInterible
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.AppUpdateBean
import com.raldavel.shucang.bean.NoticeBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.ActivityMainBinding
import com.raldavel.shucang.dialog.TipsBackgroundDialog
import com.raldavel.shucang.ui.adapter.FragmentAdapter
import com.raldavel.shucang.ui.fragment.CollectionFragment
import com.raldavel.shucang.ui.fragment.InformationFragment
import com.raldavel.shucang.ui.fragment.MineFragment
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.MyContext
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.updateapk.StringChange
import com.raldavel.shucang.utils.updateapk.UpdateDialogFragment
import okhttp3.RequestBody

class MainActivity : BaseActivity() {
    private var binding: ActivityMainBinding? = null
    /**
     * Time of the last back press that showed the exit toast, in epoch milliseconds; starting at 0
     * makes the first press always show the toast.
     */
    private var mExitTime: Long = 0
    /**
     * Assigned from outside this class; it receives touch events only while tab 1 is selected.
     */
    var touchEventInterface: TouchEventInterible? = null
    /**
     * Starts at -1 so the first selectedFragment(0) call is not skipped by the equality guard.
     */
    private var mPosition = -1
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Kept as a field so onDestroy can remove this exact instance; the Boolean payload is ignored
     * and tab 1 is always selected.
     */
    private val jumpObserver = Observer<Boolean> { selectedFragment(1) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initView()
        initAddUpdate()
    }

    /**
     * 获取最新公告
     */
    private fun getAppNotice() {
        if (!NetworkUtils.isAvailable()) {
            return
        }
        OkGo.get<BaseResponse<NoticeBean>>("http://api.app-host.example/api/v1/notice")
                .tag(this)
                .execute(object : DialogCallback<BaseResponse<NoticeBean>>(this@MainActivity) {
                    override fun onSuccess(response: Response<BaseResponse<NoticeBean>>) {
                        // The dialog is shown only when both body and data are present; a null
                        // title becomes an empty string.
                        if (response.body() != null && response.body().data != null) {
                            showTipsDialog(response.body().data.title
                                    ?: "", response.body().data.content ?: "")
                        }
                    }

                    override fun onError(response: Response<BaseResponse<NoticeBean>>) {
                        super.onError(response)
                        ResponseCodeUtils.handleError(response)
                    }
                })
    }

    private fun showTipsDialog(title: String, content: String?) {
        // A null or empty content shows nothing, even if a title was returned.
        if (!content.isNullOrEmpty()) {
            val dialog = TipsBackgroundDialog.newInstance(content, false, title)
            dialog?.show(supportFragmentManager)
        }
    }

    private fun initAddUpdate() {
        if (!NetworkUtils.isAvailable()) {
            return
        }
        //获取当前软件的版本号
        var versionCode = 5
        val map: MutableMap<String, Any> = HashMap()
        map["app_id"] = 1018
        map["build_id"] = versionCode
        map["platform"] = 1
        map["channel"] = "y3cn"
        // The request fields are passed to CommonUtil.postRaw, which builds the request body for
        // the POST.
        val body: RequestBody = CommonUtil.postRaw(map)
        OkGo.post<BaseResponse<AppUpdateBean>>("https://api.app-host.example/api/v1/version")
                .tag(this)
                .upRequestBody(body)
                .execute(object : DialogCallback<BaseResponse<AppUpdateBean>>(this) {
                    override fun onSuccess(response: Response<BaseResponse<AppUpdateBean>>) {
                        // Stops before touching the fragment manager of an activity that is
                        // finishing or destroyed.
                        if (isFinishing || isDestroyed) {
                            return
                        }
                        // With no data, neither the update dialog nor the notice is shown.
                        if (response.body().data == null) {
                            return
                        }
                        val data = response.body().data
                        try {
                            //有新版本时，获取最新的版本
                            if (data.apkUpdate != null) {
                                // The notice is fetched only on the branches where no update is
                                // offered, so both dialogs are never opened from the same
                                // response.
                                if (versionCode < data.apkUpdate.buildId) {
                                    //需要更新
                                    var updateInfo: String
                                    val mUpdateapk = Bundle()
                                    // These bundle keys are read by UpdateDialogFragment. Only
                                    // is_forced equal to 1 marks the update as forced; any other
                                    // value does not.
                                    mUpdateapk.putString("extra_title", if (data.apkUpdate.title != null) data.apkUpdate.title else "版本更新")
                                    updateInfo = StringChange().stringChang(data.apkUpdate.content)
                                    mUpdateapk.putString("extra_updateInfo", updateInfo)
                                    mUpdateapk.putBoolean("extra_isforce", data.apkUpdate.is_forced == 1)
                                    mUpdateapk.putString("extra_downloadUrl", data.apkUpdate.downloadUrl)
                                    val dialog = UpdateDialogFragment.newInstance(mUpdateapk)
                                    dialog.show(supportFragmentManager, "updateApp")
                                } else {
                                    getAppNotice()
                                }
                            } else {
                                getAppNotice()
                            }
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(response: Response<BaseResponse<AppUpdateBean>>) {
                        super.onError(response)
                        ResponseCodeUtils.handleError(response)
                    }
                })
    }

    private fun initView() {
        fragments.add(InformationFragment.Companion.getInstance())
        fragments.add(CollectionFragment.instance)
        fragments.add(MineFragment.instance)
        // Turns off saving of the pager's view state.
        binding?.mViewPage?.isSaveEnabled = false
        // With a limit equal to the fragment count (3), the offscreen limit covers every page.
        binding?.mViewPage?.offscreenPageLimit = fragments.size
        binding?.mViewPage?.adapter = FragmentAdapter(this, fragments)
        selectedFragment(0)
        // The order of these views matches positions 0, 1 and 2 handled in onClick.
        val views = arrayOf<View>(binding?.llMainIcom!!.mTab, binding?.llMainIcom!!.mTab1, binding?.llMainIcom!!.mTab2)
        initViewsClickListener(*views)
        // Swiping is disabled, so the tabs and the jump event are the only ways to change page.
        binding?.mViewPage?.isUserInputEnabled = false

        // observeForever is not tied to a lifecycle, which is why onDestroy must remove the
        // observer.
        LiveEventBus.get("jump_collection", Boolean::class.java).observeForever(jumpObserver)

    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.mTab -> selectedFragment(0)
            R.id.mTab1 -> selectedFragment(1)
            R.id.mTab2 -> selectedFragment(2)
        }
    }

    private fun selectedFragment(position: Int) {
        // Selecting the current tab again does nothing, including not re-applying the highlight.
        if (mPosition == position) {
            return
        }
        mPosition = position
        // Passing false switches the page without a scroll animation.
        binding?.mViewPage?.setCurrentItem(mPosition, false)
        // Each branch marks the chosen tab's icon and text as selected and clears the other two
        // tabs.
        when (position) {
            0 -> {
                binding?.llMainIcom!!.ivTab.isSelected = true
                binding?.llMainIcom!!.tvTab.isSelected = true
                binding?.llMainIcom!!.ivTab1.isSelected = false
                binding?.llMainIcom!!.tvTab1.isSelected = false
                binding?.llMainIcom!!.ivTab2.isSelected = false
                binding?.llMainIcom!!.tvTab2.isSelected = false
            }

            1 -> {
                binding?.llMainIcom!!.ivTab.isSelected = false
                binding?.llMainIcom!!.tvTab.isSelected = false
                binding?.llMainIcom!!.ivTab1.isSelected = true
                binding?.llMainIcom!!.tvTab1.isSelected = true
                binding?.llMainIcom!!.ivTab2.isSelected = false
                binding?.llMainIcom!!.tvTab2.isSelected = false
            }

            2 -> {
                binding?.llMainIcom!!.ivTab.isSelected = false
                binding?.llMainIcom!!.tvTab.isSelected = false
                binding?.llMainIcom!!.ivTab1.isSelected = false
                binding?.llMainIcom!!.tvTab1.isSelected = false
                binding?.llMainIcom!!.ivTab2.isSelected = true
                binding?.llMainIcom!!.tvTab2.isSelected = true
            }
        }
    }

    override fun onBackPressed() {
        // Two presses less than 2000 ms apart exit the app. For example, a press at 10000 stores
        // the time; a press at 11500 (difference 1500) exits. A press at 12500 instead (difference
        // 2500) stores the new time and shows the toast again.
        if (System.currentTimeMillis() - mExitTime < 2000) {
            super.onBackPressed()
            // Notifies the analytics SDK, finishes every activity tracked by ActivityCollector,
            // then ends the process.
            MobclickAgent.onKillProcess(MyContext.getInstance())
            ActivityCollector.finishAll()
            System.exit(0)
        } else {
            mExitTime = System.currentTimeMillis()
            ToastUtils.showShort("再按一次返回键退出应用")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get("jump_collection", Boolean::class.java).removeObserver(jumpObserver)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The touch is forwarded before normal dispatch and the interface's result is ignored, so
        // the activity still handles every event as usual.
        if (mPosition == 1) {
            if (touchEventInterface != null) {
                touchEventInterface!!.dispatchTouchEvent(event)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets this be started from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
