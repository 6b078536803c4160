/*
 * Wraps a suspending call that passes false to the relay's feature flag state update.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay

class GcsFeatureFlagUpdateContinuation(
    private val relay: GCSFeatureFlagRelay,
) {
    suspend operator fun invoke(): Any = relay.updateFeatureFlagStateFlow(false)
}
