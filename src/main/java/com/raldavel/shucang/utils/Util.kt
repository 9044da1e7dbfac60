/*
 * Gathers stateless top-level helpers that the app's screens call directly: unit conversion,
 * dialog and click setup, login gating, hashing and encoding, text and color styling, grid
 * spacing, location checks, money formatting and directory or clipboard access. None of the
 * functions keeps state of its own, so they can be called in any order. Some of them read app-wide
 * objects instead: SharedPreferencesUtils, Constants, MyContext and BigDecimalUtils. Several plain
 * functions also have a receiver-style twin that only forwards to them, so each piece of logic is
 * written once.
 */
package com.raldavel.shucang.utils

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.location.LocationManager
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Base64
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.raldavel.shucang.callback.LoadingUtils
import com.raldavel.shucang.ui.activity.LoginActivity

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * 将int单位转化为DP，用法如：30.dp
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

//获取LoadingUtils

fun initLoading(context: Context): LoadingUtils {
    // The dialog has no title bar and ignores touches outside it, but it stays cancelable, so the
    // back key can still dismiss it.
    val loadingUtils = LoadingUtils(context)
    loadingUtils.requestWindowFeature(Window.FEATURE_NO_TITLE)
    loadingUtils.setCanceledOnTouchOutside(false)
    loadingUtils.setCancelable(true)
    return loadingUtils
}

/**
 * The JvmName is needed because this extension would otherwise compile to the same static
 * initLoading(Context) signature as the function above.
 */
@JvmName("initLoadingExt")
fun Context.initLoading(): LoadingUtils = initLoading(this)

/**
 * 倒计时
 *
 * @param total    倒计时总秒数
 * @param onTick   每秒回调剩余秒数
 * @param onFinish 倒计时完成
 * @param scope    协程作用域，默认在主线程新建一个
 */
fun countDownTime(
    total: Int,
    onTick: (time: Int) -> Unit,
    onFinish: () -> Unit,
    scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
): Job {
    // Emits total, total-1, ... down to 0, waiting one second after each value; total=3 gives
    // 3,2,1,0 over about four seconds. A negative total emits nothing and finishes at once.
    return flow {
        var time = total
        if (time < 0) return@flow
        while (true) {
            // The post-decrement emits the current value first, so the check below sees the next
            // value and the loop stops after emitting 0.
            emit(time--)
            delay(1000)
            if (time < 0) break
        }
    }.flowOn(Dispatchers.Default)
        .onCompletion {
            // onCompletion fires on any termination, including cancellation of the returned Job,
            // so onFinish also runs when the countdown is cancelled early.
            onFinish.invoke()
        }
        .onEach {
            // The second flowOn moves this callback and onFinish onto the main thread, while the
            // counting loop stays on Dispatchers.Default.
            onTick.invoke(
                it
            )
        }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}

/**
 * 防抖动点击事件，在时间间隔内只响应第一次点击。
 *
 * @receiver View
 * @param windowDuration Long 时间间隔，默认800ms
 * @param unit TimeUnit 时间单位
 * @param listener Function1<View, Unit> 给View加的点击事件
 * @return Disposable 返回此可释放对象，手动调用该可释放对象的dispose以阻止多余的资源占用。
 */
fun View.debounceClick(
    windowDuration: Long = 800, unit: TimeUnit = TimeUnit.MILLISECONDS, listener: (View) -> Unit
):
        Disposable {
    // Clicks are pushed into an Observable, and throttleFirst passes the first one and drops the
    // rest until windowDuration has elapsed. With the 800 ms default, taps 300 ms apart call the
    // listener once. This replaces any click listener already on the view.
    return Observable.create(ObservableOnSubscribe<View> { subscribe ->
        setOnClickListener {
            // Once the Disposable is disposed, the view's listener stays attached but emits
            // nothing.
            if (!subscribe.isDisposed) subscribe.onNext(it)
        }
    }).throttleFirst(windowDuration, unit)
        .subscribe { listener.invoke(it) }
}

