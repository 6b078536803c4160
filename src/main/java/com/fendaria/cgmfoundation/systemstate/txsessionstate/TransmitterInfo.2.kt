package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import java.util.Date

fun TransmitterInfo.isEqualTo(rhs: TransmitterInfo): Boolean {
        return this.txId == rhs.txId
                && this.pairingCode == rhs.pairingCode
                && this.activatedOnTime == rhs.activatedOnTime
                && this.lastCalibration == rhs.lastCalibration
                && this.deviceList?.connectedDisplays == rhs.deviceList?.connectedDisplays
                && this.softwareNumber == rhs.softwareNumber
                && this.firmwareVersion == rhs.firmwareVersion
                && this.activateByTime == rhs.activateByTime
    }

    fun transmitterLifeRemaining(activatedOnTime: CalculatedTime?, currentTime: Date): Int {
        val diff = currentTime.time - activatedOnTime!!.epochTime
        val dayInSeconds = TimeInterval.oneHundredTenDays / 1000
        val secondsRemaining = diff / 1000
        return (dayInSeconds - secondsRemaining).toInt()
    }
