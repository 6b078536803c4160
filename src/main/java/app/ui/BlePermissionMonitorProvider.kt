package app.ui

import android.content.ComponentCallbacks

import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor

import kotlin.jvm.functions.Function0

class BlePermissionMonitorProvider(
    val componentCallbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: () -> ParametersHolder?
) : Function0<Any?> {
    override fun invoke(): Any? =
        componentCallbacks.getKoin().resolve(BlePermissionMonitor::class, qualifier, parameters)
}
