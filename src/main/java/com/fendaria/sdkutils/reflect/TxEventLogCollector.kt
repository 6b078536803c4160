/*
 * Flow collector that translates transmitter event-log info into event logger calls. For each
 * value that carries a service record, it logs every authentication error first, then every
 * communication error, then at most one connection entry chosen by the record's comm state. A
 * value whose record is null produces no log output.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.g7txkit.eventloggerhelper.logTransmitterAuthError
import com.fendaria.coresdk.g7txkit.eventloggerhelper.logTransmitterCommError
import com.fendaria.coresdk.g7txkit.eventloggerhelper.logTransmitterConnectionError
import com.fendaria.coresdk.g7txkit.eventloggerhelper.logTransmitterConnectionSuccess
import com.fendaria.coresdk.g7txkit.eventloggerhelper.logTransmitterFatalError
import com.fendaria.coresdk.g7txkit.txservice.models.TxCommState
import com.fendaria.coresdk.g7txkit.txservice.models.TxEventLogInfo
import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord
import com.fendaria.coresdk.transmitterG7.G7AuthenticationError
import com.fendaria.coresdk.transmitterG7.G7CommunicationError
import kotlinx.coroutines.flow.FlowCollector

public class TxEventLogCollector<T>(@JvmField val eventLogger: IEventLogger) :
    FlowCollector<TxEventLogInfo> {
    override suspend fun emit(value: TxEventLogInfo) {
        val txServiceRecord: TxServiceRecord? = value.txServiceRecord
        if (txServiceRecord != null) {
            val authErrors = txServiceRecord.authenticationErrors
            // A null error list is skipped, and an empty list logs nothing.
            if (authErrors != null) {
                for (element: G7AuthenticationError in authErrors) {
                    eventLogger.logTransmitterAuthError(element)
                }
            }

            val commErrors = txServiceRecord.communicationErrors
            if (commErrors != null) {
                for (element: G7CommunicationError in commErrors) {
                    eventLogger.logTransmitterCommError(element)
                }
            }

            when (value.txServiceRecord?.txCommState) {
                TxCommState.Nominal -> {
                    // In the Nominal state, a disconnect status of type Disconnected is logged as
                    // a connection success. Any other status, including null, is logged as a
                    // connection error. Both calls pass the status's value, or null when there is
                    // no status.
                    if (value.disconnectStatus is G7CommunicationError.Disconnected) {
                        eventLogger.logTransmitterConnectionSuccess(txServiceRecord, value.disconnectStatus?.value)
                    } else {
                        eventLogger.logTransmitterConnectionError(txServiceRecord, value.disconnectStatus?.value)
                    }
                }
                // TxFailed logs a fatal error without passing the record.
                TxCommState.TxFailed -> eventLogger.logTransmitterFatalError()
                // CommFailure always logs a connection error; any other state logs nothing.
                TxCommState.CommFailure ->
                    eventLogger.logTransmitterConnectionError(txServiceRecord, value.disconnectStatus?.value)
                else -> {}
            }
        }
    }
}
