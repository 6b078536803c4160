/*
 * Receives the alarm broadcast and, when the action matches, logs it and asks the injected
 * BtoStateMachine to refresh the dose end time.
 */
package com.fendaria.phoenix.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger

import app.ui.LazyInjector

class BtoAlarmReceiver : BroadcastReceiver() {

    private val btoStateMachine: Lazy<BtoStateMachine> =
        LazyInjector.injectWithParams(BtoStateMachine::class.java)
    private val devLogger = DeveloperLogger

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or another action fails this comparison, so nothing runs.
        if (intent?.action == OBF("")) {
            devLogger.i(OBF(""), OBF(""))
            btoStateMachine.value.refreshDoseEndTime()
        }
    }

    companion object {
        @JvmField
        val ACTION_REFRESH = OBF("")
    }
}
