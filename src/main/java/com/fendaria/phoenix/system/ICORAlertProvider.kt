package com.fendaria.phoenix.system

import app.ui.MarkerAnnotation

@MarkerAnnotation
interface ICORAlertProvider {

    fun cancelCORNotificationIfPending()
    fun resetCORAcknowledgement(resetNotificationTime: Boolean)
    fun scheduleCORNotification()

    /**
     * To be called when CORs are blocking.
     */
    fun onCORBlockingAcknowledged()

    /** Raises or clears the blocking notice of a sensor's validity for the user's account, as [stopEventGeneration] says. */
    suspend fun handleCORBlockingAlert(stopEventGeneration: Boolean)
}
