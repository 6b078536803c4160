package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.annotations.SerializedName

data class TransmitterInfo(
    @SerializedName("txId")
    val txId: String,
    @SerializedName("pairingCode")
    val pairingCode: String,
    @SerializedName("activatedOnTime")
    val activatedOnTime: CalculatedTime?,
    @SerializedName("lastCalibration")
    val lastCalibration: LastCalibration?,
    @SerializedName("deviceList")
    val deviceList: DeviceList?,
    @SerializedName("softwareNumber")
    val softwareNumber: Int?,
    @SerializedName("firmwareVersion")
    val firmwareVersion: String?,
    @SerializedName("activateByTime")
    val activateByTime: CalculatedTime? = null
)
