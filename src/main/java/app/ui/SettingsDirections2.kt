/*
 * Builds navigation directions from an enabled flag, a count and a visibility flag.
 */
package app.ui

import androidx.navigation.NavDirections

/**
 * Factory class based on [Companion.create]
 */
class SettingsDirections2 private constructor() {
    companion object {

        /**
         * Both flags default to true and count to ArgumentDefaults.DEFAULT_COUNT.
         */
        fun create(enabled: Boolean = true, count: Int = ArgumentDefaults.DEFAULT_COUNT, visible: Boolean = true): NavDirections = SensorActionArgs(
            enabled,
            count,
            visible
        )

    }

}
