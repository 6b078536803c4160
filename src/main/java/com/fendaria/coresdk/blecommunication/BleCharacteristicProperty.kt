package com.fendaria.coresdk.blecommunication

import android.bluetooth.BluetoothGattCharacteristic

/** A property a GATT characteristic may support, with its Android property bit. */
enum class BleCharacteristicProperty(val value: Int) {
    PropertyWriteNoResponse(BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE),
}
