/*
 * Forwards each Android thermal status change to the bulk data logger, resolving the logger from
 * Koin through the application.
 */
package com.fendaria.phoenix

import android.os.Build
import android.os.PowerManager

import androidx.annotation.RequiresApi

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.get

@RequiresApi(Build.VERSION_CODES.Q)
class ThermalStateListener(
    private val application: CgmApplication
) : PowerManager.OnThermalStatusChangedListener {
    override fun onThermalStatusChanged(status: Int) {
        val applicationContext = application
        // The delegate is local to the callback, so the logger is looked up again on every status
        // change, and the next line resolves it at once.
        val bulkDataLogger: IBulkDataLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            applicationContext.get<IBulkDataLogger>()
        }

        bulkDataLogger.logThermalStateChanged(status)
    }
}