fun isLogin(context: Context): Boolean {
    // Only a null token counts as logged out. In that case LoginActivity opens before false is
    // returned, so callers can simply stop.
    val token = SharedPreferencesUtils.getAccessToken()
    if (token == null) {
        LoginActivity.open(context)
        return false
    }
    return true
}

@JvmName("isLoginExt")
fun Context.isLogin(): Boolean = isLogin(this)

/**
 * 增加View的点击区域
 * 增加的dp数：left,right,top,bottom按顺序传，默认都是0,请在view.post中调用，否则无效
 */
fun View.increaseClickArea(
    left: Int = 0, right: Int = 0, top: Int = 0, bottom: Int = 0
) {
    // getHitRect gives the bounds in the parent's coordinates, which TouchDelegate expects. Each
    // side is then widened by its dp amount.
    val rect = Rect()
    getHitRect(rect)
    rect.top -= top.dp
    rect.bottom += bottom.dp
    rect.left -= left.dp
    rect.right += right.dp
    // A parent holds one TouchDelegate, so enlarging a second child of the same parent replaces
    // the first. Nothing happens when the parent is not a View.
    if (parent is View) (parent as View).touchDelegate = TouchDelegate(rect, this)
}

/**
 * MD5摘要，返回大写十六进制字符串
 */
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun encrypt(plaintext: String): String {
    // Kotlin's toByteArray() encodes as UTF-8 by default.
    val hash = MessageDigest.getInstance("MD5").digest(plaintext.toByteArray())
    return hash.hex()
}

@Throws(IOException::class)
fun ByteArray.hex(): String {
    // %02X renders a negative Byte as unsigned, so -1 gives FF, and a 16-byte MD5 gives 32
    // uppercase characters.
    return joinToString("") { "%02X".format(it) }
}


/*
base64编码
 */
fun base64(str: String?): String {
    // A null input returns "". NO_WRAP keeps the output on one line with no trailing newline.
    if (str != null) {
       try {
           // 用base64算法进行编码
           val encode = Base64.encode(str.toByteArray(charset = Charset.forName("utf-8")), 
               Base64.NO_WRAP)
           return String(encode, charset = Charset.forName("utf-8"))
       }catch (e: UnsupportedEncodingException){
          e.printStackTrace()
       }
    }
    return ""
}

/**
 * 设置TextView的部分文字大小
 * @param rawText 要设置的文本
 * @param index 分隔下标
 * @param forwardSize 前一半文本的大小
 * @param backwardSize 后一半文本的大小
 */
