/*
 * Decides where the user goes from the NFC-off prompt. Try Again reads the device's NFC adapter.
 * If NFC is on, one of three actions is picked from the onboarding config flags. If NFC is still
 * off, the action comes from the navigation resource instead. Cancel navigates up, and the help
 * handler goes to an NFC-off help destination.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.content.Context
import android.nfc.NfcAdapter

import androidx.annotation.VisibleForTesting

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel

@MarkerAnnotation
class G7PensNFCIsOffViewModel(
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    val resourceProvider: ResourceProvider,
    val g7PenNavigationResource: G7PenNavigationResource,
    logger: IBulkDataLogger,
) : NavigationViewModel(logger) {

    @VisibleForTesting
    internal fun isNfcEnabled(context: Context): Boolean {
        val adapter = NfcAdapter.getDefaultAdapter(context)
        // A device with no NFC hardware has no default adapter, and that case counts the same as
        // NFC turned off.
        return adapter?.isEnabled ?: false
    }

    fun onNFCCancelClicked() {
        navigateUp()
    }

    fun onNFCTryAgainClicked(context: Context) {
        // For example, with isSyncDoses true and isSyncDosesOnGlucoseTab false, the device details
        // sync action is chosen. With isSyncDoses false, the tab flag is not checked at all.
        if (isNfcEnabled(context = context)) {
            if (g7PenOnBoardingConfig.isSyncDoses) {
                if (g7PenOnBoardingConfig.isSyncDosesOnGlucoseTab) {
                    //sync doses from the glucose tab
                    navigateTo(ResourceProvider.actionFromG7PensNfcIsOffToSyncDosesNovoPenTabGlucose, boolean = true)
                } else {
                    //sync doses from the device details
                    navigateTo(ResourceProvider.actionFromG7PensNfcIsOffToSyncDosesNovoPenDeviceDetails, boolean = true)
                }
            } else {
                //onboard a new insulin pen
                navigateTo(ResourceProvider.actionFromG7PensNfcIsOffToG7PensFragmentReadyToScan, boolean = true)
            }
        } else {
            val action = g7PenNavigationResource.goFromNFCCheckToNFCIsOff()
            navigateTo(action, boolean = true)
        }
    }

    fun goToNFCOffHelp() {
        val action = ResourceProvider.actionFromG7PensNfcIsOffToG7PensNfcOffHelp
        // Unlike the Try Again paths, this call passes no boolean argument.
        navigateTo(action)
    }
}
