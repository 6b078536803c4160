/*
 * Returns the scanner simulator's current advertisement response bytes to callers.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.transmitterG7.vnv.ScannerSimulator

class SimulatorAdvertisementHolder {

    fun getAdvertisementResponse(): ByteArray {
        return ScannerSimulator.advertisementResponse
    }
}
