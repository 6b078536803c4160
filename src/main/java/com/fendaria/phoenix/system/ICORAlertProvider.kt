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
}
