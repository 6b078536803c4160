package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Holds the `NavDirections` that are used for navigation inside the app.
 *
 * The argument-free methods return actions backed by resource IDs.
 */
class NavigationActions {

    // -------------------------------------------------------------
    // Helper to create a simple (no-argument) action from a resource id
    // -------------------------------------------------------------
    private fun createAction(actionId: Int): NavDirections =
        ActionOnlyNavDirections(actionId)

    // -------------------------------------------------------------
    // Argument-free navigation actions – each returns a new
    // NavDirections instance for its resource id.
    // -------------------------------------------------------------
    fun action1(): NavDirections = createAction(ResourceIds35.ACTION_1)
    fun action2(): NavDirections = createAction(ResourceIds35.ACTION_2)
    fun action3(): NavDirections = createAction(ResourceIds35.ACTION_3)
    fun action4(): NavDirections = createAction(ResourceIds35.ACTION_4)
    fun action5(): NavDirections = createAction(ResourceIds35.ACTION_5)
    fun action6(): NavDirections = createAction(ResourceIds35.ACTION_6)
    fun action7(): NavDirections = createAction(ResourceIds35.ACTION_7)
    fun action8(): NavDirections = createAction(ResourceIds35.ACTION_8)

    // -------------------------------------------------------------
    // Action carrying two flags and a value; omitted arguments take
    // their defaults.
    // -------------------------------------------------------------
    fun actionWithArguments(
        firstFlag: Boolean = true,
        value: Int = NavArgumentDefaults.DEFAULT_VALUE,
        secondFlag: Boolean = true
    ): NavDirections = ArgumentNavDirections(firstFlag, value, secondFlag)
}
