/*
 * Exposes alert-related navigation action ids and urgent-low timing values through typed getters,
 * each of which routes into one remainder-based dispatch.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider

class InAppAlertConstants {
    // Picks the constant by the remainder of the selector.
    private fun dispatchConstant(intValue: Int, vararg args: Any?): Any? =
        when (intValue % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            // The getters cast cases 1 to 3 to Int and cases 4 and 5 to Long.
            1 -> InAppAlertResourceProvider.actionFromGlucoseScreenToPairingUnsuccessfulHelp
            2 -> InAppAlertResourceProvider.actionFromGlucoseScreenToTransmitterPairingHelp
            3 -> InAppAlertResourceProvider.actionFromGlucoseTabToDexBasalReminderAlert
            4 -> InAppAlertResourceProvider.URGENT_LOW_SOON_BANNER_UPDATE_CUTOFF_TIME
            5 -> InAppAlertResourceProvider.URGENT_LOW_SOON_HOLDING_PERIOD
            else -> null
        }

    /**
     * The cast needs the selector's remainder to hit the matching case, since any other remainder
     * returns null and the cast then throws.
     */
    fun getUrgentLowSoonHoldingPeriod(): Long = dispatchConstant(12251) as Long

    fun getUrgentLowSoonBannerUpdateCutoffTime(): Long = dispatchConstant(453106) as Long

    fun getActionFromGlucoseScreenToTransmitterPairingHelp(): Int = dispatchConstant(649040) as Int

    fun dispatch(intValue: Int, vararg args: Any?): Any? = dispatchConstant(intValue, *args)

    fun getActionFromGlucoseScreenToPairingUnsuccessfulHelp(): Int = dispatchConstant(404119) as Int

    fun getActionFromGlucoseTabToDexBasalReminderAlert(): Int = dispatchConstant(391875) as Int
}
