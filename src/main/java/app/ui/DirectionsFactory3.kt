/*
 * Creates NavDirections through a static dispatcher that supports default-argument style calls,
 * where a bit mask chooses which arguments fall back to their defaults.
 */
package app.ui

import androidx.navigation.NavDirections

class DirectionsFactory3 {
    companion object {
        /**
         * Case 3 never reads the directions and marker arguments, and the cast to NavDirections
         * throws if dispatch returns null.
         */
        @JvmStatic
        fun buildDirections(
            directions: DirectionsFactory3?,
            entryPoint: Int,
            showVitalLimits: Boolean,
            defaultsMask: Int,
            marker: Any?,
        ): NavDirections = dispatchDirections(
            183_693,
            directions,
            entryPoint,
            showVitalLimits,
            defaultsMask,
            marker,
        ) as NavDirections

        @JvmStatic
        fun dispatchDirections(
            selector: Int,
            vararg args: Any?,
        ): Any? = when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            3 -> {
                val directions = args[0] as DirectionsFactory3?
                val entryPoint: Int = args[1] as Int
                val showVitalLimits: Boolean = args[2] as Boolean
                // For example, mask 3 yields ResourceIds97.defaultId and true, while mask 0 keeps
                // entryPoint and showVitalLimits as given.
                val defaultsMask: Int = args[3] as Int
                // Bits 0 and 1 of the mask select the default value of the matching argument.
                NavArgsDirections5(
                    if ((defaultsMask and 1) != 0) ResourceIds97.defaultId else entryPoint,
                    if ((defaultsMask and 2) != 0) true else showVitalLimits,
                )
            }
            else -> null
        }
    }
}
