/*
 * Carries the state of a transmitter pairing attempt for TxPairingModel: transmitter ID, pairing
 * code, start time, found-transmitter count and errors.
 */
package com.fendaria.coresdk.g6txkit.txservice.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxPairingModel
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime

/**
 * txId and errors must be passed but may be null; omitted foundTransmitterCount becomes 1.
 */
class G6TxPairingModel(
    override val pairingCode: String = "",
    override val txId: String?,
    override val pairingStartTime: CalculatedTime,
    override val foundTransmitterCount: Int = 1,
    override val errors: List<TxError>?
) : TxPairingModel
