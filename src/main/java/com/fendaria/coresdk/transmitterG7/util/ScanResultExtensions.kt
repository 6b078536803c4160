package com.fendaria.coresdk.transmitterG7.util

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.cgmfoundation.systemstate.txsessionstate.advertisingPrefix
import com.fendaria.coresdk.blecommunication.ScanResult

/** The product whose advertising name prefix the scanned device's name starts with, or null. */
fun ScanResult.getProductType(): TxProduct? {
    val name = device.name ?: return null
    return TxProduct.entries.firstOrNull { name.startsWith(it.advertisingPrefix) }
}
