package com.fendaria.coresdk.g7txkit.txservice.models

import com.fendaria.coresdk.transmitterG7.G7CommunicationError

/** What the event log needs of one connection: its record and how it ended. */
class TxEventLogInfo(
    val txServiceRecord: TxServiceRecord?,
    internal val disconnectStatus: G7CommunicationError?,
)
