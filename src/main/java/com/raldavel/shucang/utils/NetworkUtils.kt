package com.raldavel.shucang.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /**
     * 是否有可用网络. Asks the ConnectivityManager for the active network, so it does not block
     * the main thread that calls it before every request.
     */
    @Suppress("DEPRECATION")
    fun isAvailable(): Boolean {
        val manager = MyContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or one that is not connected, gives false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
