/*
 * Cancels the manager's pending work, then launches a transmitter connect and stores its Job on
 * the manager.
 */
package app.ui

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.nfcScanCoroutine(
    transmitterReaderManager: PenManagerImpl,
    transmitter: InsulinTransmitter,
    pairingSession: PenSessionBase,
    errorResult: Ref.ObjectRef<AppException>,
    onFinish: Ref.BooleanRef
) {

    transmitterReaderManager.cancelPendingWork()
    // The connect work runs in the manager's scope but with this scope's context.
    transmitterReaderManager.job = transmitterReaderManager.scope.launch(this.coroutineContext) {
        // errorResult and onFinish are shared mutable holders, so the connect routine reports
        // failure and completion through them rather than by returning a value.
        TransmitterConnectCoroutine(transmitter,pairingSession,errorResult, transmitterReaderManager,onFinish)
    }
}
