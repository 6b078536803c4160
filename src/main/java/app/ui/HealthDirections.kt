/*
 * Companion factories build NavDirections for the navigation graph. actionA to actionD pass two
 * visibility flags and a start destination id to their own directions classes, while actionE to
 * actionK wrap a bare action id.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor stops outside code from creating instances, so callers reach the
 * factories through the companion object.
 */
class HealthDirections private constructor() {
    companion object {
        /**
         * A call with no arguments uses R.id.homeFragment as the start destination with both flags
         * true; actionB to actionD share these defaults.
         */
        fun actionA(
            action3Visible: Boolean = true,
            startDestId: Int = R.id.homeFragment,
            action4Visible: Boolean = true
        ): NavDirections =
            ActionA(action3Visible, startDestId, action4Visible)

        fun actionB(
            action3Visible: Boolean = true,
            startDestId: Int = R.id.homeFragment,
            action4Visible: Boolean = true
        ): NavDirections =
            ActionB(action3Visible, startDestId, action4Visible)

        fun actionC(
            action3Visible: Boolean = true,
            startDestId: Int = R.id.homeFragment,
            action4Visible: Boolean = true
        ): NavDirections =
            ActionC(action3Visible, startDestId, action4Visible)

        fun actionD(
            action3Visible: Boolean = true,
            startDestId: Int = R.id.homeFragment,
            action4Visible: Boolean = true
        ): NavDirections =
            ActionD(action3Visible, startDestId, action4Visible)

        /**
         * ActionOnlyNavDirections carries an empty argument bundle, so these destinations receive
         * only the action id.
         */
        fun actionE(): NavDirections = ActionOnlyNavDirections(R.id.action_e)
        fun actionF(): NavDirections = ActionOnlyNavDirections(R.id.action_f)
        fun actionG(): NavDirections = ActionOnlyNavDirections(R.id.action_g)
        fun actionH(): NavDirections = ActionOnlyNavDirections(R.id.action_h)
        fun actionI(): NavDirections = ActionOnlyNavDirections(R.id.action_i)
        fun actionJ(): NavDirections = ActionOnlyNavDirections(R.id.action_j)
        fun actionK(): NavDirections = ActionOnlyNavDirections(R.id.action_k)
    }
}
