/*
 * Builds navigation directions for two help destinations. Each factory wraps its arguments in its
 * own NavDirections object, and any argument the caller omits takes its default value.
 */
package app.ui

import androidx.navigation.NavDirections

internal class HelpDirections private constructor() {
    companion object {
        /**
         * Kotlin evaluates the default for text on each call that omits it, so the seed-derived
         * key and the decryption run again every time.
         */
        fun sensorStart(
            flag: Boolean = true,
            resourceId: Int = ResourceIds97.defaultResourceId,
            text: String = ComposeHelpers.decryptString(
                "",
                SeedHolder.seedKey().let { seed -> ((seed or 11203) and (seed.inv() or 11203.inv())).toShort() },
            )
        ): NavDirections {
            return SensorStartDirections(flag, resourceId, text)
        }

        fun actionFlag(
            flag: Boolean = true,
            resourceId: Int = ResourceIds97.defaultResourceId,
            secondFlag: Boolean = true,
        ): NavDirections {
            return ActionFlagDirections(flag, resourceId, secondFlag)
        }
    }
}