fun TextView.setSpannableSize(rawText: String, index: Int, forwardSize: Int, backwardSize: Int) {
    // Blank text leaves the view unchanged. Characters [0, index) get forwardSize and [index,
    // length) get backwardSize, both in pixels; an index outside 0..length makes setSpan throw.
    if (rawText.isBlank()) return
    val spannableString = SpannableString(rawText)
    val forwardAbsoluteSizeSpan = AbsoluteSizeSpan(forwardSize)
    val backwardAbsoluteSizeSpan = AbsoluteSizeSpan(backwardSize)
    spannableString.setSpan(
        forwardAbsoluteSizeSpan,
        0,
        index,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        backwardAbsoluteSizeSpan,
        index,
        rawText.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    this.text = spannableString
}

/**
 * 判断定位服务是否打开（gps或网络定位）
 * @param context
 * @return true 表示开启
 */
fun isLocServiceEnable(context: Context): Boolean {
    val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // This reads only the system provider switches, not whether the app holds location permission.
    val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    return gps || network
}

/**
 * 判断是否已授予粗略定位权限
 */
fun isLocPermissionEnable(context: Context): Boolean {
    // Both results start at a value other than PERMISSION_GRANTED, so a check that throws counts
    // as not granted. The permission counts as granted if either check reports it.
    var status = -1
    var status2 = -1

    try {
        status = PermissionChecker.
            checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        status2 = ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    } catch (e: Exception) {
    }

    return status == PackageManager.PERMISSION_GRANTED || status2 == PackageManager.PERMISSION_GRANTED
}


/**
 * 打开定位设置界面
 */
fun Activity.startLocationService() {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    // NEW_TASK lets the settings screen start as its own task.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

/**
 * 按照进度颜色渐变
 * @param color1 颜色1
 * @param color2 颜色2
 * @param ratio 进度比例
 */
fun blendARGB(color1: Int, color2: Int, ratio: Float): Int {
    // Interpolates each channel linearly: ratio 0 gives color1 and ratio 1 gives color2. At 0.5
    // between opaque black and white, each RGB channel is 127.5, which toInt truncates to 127.
    val inverseRatio = 1 - ratio
    val a = Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio
    val r = Color.red(color1) * inverseRatio + Color.red(color2) * ratio
    val g = Color.green(color1) * inverseRatio + Color.green(color2) * ratio
    val b = Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio
    return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
}


/**
 * 获取RecyclerView的网格布局时的ItemDecoration，用于为各个item设置间距
 *
 * @param space Int 各个item之间的间距（dp）
 * @param includeEdge Boolean 首行与两边item与边界有无间距
 * @return RecyclerView.ItemDecoration
 */
fun getGridItemDecoration(
    space: Int = 0,
    includeEdge: Boolean = true
): RecyclerView.ItemDecoration {
    // Converted once, with system display metrics, when the decoration is built.
    val spaceInDp = space.dp
    return object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The cast requires a GridLayoutManager. Deriving the column from position % spanCount
            // assumes every item spans one column.
            val lm = parent.layoutManager as GridLayoutManager
            val spanCount: Int = lm.spanCount
            val position: Int = parent.getChildLayoutPosition(view)
            //计算item所在列
            val column = position % spanCount
            if (includeEdge) { //先设置左右的间距
                // With spanCount 3 and 12 px of space, left/right are 12/4, 8/8 and 4/12, so the
                // outer edges get 12 and each gap gets 4+8=12.
                outRect.left = spaceInDp - column * spaceInDp / spanCount
                outRect.right = (column + 1) * spaceInDp / spanCount
                // 首行顶部间距
                if (position < spanCount) outRect.top = spaceInDp

                // 每个item底部都有间距
                outRect.bottom = spaceInDp
            } else {
                // With spanCount 3 and 12 px of space, left/right are 0/8, 4/4 and 8/0, so the
                // outer edges get 0 and each gap still sums to 12.
                outRect.left = column * spaceInDp / spanCount
                outRect.right = spaceInDp - (column + 1) * spaceInDp / spanCount
                if (position >= spanCount) {
                    outRect.top = spaceInDp // 非首行顶部间距
                }
            }
        }
    }
}

@JvmName("getGridItemDecorationExt")
fun Int.getGridItemDecoration(includeEdge: Boolean = true): RecyclerView.ItemDecoration =
    getGridItemDecoration(this, includeEdge)

//隐藏手机号码中间部分，保留前三位和第七位之后的部分
fun phoneHide(phone: String): String {
    // Strings of 7 characters or fewer come back unchanged. Otherwise characters 3 to 6 become
    // four asterisks, so "12345678901" becomes "123****8901".
    if (phone.length <= 7) {
        return phone
    }
    val forward = phone.substring(0, 3)
    val backward = phone.substring(7, phone.length)
    return forward + "****" + backward
}

/**
 * 设置秒数、分钟对于小于10时，前面加0
 * @param time Int
 * @return String
 */
fun getFriendlyTime(time: Int): String {
    // For example, 7 gives "07" and 12 gives "12".
    return if (time < 10) "0$time"
    else "$time"
}

fun setPercentage(percentage: Int): String {
    // Divides by 10 through BigDecimalUtils and returns the quotient's toString form, so 85 is
    // rendered as 8.5.
    return BigDecimalUtils.div(percentage, 10.0).toString()
}

