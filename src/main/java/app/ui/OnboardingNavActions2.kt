/*
 * Produces action-only navigation directions whose action id is chosen from the remainder of a
 * fixed input.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class OnboardingNavActions2 {

    private fun createDirections(anInt: Int): ActionOnlyNavDirections? {
        // Remainder 1 picks the default action and 2 the alternate; any other remainder returns
        // null, and the callers' !! then throws NullPointerException.
        val actionId: Int = when (anInt % (_which.nextInt3() xor 0xbe4e639f.toInt())) {
            1 -> NavActionIds.defaultAction
            2 -> NavActionIds.alternateAction
            else -> return null
        }
        return ActionOnlyNavDirections(actionId)
    }

    fun defaultDirections(): NavDirections {
        val i = 159200
        return createDirections(i)!!
    }

    fun alternateDirections(): NavDirections {
        val i = 122461
        return createDirections(i)!!
    }
}
