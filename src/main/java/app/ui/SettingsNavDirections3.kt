/*
 * Builds NavDirections for a settings screen. Six parameterless actions are wrapped in
 * ActionOnlyNavDirections, and the rest delegate to direction classes that carry arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SettingsNavDirections3 {

    /**
     * These six carry no arguments, so each one differs only in its resource id.
     */
    fun actionOnly1(): NavDirections = ActionOnlyNavDirections(ResourceIds35.resourceId002)
    fun actionOnly2(): NavDirections = ActionOnlyNavDirections(ResourceIds35.resourceId003)
    fun actionOnly3(): NavDirections = ActionOnlyNavDirections(ResourceIds35.resourceId004)
    fun actionOnly4(): NavDirections = ActionOnlyNavDirections(ResourceIds35.resourceId005)
    fun actionOnly5(): NavDirections = ActionOnlyNavDirections(ResourceIds35.resourceId006)
    fun actionOnly6(): NavDirections = ActionOnlyNavDirections(ResourceIds35.resourceId007)

    /**
     * This default is a resource id, not DefaultValues.defaultValue like the other int defaults.
     */
    fun actionDefault(value: Int = ResourceIds35.resourceId008): NavDirections = LogInsulinDirections2(value)

    /**
     * The arguments are passed positionally, so OptionsDirections4's parameter order must stay
     * enabled, timeoutMinutes, confirm.
     */
    fun actionWithFlags(enabled: Boolean = true, timeoutMinutes: Int = DefaultValues.defaultValue, confirm: Boolean = true): NavDirections {
        return OptionsDirections4(enabled, timeoutMinutes, confirm)
    }

    fun valueAction(value: Int = DefaultValues.defaultValue): NavDirections {
        return ValueActionDirections(value)
    }

    fun webNavAction(enabled: Boolean = true, index: Int = DefaultValues.defaultValue): NavDirections {
        return WebNavAction(enabled, index)
    }

    fun booleanArgs(flag: Boolean = true, value: Int = DefaultValues.defaultValue): NavDirections {
        return BooleanArgsDirections2(flag, value)
    }

    /**
     * Only this action has required arguments: pageName and pageRoute have no defaults.
     */
    fun openPage(pageName: String, pageRoute: String, pageIndex: Int = DefaultValues.defaultValue): NavDirections {
        return OpenPageDirections(pageName, pageRoute, pageIndex)
    }
}
