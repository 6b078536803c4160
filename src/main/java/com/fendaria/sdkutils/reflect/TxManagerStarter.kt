/*
 * Installs a G6 transmitter manager on a TxService when a collected Boolean flow reports that a
 * Gen7-plus transmitter is selected. Each emitted value goes through emit. A true value on a
 * service without a manager builds a TxManagerG6 from the service's own context, repository,
 * config, pairing strategy, time source and logger, then sets it. Later true values leave an
 * existing manager in place.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.g6txkit.txservice.TxService
import com.fendaria.coresdk.transmitter.TxManagerG6
import com.fendaria.coresdk.transmitter.protocol.SystemTimeProtocol
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.Date

class TxManagerStarter<T>(private val txService: TxService) :
    FlowCollector<Boolean> {
    /**
     * A false value, or a true one when hasTxManager reports a manager, returns without effect;
     * the service itself acts as both delegate and command delegate.
     */
    override suspend fun emit(isGen7PlusTxSelected: Boolean) {
        txService.let {
            if (isGen7PlusTxSelected && !it.hasTxManager()) {
                // Construction and setTxManager run on Dispatchers.Main, and emit suspends until
                // that block completes.
                withContext(Dispatchers.Main) {
                    it.setTxManager(
                        TxManagerG6(
                            context = it.context,
                            persistenceDelegate = it.txServiceRepository,
                            configuration = it.g6Config,
                            systemTimeProtocol = object : SystemTimeProtocol {
                                // Reads the time provider on every call instead of capturing one
                                // value, so each date reflects the current epochTime.
                                override fun date(): Date {
                                    val systemTime = it.timeProvider.currentTime
                                    return Date(systemTime.epochTime)
                                }
                            },
                            delegate = it,
                            txCommandDelegate = it,
                            developerLogger = object : IDeveloperLogger {
                                // Each logger method passes its tag and message unchanged to the
                                // service's developerLogger at the same level.
                                override fun d(tag: String, msg: String) {
                                    it.developerLogger.d(tag, msg)
                                }

                                override fun e(tag: String, msg: String) {
                                    it.developerLogger.e(tag, msg)
                                }

                                override fun i(tag: String, msg: String) {
                                    it.developerLogger.i(tag, msg)
                                }

                                override fun v(tag: String, msg: String) {
                                    it.developerLogger.v(tag, msg)
                                }

                                override fun w(tag: String, msg: String) {
                                    it.developerLogger.w(tag, msg)
                                }
                            },
                            pairingPinStrategy = it.pairingPinStrategy
                        )
                    )
                }
            }
        }
    }
}
