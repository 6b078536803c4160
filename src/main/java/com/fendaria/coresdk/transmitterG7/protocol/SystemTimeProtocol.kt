package com.fendaria.coresdk.transmitterG7.protocol

import java.util.Date

interface SystemTimeProtocol {
    /**
     * Query the current system time.
     *
     * @return the device's system time.
     */
    fun date(): Date
}
