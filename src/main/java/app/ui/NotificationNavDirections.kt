/*
 * Builds navigation directions: one carries only an action id, and two carry a rate that defaults
 * to DefaultValues.DEFAULT_VALUE plus a flag defaulting to true.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NotificationNavDirections {
    companion object {
        fun actionOnly(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_only)
        }

        fun valueDirections(rate: Int = DefaultValues.DEFAULT_VALUE, hidden: Boolean = true): NavDirections {
            return ValueNavDirections(rate, hidden)
        }

        /**
         * The flag comes before the rate here, the reverse of valueDirections, so positional calls
         * must follow each signature.
         */
        fun argsDirections(byDefault: Boolean = true, rate: Int = DefaultValues.DEFAULT_VALUE): NavDirections {
            return ArgsDirections(byDefault, rate)
        }
    }
}
