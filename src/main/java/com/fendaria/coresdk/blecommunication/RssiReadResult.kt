/*
 * Callback reporting an RSSI read: the value on success, or a failure.
 */
package com.fendaria.coresdk.blecommunication

interface RssiReadResult {
    fun onReadSuccess(value: Int)
    fun onReadFailed()
}
