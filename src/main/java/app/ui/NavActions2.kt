/*
 * Builds navigation directions for a fixed set of actions, one method per action, and keeps no
 * state of its own. Methods with parameters pass flag, index and sometimes a label or extraFlag
 * straight to a matching directions class, with defaults filled in for omitted arguments. The
 * parameterless methods wrap a fixed action id from ResourceIds35 in ActionOnlyNavDirections.
 * Every call constructs a new object, so the methods can be called in any order.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions2 {

    /**
     * The arguments go through in the order flag, index, label, and label stays null unless the
     * caller supplies one.
     */
    fun actionWithLabel(flag: Boolean = true,
        index: Int = DefaultValues.DEFAULT_INDEX, label: String? = null): NavDirections {
        return SensorRemovalDirections(flag, index, label)
    }

    fun actionWithFlags(flag: Boolean = true,
        index: Int = DefaultValues.DEFAULT_INDEX, extraFlag: Boolean = true): NavDirections {
        return ConnectionsDirections(flag, index, extraFlag)
    }

    /**
     * Unlike actionWithFlags and actionWithBuffer, extraFlag defaults to false here, so a call
     * with no arguments builds ToggleSettingsDirections(true, DEFAULT_INDEX, false).
     */
    fun actionWithOptions(flag: Boolean = true,
        index: Int = DefaultValues.DEFAULT_INDEX, extraFlag: Boolean = false): NavDirections = ToggleSettingsDirections(flag, index, extraFlag)

    fun actionWithBuffer(flag: Boolean = true,
        index: Int = DefaultValues.DEFAULT_INDEX, extraFlag: Boolean = true): NavDirections = QuietModeTimerDirections(flag, index, extraFlag)

    /**
     * The parameter order is index then flag, the reverse of the other builders, so a positional
     * call such as actionWithIndex(3) sets the index and leaves flag true.
     */
    fun actionWithIndex(index: Int = DefaultValues.DEFAULT_INDEX, flag: Boolean = true): NavDirections = DeviceInfoDirections(index, flag)

    fun actionClarityCard(flag: Boolean = true,
        index: Int = DefaultValues.DEFAULT_INDEX): NavDirections {
        return ClarityCardDirections(flag, index)
    }

    fun actionNavActionArgs(flag: Boolean = true,
        index: Int = DefaultValues.DEFAULT_INDEX): NavDirections = NavActionArgs4(flag, index)

    fun actionDuration(flag: Boolean = true,
        index: Int = DefaultValues.DEFAULT_INDEX): NavDirections = NavArgsDirections3(flag, index)

    fun actionSensor(flag: Boolean = true,
        index: Int = DefaultValues.DEFAULT_INDEX): NavDirections = SensorActionDirections(flag, index)

    fun actionConnectionsFlag(flag: Boolean = true,
        index: Int = DefaultValues.DEFAULT_INDEX): NavDirections = ConnectionsFlagDirections(flag, index)

    fun actionPage(flag: Boolean = true,
        index: Int = DefaultValues.DEFAULT_INDEX): NavDirections = PageDirections4(flag, index)

    fun actionCancelConsent(flag: Boolean = true,
        index: Int = DefaultValues.DEFAULT_INDEX, extraFlag: Boolean = true): NavDirections {
        return CancelConsentDirections(flag, index, extraFlag)
    }

    fun actionUomSelection(flag: Boolean = true,
        index: Int = DefaultValues.DEFAULT_INDEX, extraFlag: Boolean = true): NavDirections = UomSelectionDirections(flag, index, extraFlag)

    /**
     * extraFlag defaults to false, as in actionWithOptions, while the other three-argument
     * builders default it to true.
     */
    fun actionOptions(flag: Boolean = true,
        index: Int = DefaultValues.DEFAULT_INDEX, extraFlag: Boolean = false): NavDirections = OptionsDirections(flag, index, extraFlag)

    /**
     * ActionOnlyNavDirections carries only the action id with an empty arguments bundle, so the
     * destination receives no arguments from these actions.
     */
    fun firstAction(): NavDirections = ActionOnlyNavDirections(ResourceIds35.firstActionId)

    fun secondAction(): NavDirections = ActionOnlyNavDirections(ResourceIds35.secondActionId)

    fun thirdAction(): NavDirections = ActionOnlyNavDirections(ResourceIds35.thirdActionId)

    fun fourthAction(): NavDirections = ActionOnlyNavDirections(ResourceIds35.fourthActionId)

    fun fifthAction(): NavDirections = ActionOnlyNavDirections(ResourceIds35.fifthActionId)

    fun sixthAction(): NavDirections = ActionOnlyNavDirections(ResourceIds35.sixthActionId)

    fun seventhAction(): NavDirections = ActionOnlyNavDirections(ResourceIds35.seventhActionId)

    fun eighthAction(): NavDirections = ActionOnlyNavDirections(ResourceIds35.eighthActionId)

    fun ninthAction(): NavDirections = ActionOnlyNavDirections(ResourceIds35.ninthActionId)

    fun tenthAction(): NavDirections = ActionOnlyNavDirections(ResourceIds35.tenthActionId)
}
