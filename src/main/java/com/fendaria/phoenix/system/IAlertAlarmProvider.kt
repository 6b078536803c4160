package com.fendaria.phoenix.system

import app.ui.MarkerAnnotation
import java.util.Date

@MarkerAnnotation
interface IAlertAlarmProvider {

    /**
     * Set an alert alarm for [when].
     */
    fun setAlertAlarm(`when`: Date)
}
