/*
 * Reports whether a network is available by handing the provider's connectivity manager to
 * NetworkUtils.
 */
package com.fendaria.dexcomone.ui

import app.ui.NetworkUtils
import com.fendaria.phoenix.system.ISystemManagerProvider

class FendariaConnectionChecker(val systemManagerProvider: ISystemManagerProvider) {
    fun isInternetConnected(): Boolean {
        return NetworkUtils.isNetworkAvailable(systemManagerProvider.connectivityManager())
    }
}
