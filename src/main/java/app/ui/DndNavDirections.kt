/*
 * Companion factories build NavDirections for four destinations with shared defaults: enabled is
 * true and the step count comes from NavDefaults.
 */
package app.ui

import androidx.navigation.NavDirections

@MarkerAnnotation
class DndNavDirections {

    companion object {

        fun sensorDirections(
            isEnabled: Boolean = true,
            stepCount: Int = NavDefaults.stepCount,
            title: String = DefaultTextDecoder.decode("", (NavTextKey.seed() xor -29429).toShort()),
            ): NavDirections =
            SensorDirections(isEnabled, stepCount, title)

        fun actionDirections(
            isEnabled: Boolean = true,
            stepCount: Int = NavDefaults.stepCount,
            title: String? = null,
            ): NavDirections =
            ActionDirections11(isEnabled, stepCount, title)

        fun onboardingDirections(
            isEnabled: Boolean = true,
            stepCount: Int = NavDefaults.stepCount,
            title: String? = null,
            ): NavDirections =
            OnboardingDirections2(isEnabled, stepCount, title)

        /**
         * Takes no title, so only the enabled flag and the step count are passed on.
         */
        fun navActionDirections(
            isEnabled: Boolean = true,
            stepCount: Int = NavDefaults.stepCount,
            ): NavDirections =
            NavActionDirections3(isEnabled, stepCount)
    }
}
