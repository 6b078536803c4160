/*
 * Produces NavDirections for pen screens. Four methods pack their arguments into argument-carrying
 * direction objects, and six return ActionOnlyNavDirections holding a fixed ResourceIds35 action
 * id with no arguments. Omitted Int arguments fall back to DefaultValues.defaultInt and omitted
 * Booleans to true.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenErrors

class PenNavActions {

    /**
     * Callers must supply errors; pairing state and onboarding status have defaults.
     */
    fun errorDirections(errors: G7PenErrors, penPaired: Boolean = true, onboardingStatus: Int = DefaultValues.defaultInt): NavDirections =
        PenErrorsArgs(errors, penPaired, onboardingStatus)

    fun eventDetailsDirections(redirect: Boolean = true, flags: Int = DefaultValues.defaultInt): NavDirections =
        EventDetailsAction(redirect, flags)

    fun onboardingDirections(first: Boolean = true, second: Int = DefaultValues.defaultInt, third: Boolean = true): NavDirections =
        OnboardingDirectionsWithArgs(first, second, third)

    fun alertDirections(allow: Boolean = true, flags: Int = DefaultValues.defaultInt, sensor: Boolean = true): NavDirections =
        InAppAlertDialogArgs(allow, flags, sensor)

    /**
     * Each action-only method builds a new object per call, and navigation with it depends only on
     * the action id.
     */
    fun defaultDirections(): NavDirections = ActionOnlyNavDirections(ResourceIds35.defaultPenAction)

    fun secondActionDirections(): NavDirections = ActionOnlyNavDirections(ResourceIds35.secondPenAction)

    fun thirdActionDirections(): NavDirections = ActionOnlyNavDirections(ResourceIds35.thirdPenAction)

    fun fourthActionDirections(): NavDirections = ActionOnlyNavDirections(ResourceIds35.fourthPenAction)

    fun fifthActionDirections(): NavDirections = ActionOnlyNavDirections(ResourceIds35.fifthPenAction)

    fun sixthActionDirections(): NavDirections = ActionOnlyNavDirections(ResourceIds35.sixthPenAction)
}
