package com.fendaria.phoenix.system

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui.MarkerAnnotation
import app.ui.DependencyResolver
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker

@MarkerAnnotation
class CORAlertReceiver : BroadcastReceiver() {

    private val alertProvider: ICORAlertProvider by DependencyResolver.inject(ICORAlertProvider::class.java)
    private val sensorTypeName: SensorTypeChecker by DependencyResolver.inject(SensorTypeChecker::class.java)

    // When the alarm goes off, schedule the COR notification if the sensor is not valid for COR
    override fun onReceive(context: Context?, intent: Intent?) {

        if (sensorTypeName.isSensorValidForUserAccountCOR().value == false) {
            alertProvider.scheduleCORNotification()
        }
    }
}
