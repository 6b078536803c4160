/*
 * Connects an insulin transmitter by device id and records each emitted connection state in
 * connectedRef and any error in errorRef.
 */
package app.ui

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter
import kotlinx.coroutines.rx2.asFlow
import kotlin.jvm.internal.Ref

internal suspend fun connectTransmitter(
    transmitter: InsulinTransmitter,
    deviceInfo: app.ui.DeviceInfo2,
    errorRef: Ref.ObjectRef<AppException?>,
    penManager: app.ui.PenManagerImpl,
    connectedRef: Ref.BooleanRef
) {
    // The logger runs in finally whether collection finished or failed.
    try {
        // An Rx error is stored here, and once asFlow rethrows it, the catch stores it again.
        transmitter.connect(deviceInfo.deviceId)
            .doOnError { error -> errorRef.element = error.fromThrowable() }
            .asFlow()
            .collect { connected -> connectedRef.element = connected }
    }
    catch (e: Throwable) { errorRef.element = e.fromThrowable() }
    finally { penManager.developerLogger() }
}
