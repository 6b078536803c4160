/*
 * Holds a mutable hour count and delay type that can be stored in bundles as a Parcelable.
 */
package app.ui

import android.os.Parcelable
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDelayHoursMinutesViewModel
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel read and write code from both constructor properties.
 */
@Parcelize
data class DelaySettingState(
  var hours: Int,
  var type: ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType
): Parcelable
