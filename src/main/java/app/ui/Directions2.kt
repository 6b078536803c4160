package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class Directions2 {
    companion object {
        fun firstAction(): NavDirections {
            val action = ResourceIds35.actionFirst
            val nav = ActionOnlyNavDirections(action)
            return nav
        }

        fun secondAction(): NavDirections {
            return ActionOnlyNavDirections(ResourceIds35.actionSecond)
        }

        /**
         *
         * @param arg0 Safe args value
         * @param arg1 Safe args value
         * @param arg2 Safe args value
         */
        fun buildDirections(
            arg0: Boolean = true,
            arg1: Int = DefaultValues.defaultCount,
            arg2: Boolean = true
        ): NavDirections {
            return NavActionArgs3(arg0, arg1, arg2)
        }

        /**
         *
         * @param arg0 Safe args value
         * @param arg1 Safe args value
         * @param arg2 Safe args value
         */
        fun buildTrendDirections(
            arg0: Boolean = true,
            arg1: Int = DefaultValues.defaultCount,
            arg2: Boolean = true
        ): NavDirections {
            return TrendGraphSettingsDirections2(arg0, arg1, arg2)
        }
    }
}
