/*
 * Runs a bindless foreground service of the connected-device type. start() launches it with
 * startForegroundService, and onStartCommand promotes it using the notification held by G7Core,
 * stopping itself when there is no notification or promotion throws.
 */
package com.fendaria.coresdk.g7txkit.g7core

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor

internal class G7CoreService : Service() {
    companion object {
        const val TAG = ""

        fun start(context: Context) {

            // The BLE permission is checked only from API 34 on; without it, start returns without
            // starting anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (!BlePermissionMonitor.isBlePermissionGranted(context)) {
                    return
                }
            }

            context.startForegroundService(Intent(context, G7CoreService::class.java))
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without a notification the service cannot run in the foreground, so it stops itself
        val notification = G7Core.foregroundServiceNotification ?: run {
            stopSelfResult(startId)
            return START_STICKY
        }
        try {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)

        } catch (ex: Exception) {
            // stopSelfResult stops the service only if startId is the most recent start request.
            stopSelfResult(startId)
            return START_STICKY
        }

        return START_STICKY
    }
}
