/*
 * Minimal view of a BLE peripheral whose name and address may be null.
 */
package com.fendaria.coresdk.blecommunication.protocol

interface IBleDevice {
    val name: String?
    val address: String?
}
