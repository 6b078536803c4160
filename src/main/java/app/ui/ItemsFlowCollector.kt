/*
 * Collects device info emissions: each one is appended to the pen manager's list, and the whole
 * list is rebuilt into profiles and sheet screens, stored in the shared ref and pushed as state.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ItemsFlowCollector<T>(
    private val penManager: PenManagerImpl,
    private val ref: Ref.ObjectRef<ConstructorBase>,
) : FlowCollector<DeviceInfo2?> {

    override suspend fun emit(value: DeviceInfo2?) {
        val pen = value

        // A null emission throws here, before the list or state changes.
        penManager.getPens().add(pen!!)

        val adapterItems = penManager.getPens().map { device ->
            PenProfile2(device)
        }

        ref.element = buildSheetScreens(adapterItems)

        penManager.updateState(ref.element)
    }
}
