/*
 * Immutable value recording when pairing started and for which transmitter.
 */
package com.fendaria.coresdk.g6txkit.txservice.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime

data class TxPairingStartRecord(val startTime: CalculatedTime, val transmitterId: String) {}
