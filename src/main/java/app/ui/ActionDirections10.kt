/*
 * Builds navigation directions for these screens: create packs three arguments, each with a
 * default, into AlertSettingsDirections9, and the other two methods return argument-free actions
 * identified only by a fixed action id.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ActionDirections10 {
    fun create(
        synchronizeAfterSave: Boolean = true,
        autoLaunchInputPopup: Int = R.id.sgvProjectionEntered,
        forceUpdate: Boolean = true
    ): NavDirections = AlertSettingsDirections9(synchronizeAfterSave, autoLaunchInputPopup, forceUpdate)

    fun actionCalibrationIssueResolvedFragmentToEstimateEa1cDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionCalibrationIssueResolvedFragmentToEstimateEa1cDialogFragment)
    fun actionEstimateEa1cDialogFragmentToEstimateEa1cSharedPopup(): NavDirections =
        ActionOnlyNavDirections(R.id.actionEstimateEa1cDialogFragmentToEstimateEa1cSharedPopup)
}
