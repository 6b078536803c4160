/*
 * Navigation directions that carry two flags and a retry count; each read of arguments builds a
 * new Bundle holding the three values under keys decoded at that moment.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The defaults match buildDirections: both flags true, count RETRY_COUNT.
 */
data class OnboardingDirectionsWithArgs(
    val OnboardingDirectionsWithArgs: Boolean = true, val OnboardingWithArgsDirectionsArgs: Int = RETRY_COUNT, val ourOnboardingWithArgsDirectionsArgs: Boolean = true
) : NavDirections {
    override val actionId
        get() = ONBOARDING_WITH_ARGS

    override val arguments
        get(): Bundle {
            val result = Bundle()

            // argument keys are stored encoded and decoded on each access
            val seed = SeedRandom.nextInt()
            result.putBoolean(StringDecoder13.decodeString("", (seed xor 0x5962).inv().toShort()), OnboardingDirectionsWithArgs)

            result.putInt(StringDecoder15.decodeString("", ((RandomSource.nextInt3() xor 0xccb).toShort()), ((RandomSource.nextInt3() xor 0x7265).toShort())), OnboardingWithArgsDirectionsArgs)

            val pcgSeed = PcgRandom.getSeedInt()
            result.putBoolean(CountryOfResidenceScreen.decodeString("", ((pcgSeed xor 0x5319).toShort()), ((PcgRandom.getSeedInt() xor 0x4aaf).toShort())), ourOnboardingWithArgsDirectionsArgs)

            // Each read returns a new Bundle, so changing it does not alter this object's values.
            return result
        }
}
