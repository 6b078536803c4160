/*
 * Exception type that carries only a message, raised for BLE failures.
 */
package com.fendaria.coresdk.blecommunication.error

class BleException (message: String) : Exception(message) {

}
