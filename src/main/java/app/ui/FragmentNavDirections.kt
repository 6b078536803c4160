/*
 * Builds NavDirections for this screen's navigation actions. Two methods return fixed action-only
 * directions that carry no arguments. The other two wrap their parameters in argument-carrying
 * direction objects, with defaults taken from ResourceIds97.defaultValue and literals.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FragmentNavDirections {
    fun getDefaultDirections(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.defaultAction)
    }

    fun getAlternateDirections(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.alternateAction)
    }

    /**
     * Each call returns a new ActionDirections3 holding the index and enabled flag, so a caller
     * can override either argument or take both defaults.
     */
    fun actionWithDefaults(periodValuesCsvDataIndex: Int = ResourceIds97.defaultValue, enabled: Boolean = true): NavDirections {
        return ActionDirections3(periodValuesCsvDataIndex, enabled)
    }

    /**
     * Kotlin evaluates the referral default on every call that omits it.
     */
    fun action(fromApp: Boolean = true, maxInsightCount: Int = ResourceIds97.defaultValue, referral: String = RestartHelper.decode("", (RandomSource.nextInt3() xor 0x1204).toShort(), (RandomSource.nextInt3() xor 0x5879).toShort())): NavDirections {
        return TreatmentDecisionsDialogDirections(fromApp, maxInsightCount, referral)
    }

}
