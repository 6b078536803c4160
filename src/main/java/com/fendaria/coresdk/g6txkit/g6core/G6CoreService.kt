/*
 * Keeps the process in the foreground, showing G6Core's notification as a connected-device
 * service. Callers use start(), which checks permission before launching the service; each start
 * command then calls startForeground again.
 */
package com.fendaria.coresdk.g6txkit.g6core

import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor

/**
 * Foreground service that shows [G6Core.foregroundServiceNotification] while it runs.
 */
class G6CoreService : android.app.Service() {
    companion object {
        /** Start this foreground service if the necessary permissions are granted. */
        fun start(context: Context) {
            // From Android 14 on, the BLE permission is checked before a connected-device
            // foreground service is started; older versions skip the check.
            val hasPermissions =
                Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ||
                        BlePermissionMonitor.isBlePermissionGranted(context)
            // Without the permission this returns silently and nothing is started.
            if (hasPermissions) context.startForegroundService(Intent(context, G6CoreService::class.java))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(
            /* id = */ 1,
            /* notification = */ G6Core.foregroundServiceNotification,
            /* foregroundServiceType = */ ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
        )
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
