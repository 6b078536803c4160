/*
 * Mutable holder grouping an optional signal strength with a communication record and disconnect
 * status, all initially null.
 */
package com.fendaria.coresdk.g6txkit.txservice.models

import com.fendaria.coresdk.transmitter.G6CommunicationError

class TxEventLogInfo(
    var rssi: Int? = null
) {
    var txCommRecord: TxCommRecord? = null
    var disconnectStatus: G6CommunicationError? = null
}
