/*
 * Backs the step where the user picks which data a follower sees. It seeds the nickname from the
 * invitation container and keeps the picked option as a string. On next, it copies the container
 * with that option into the review step, and isEdit chooses the navigation action. It also picks
 * reading labels from the unit and decimal settings.
 */
package com.fendaria.phoenix.ui.screens.connections.share.invitefollower

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.ObservableBulkDataLogger
import app.ui.ShareInviteFollowerDataOptionFragmentDirections
import app.ui.SharingStringIds
import app.ui.StringIds
import app.Strings

class ShareInviteFollowerDataOptionViewModel(
    val resourceProvider: ResourceProvider,
    bulkDataLogger: IBulkDataLogger,
    val isEdit: Boolean,
    val container: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer
) : ObservableBulkDataLogger(bulkDataLogger) {

    /**
     * A null nickname in the container shows as an empty string.
     */
    val setNickname = MutableLiveData<String>(container.nickname ?: "")

    /**
     * Button label resource: next when creating, save changes when editing.
     */
    val nextButtonText = MutableLiveData<Int>(
        if (!isEdit) {
            Strings.next
        } else Strings.saveChanges
    )

    /**
     * Starts as the glucose label until onDataOptionChanged replaces it.
     */
    var dataOption: String = resourceProvider.getString(StringIds.share_data_option_glucose)

    fun onDataOptionChanged(_view: View, option: String) {
        logNavId(_view)
        // Stored only here; the container receives it when onNext copies it.
        this.dataOption = option
    }

    fun onNext(view: View) {
        logNavId(view)
        // Both branches pass the same copied container and differ only in the navigation action.
        if (!isEdit) {
            navigateTo(
                directions = ShareInviteFollowerDataOptionFragmentDirections.actionShareInviteFollowerDataOptionToShareInviteFollowerReviewInvitation(
                    container.copy(
                        dataOption = dataOption
                    )
                )
            )
        } else {
            navigateTo(
                directions = ShareInviteFollowerDataOptionFragmentDirections.actionShareInviteFollowerDataOptionEditToShareInviteFollowerReviewInvitation(
                    container.copy(
                        dataOption = dataOption
                    )
                )
            )
        }
    }

    fun sensorReading(): Int {
        // With mmol, decimals pick the decimal label and no decimals pick the integer one; any
        // other unit gets the base label.
        return if (EgvUtil.usesMmol()) {
            if (EgvUtil.isDecimal) SharingStringIds.sharing_dataOptionCgmReading_mmol_decimal
            else SharingStringIds.sharing_dataOptionCgmReading_mmol_integer
        } else
            SharingStringIds.sharing_dataOptionCgmReading
    }

    fun sensorReadingAndTrendGraph(): Int {
        // Same unit choice as sensorReading, but for the labels that include the 12-hour graph.
        return if (EgvUtil.usesMmol()) {
            if (EgvUtil.isDecimal) SharingStringIds.sharing_dataOptionCgmReadingWithGraph12h_mmol_decimal
            else SharingStringIds.sharing_dataOptionCgmReadingWithGraph12h_mmol_integer
        } else
            SharingStringIds.sharing_dataOptionCgmReadingWithGraph12h
    }
}
