/*
 * Declares an in-app alert store that records the current alert as a TrendGraphBase and exposes
 * separate LiveData streams for the alert type, sound playback, notification cancellation and the
 * notification alert list.
 */
package com.fendaria.dexcomone.persistence.interfaces

import androidx.lifecycle.LiveData
import app.ui.AlertSource
import app.ui.CacheSettings
import app.ui.GeneratedMarker
import app.ui.PageArgs24
import app.ui.TrendGraphBase

@GeneratedMarker
interface IInAppAlertRepository {
    fun updateInAppAlertType(alertType: TrendGraphBase)

    fun getInAppAlertTypeAsLiveData(): LiveData<TrendGraphBase?>

    fun getPlaySoundForAlertAsLiveData(): LiveData<PageArgs24?>

    fun getCancelNotificationAsLiveData(): LiveData<CacheSettings?>

    fun getNotificationAlertTypeAsLiveData(): LiveData<List<PageArgs24?>?>

    fun acknowledgeAlert(alertType: TrendGraphBase, alertSource: AlertSource)
}