@JvmName("setPercentageExt")
fun Int.setPercentage(): String = setPercentage(this)


/**
 * 积分转为元
 */
fun pointToYuan(price: Long): String {
    // Zero or negative values give "0" with no decimals. Otherwise the value is divided by 100 and
    // shown with two decimals, so 1234 gives "12.34" and 5 gives "0.05".
    return if (price > 0) {
        val amount = BigDecimalUtils.div(price, 100.0)
        DecimalFormat("#######0.00").format(amount)
    } else "0"
}

@JvmName("pointToYuanExt")
fun Long.pointToYuan(): String = pointToYuan(this)

/**
 * 元转为积分,Long类型
 */
fun yuanToPointInt(amount: Double): Long {
    // toLong drops any fraction left after multiplying by 100.
    return BigDecimalUtils.mul(amount, 100.0).toLong()
}

@JvmName("yuanToPointIntExt")
fun Double.yuanToPointInt(): Long = yuanToPointInt(this)



/**
 * 服务费计算
 * @param amount 总额
 * @param service 费率
 * @param ceiling 封顶
 * @param floor 保底
 * @param isEdit 是否编辑页面，编辑页面保底金额为0，未编辑页面按保底金额
 * @return 返回手续费，单位为元
 */
fun serviceCharge(amount: Long, service: Long, ceiling: Long, floor: Long, isEdit: Boolean): Double {
    // ceiling and floor are divided by 100 into yuan. The commission is amount/1000 × service/100;
    // for example, amount 100000 and service 6 give 6.0. With ceiling 500 the result is capped at
    // 5.0, and a ceiling of 0 means no cap.
    val ceilingYuan = BigDecimalUtils.div(ceiling, 100.0) //转为元,最高手续费封顶
    val floorYuan = BigDecimalUtils.div(floor, 100.0) //转为元,系统保底
    val rateDecimal = BigDecimalUtils.div(service, 100.0)//费率
    val secondDecimal = BigDecimalUtils.div(amount, 1000.0)
    val commission = BigDecimalUtils.mul(secondDecimal, rateDecimal)
    if (ceilingYuan != 0.0 && commission > ceilingYuan) {
        return ceilingYuan
    } else {
        // Outside edit mode the result is at least floorYuan. In edit mode the floor is ignored
        // and anything not above 0 becomes 0.0.
        return if (!isEdit) {
            if (commission > floorYuan) commission
            else floorYuan
        } else if (commission > 0) commission
        else 0.0
    }
}




/**
 * 获取应用默认目录，不存在则创建
 */
fun getAppDefaultDir(): String {
    // The configured path is returned whether or not mkdirs succeeded.
    val dir = File(Constants.APP_DEFAULT_DIR)
    if (!dir.exists()) {
        dir.mkdirs()
    }
    return Constants.APP_DEFAULT_DIR
}

/**
 * 获取应用图片目录，不存在则创建
 */
fun getAppImageDir(): String {
    // As with the default directory, the path is returned even if creation failed.
    val dir = File(Constants.APP_IMAGE_DIR)
    if (!dir.exists()) {
        dir.mkdirs()
    }
    return Constants.APP_IMAGE_DIR
}


fun copyStr(text: String) {
    // Empty text returns without touching the clipboard or showing a toast. The Context comes from
    // MyContext.getInstance(), so no caller context is needed.
    if (text.isEmpty()) {
        return
    }
    val context: Context = MyContext.getInstance()
    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    //创建普通字符型ClipData
    val mClipData = ClipData.newPlainText("Label", text)
    // 将ClipData内容放到系统剪贴板里。
    cmb.setPrimaryClip(mClipData)
    // The toast reports a successful copy.
    ToastUtils.showShort("复制成功")
}

/**
 * The JvmName keeps this extension's JVM signature distinct from copyStr(String).
 */
@JvmName("copyStrExt")
fun String.copyStr() = copyStr(this)
