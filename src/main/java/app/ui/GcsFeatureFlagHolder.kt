/*
 * Holds a GCSFeatureFlagRelay in a read-only property and defines nothing else.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay

class GcsFeatureFlagHolder(
    val relay: GCSFeatureFlagRelay
)
