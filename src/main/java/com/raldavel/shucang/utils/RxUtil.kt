/*
 * Provides a transformer that subscribes the upstream on the io scheduler and delivers its items
 * on the Android main thread.
 */
package com.raldavel.shucang.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object RxUtil {
    /**
     * 子线程执行，主线程回调
     */
    fun <T : Any> rxSchedulerHelper(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
