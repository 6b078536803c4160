/*
 * Resolves a BlePermissionMonitor from the Koin scope of the held ComponentCallbacks on every
 * invoke, passing the stored qualifier and parameter supplier to the lookup.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor

import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope

class BlePermissionMonitorProvider(
    val componentCallbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: () -> ParametersHolder?
) : Function0<Any?> {
    override fun invoke(): Any? =
        componentCallbacks.getKoinScope().resolve(BlePermissionMonitor::class, qualifier, parameters)
}
