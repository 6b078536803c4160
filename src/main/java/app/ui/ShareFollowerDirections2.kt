/*
 * Builds NavDirections values for navigation. Three methods wrap a fixed action id that carries no
 * arguments. The rest put their parameters into direction objects that carry arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerSnackbarType

class ShareFollowerDirections2 {

    fun navigateActionOnly(): NavDirections = ActionOnlyNavDirections(R.id.actionOne)
    fun navigateActionTwo(): NavDirections = ActionOnlyNavDirections(R.id.actionTwo)
    /**
     * Despite the name, this returns UomNavDirections carrying the flag, not an
     * ActionOnlyNavDirections.
     */
    fun navigateActionOnlyWithFlag(flag: Boolean): NavDirections = UomNavDirections(flag)
    fun navigateActionThree(): NavDirections = ActionOnlyNavDirections(R.id.actionThree)

    /**
     * Both parameters have defaults, so a bare call gives DefaultValues.DEFAULT as the duration
     * and ShareFollowerSnackbarType.NONE.
     */
    fun actionWithSnackbarType(
        duration: Int = DefaultValues.DEFAULT,
        snackbarType: ShareFollowerSnackbarType = ShareFollowerSnackbarType.NONE
    ): NavDirections =
        ShareFollowerSnackbarDirections(duration = duration, snackbarType = snackbarType)

    /**
     * When omitted, settingFlag is false and initialTab is DefaultValues.DEFAULT.
     */
    fun createDefault(settingFlag: Boolean = false, initialTab: Int = DefaultValues.DEFAULT): NavDirections =
        UomSetupDirections(settingFlag = settingFlag, initialTab = initialTab)
}
