/*
 * Reports whether the active network is connected and is Wi-Fi or cellular. Both public checks go
 * through isConnected, which reads ConnectivityManager's active network info.
 */
package app.audio.core

import android.content.Context
import android.net.ConnectivityManager

object NetworkHelper {
    fun isWifiConnected(context: Context): Boolean = isConnected(context, ConnectivityManager.TYPE_WIFI)

    fun isCellularConnected(context: Context): Boolean = isConnected(context, ConnectivityManager.TYPE_MOBILE)

    private fun isConnected(context: Context, type: Int): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This is null when no network is active, which makes both checks return false.
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected && info.type == type
    }
}
