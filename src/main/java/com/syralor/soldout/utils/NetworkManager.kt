/*
 * Checks whether the active network offers a Wi-Fi or cellular transport and, when it doesn't,
 * shows a blocking notice dialog whose buttons run the caller's callbacks. Each check returns its
 * result at once, and the callbacks run only later, when the user taps a button; when the network
 * is up they never run. Dialogs are skipped only when the context is an AppCompatActivity that is
 * finishing. showErrorDialog offers a retry instead and can be reached through an instance or
 * through the companion.
 */
package com.syralor.soldout.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.syralor.soldout.R

class NetworkManager(private val context: Context) {

    fun checkNetworkOrShowDialog(falseAction: () -> Unit): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // Only Wi-Fi and cellular count. A network with only other transports, or no active
        // network at all (null capabilities), is treated as offline.
        val isNetworkConnected =
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || capabilities?.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ) == true
        if (!isNetworkConnected) {
            // 네트워크 연결이 없는 경우 팝업을 표시
            if (context !is AppCompatActivity || !context.isFinishing) {
                // Neither back nor an outside touch dismisses this dialog, so OK is the only way
                // out, and falseAction runs once for each dialog shown.
                AlertDialog.Builder(context).setTitle(context.getString(R.string.common_notify))
                    .setMessage(context.getString(R.string.network_unavailable))
                    .setCancelable(false).setPositiveButton(
                        context.getString(R.string.btn_ok)
                    ) { _, _ ->
                        falseAction()
                    }.show().setCanceledOnTouchOutside(false)
            }
        }
        return isNetworkConnected
    }

    /**
     * trueAction is bound to OK and falseAction to No, and both apply only when offline. When
     * connected, neither runs and the caller acts on the true return value.
     */
    fun checkNetworkWithRetry(trueAction: () -> Unit, falseAction: () -> Unit): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        val isNetworkConnected =
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || capabilities?.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ) == true

        if (!isNetworkConnected) {
            // 네트워크 연결이 없는 경우 팝업을 표시
            if (context !is AppCompatActivity || !context.isFinishing) {
                AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.common_notify))
                    .setMessage(context.getString(R.string.network_unavailable))
                    .setCancelable(false)
                    .setPositiveButton(context.getString(R.string.btn_ok)) { _, _ ->
                        trueAction()
                    }
                    .setNegativeButton(context.getString(R.string.btn_no)) { _, _ ->
                        falseAction()
                    }
                    .show()
                    .setCanceledOnTouchOutside(false)
            }
        }
        return isNetworkConnected
    }

    /** The error dialog for this manager's context (the form most screens call). */
    fun showErrorDialog(retryBlock: () -> Unit) = showErrorDialog(this, retryBlock)

    companion object {
        // Unlike the two checks, this dialog is not marked non-cancelable, so back can close it
        // without running retryBlock; only outside touches are blocked.
        fun showErrorDialog(networkService: NetworkManager, retryBlock: () -> Unit) {
            val context = networkService.context
            if (context !is AppCompatActivity || !context.isFinishing) {
                AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.common_notify))
                    .setMessage(context.getString(R.string.network_unavailable))
                    .setPositiveButton(
                        context.getString(R.string.btn_retry)
                    ) { _, _ ->
                        retryBlock.invoke()
                    }
                    .show()
                    .setCanceledOnTouchOutside(false)
            }
        }
    }
}
