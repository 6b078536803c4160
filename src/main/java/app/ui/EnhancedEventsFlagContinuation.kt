/*
 * Suspending helper that asks the relay to update the enhanced-events feature flag, passing null.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay

suspend fun updateEnhancedEventsFlag(relay: GCSFeatureFlagRelay) {
    relay.updateEnhancedEventsFeatureFlag(null)
}
