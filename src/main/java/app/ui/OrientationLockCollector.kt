/*
 * Applies each emitted orientation lock to the host activity as it arrives.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

internal class OrientationLockCollector(
    private val host: AppNavigationActivity
) : FlowCollector<OrientationLock> {

    override suspend fun emit(value: OrientationLock) {
        host.setOrientationLock(value)
    }
}
