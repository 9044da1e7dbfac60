/*
 * Shows a title and update notes, and on confirm downloads the package with OkHttp into the app's
 * external Downloads folder, then hands it to the system installer. The arguments bundle drives it
 * all: title, notes, download address and a force flag that hides the close control and makes the
 * dialog non-cancelable. The download runs on OkHttp's thread, and its progress, success and
 * failure reach the views only through posts to the main-thread handler. After a download the
 * install button stays visible to reopen the installer, and destroying the view cancels a running
 * call and drops the binding.
 */
package com.raldavel.shucang.utils.updateapk

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.raldavel.shucang.databinding.DialogFragmentUpdateappBinding
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * 版本更新弹窗：下载新版本安装包并显示进度，下载完成交给系统安装；强制更新时不能关闭
 */
class UpdateDialogFragment : DialogFragment() {
    /**
     * Nullable because it lives only between onCreateView and onDestroyView.
     */
    private var binding: DialogFragmentUpdateappBinding? = null
    private var call: Call? = null
    private var apkFile: File? = null
    /**
     * Brings OkHttp callbacks back onto the UI thread before any view is touched.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //强制更新时返回键也不能关闭
        isCancelable = !requireArguments().getBoolean(EXTRA_ISFORCE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Drops the dialog's title bar; requestWindowFeature only takes effect before the content
        // is set, which DialogFragment does after this view is returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogFragmentUpdateappBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        binding?.apply {
            titleTv.text = args.getString(EXTRA_TITLE)
            updateInfoTv.text = args.getString(EXTRA_UPDATEINFO)
            closeLayout.visibility = if (args.getBoolean(EXTRA_ISFORCE)) View.GONE else View.VISIBLE
            // Progress and install button start hidden; download() reveals the progress bar and
            // onDownloaded the install button.
            numberProgress.visibility = View.GONE
            installBtn.visibility = View.GONE
            closeImage.setOnClickListener { dismiss() }
            confirmBtn.setOnClickListener { download(args.getString(EXTRA_DOWNLOADURL)) }
            installBtn.setOnClickListener { apkFile?.let { AppUtils.installApp(it) } }
        }
    }

    private fun download(url: String?) {
        // A null or empty address does nothing, leaving the confirm button visible.
        if (url.isNullOrEmpty()) return
        binding?.confirmBtn?.visibility = View.GONE
        binding?.numberProgress?.visibility = View.VISIBLE
        // Always the same file name, so each download overwrites the previous package.
        val file = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk")
        // The call is kept so onDestroyView can cancel it.
        call = OkHttpClient().newCall(Request.Builder().url(url).build())
        call!!.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { onFailed() }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        // A non-2xx status becomes an IOException so it takes the same failure
                        // path as read and write errors.
                        if (!it.isSuccessful) throw IOException("HTTP " + it.code())
                        val body = it.body()!!
                        // contentLength is -1 when the server sends no length; progress then stays
                        // 0 until onDownloaded sets 100.
                        val total = body.contentLength()
                        var done = 0L
                        // Starts at -1 so the first chunk always posts a value, even 0.
                        var percent = -1
                        body.byteStream().use { input ->
                            file.outputStream().use { out ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    out.write(buffer, 0, n)
                                    done += n
                                    // Multiplied in Long before narrowing, so large files don't
                                    // overflow; e.g. 3,500,000 of 7,000,000 bytes gives 50.
                                    val p = if (total > 0) (done * 100 / total).toInt() else 0
                                    // Posts only when the whole percent changes, not once per 8 KB
                                    // chunk.
                                    if (p != percent) {
                                        percent = p
                                        handler.post { binding?.numberProgress?.progress = p }
                                    }
                                }
                            }
                        }
                    }
                    // Runs only after both streams are closed, so the installer sees a complete
                    // file.
                    handler.post { onDownloaded(file) }
                } catch (e: IOException) {
                    // Read, write and HTTP-status errors all land here and restore the confirm
                    // button.
                    handler.post { onFailed() }
                }
            }
        })
    }

    /**
     * Keeps the file so the install button can relaunch the installer if the user backs out of the
     * first prompt.
     */
    private fun onDownloaded(file: File) {
        apkFile = file
        binding?.numberProgress?.progress = 100
        binding?.installBtn?.visibility = View.VISIBLE
        AppUtils.installApp(file)
    }

    /**
     * Returns the dialog to its idle state so the user can tap confirm again.
     */
    private fun onFailed() {
        ToastUtils.showShort("下载失败，请重试")
        binding?.numberProgress?.visibility = View.GONE
        binding?.confirmBtn?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Any post that still arrives afterwards finds binding null, so its view updates are
        // skipped.
        call?.cancel()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_UPDATEINFO = "extra_updateInfo"
        private const val EXTRA_ISFORCE = "extra_isforce"
        private const val EXTRA_DOWNLOADURL = "extra_downloadUrl"

        /**
         * The bundle must carry the extra_* keys read in onCreate and onViewCreated; a missing
         * string shows as empty text and a missing force flag reads as false.
         */
        fun newInstance(bundle: Bundle): UpdateDialogFragment {
            val fragment = UpdateDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
