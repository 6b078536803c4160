package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** Navigation actions. */
class NavActions11 {
    /** Navigation action. */
    fun bloodGlucoseConfirmation(
        isOnboarding: Boolean = true,
        firstItemIndex: Int = DefaultValues.DEFAULT_PAGE_INDEX,
        shouldReturnOnActive: Boolean = true
    ): NavDirections = BloodGlucoseConfirmationDirections(
        isOnboarding,
        firstItemIndex,
        shouldReturnOnActive
    )

    /** Navigates to action 1. */
    fun navAction1(): NavDirections = ActionOnlyNavDirections(R.id.action1)

    /** Navigates to action 2. */
    fun navAction2(): NavDirections = ActionOnlyNavDirections(R.id.action2)

    /** Navigates to action 3. */
    fun navAction3(): NavDirections = ActionOnlyNavDirections(R.id.action3)

    /** Navigates to action 4. */
    fun navAction4(): NavDirections = ActionOnlyNavDirections(R.id.action4)

    /** Navigates to action 5. */
    fun navAction5(): NavDirections = ActionOnlyNavDirections(R.id.action5)

    /** Navigates to action 6. */
    fun navAction6(): NavDirections = ActionOnlyNavDirections(R.id.action6)

    /** Navigates to action 7. */
    fun navAction7(): NavDirections = ActionOnlyNavDirections(R.id.action7)

    /** Navigates to action 8. */
    fun navAction8(): NavDirections = ActionOnlyNavDirections(R.id.action8)
}
