/*
 * Rebuilds DelaySettingState values from a Parcel. It reads an Int and then an enum constant name,
 * so the writing side must write them in that same order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDelayHoursMinutesViewModel

internal class DelaySettingCreator : Parcelable.Creator<DelaySettingState> {
    override fun createFromParcel(par: Parcel): DelaySettingState {
        return DelaySettingState(
            par.readInt(),
            ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType.valueOf(
                par.readString()!!
            )
        )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<DelaySettingState?> {
        return arrayOfNulls(size)
    }
}
