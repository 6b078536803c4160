/*
 * Sends single transmitter commands over an optional BLE link and turns each reply into a typed
 * response record. Every getter follows the same path. If bleCommunication is null, it returns
 * null without sending anything. Otherwise it builds a TxCommand and executes it against the
 * shared endpoint, and it calls createRecord with the raw payload and the target class only when
 * validateResponse passes. A missing link and a rejected reply both yield null, so callers cannot
 * tell them apart. Both endpoint and bleCommunication are vars, so each call uses whatever values
 * are set at that moment.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication

@ExperimentalUnsignedTypes
class G6CommandHelper(override var endpoint: Endpoint, var bleCommunication: IBleCommunication? = null) :
    IG6Commands {

    override suspend fun getBatteryStatus(): BatteryInfoResponse? {
        // Because run is inline, the return statements inside it exit getBatteryStatus directly,
        // and the outer return only yields null when bleCommunication is null and the block never
        // runs.
        return bleCommunication?.run {
            // Here "this" is the non-null bleCommunication receiver that run supplies.
            val response = TxCommand.BatteryStatus().execute(this, endpoint)
            if (response.validateResponse()) {
                // createRecord receives the class both as a type argument and as a KClass value,
                // and the !! throws if response.response is null at this point.
                return response.createRecord<BatteryInfoResponse>(BatteryInfoResponse::class, response.response!!)
            }
            return null
        }
    }

    override suspend fun getBounds(): G6BoundsResponse? {
        return bleCommunication?.run {
            val response = TxCommand.G6Bounds().execute(this, endpoint)
            if (response.validateResponse()) {
                return  response.createRecord<G6BoundsResponse>(G6BoundsResponse::class, response.response!!)
            }
            return null
        }
    }

    override suspend fun getClientSessionEvent(eventType: EventType): ClientSessionEventResponse? {
        return bleCommunication?.run {
            // Unlike the other getters, this command is built from a caller-supplied eventType.
            val response = TxCommand.ClientSessionEvent(eventType).execute(this, endpoint)
            if (response.validateResponse()) {
                return response.createRecord<ClientSessionEventResponse>(
                    ClientSessionEventResponse::class,
                    response.response!!
                )
            }
            return null
        }
    }

    override suspend fun getEgv(): EgvResponse? {
        return bleCommunication?.run {
            val response = TxCommand.Egv().execute(this, endpoint)
            if (response.validateResponse()) {
                return response.createRecord<EgvResponse>(EgvResponse::class, response.response!!)
            }
            return null
        }
    }

    override suspend fun getTxExtendedVersion(): TxVersionExtendedResponse? {
        return bleCommunication?.run {
            val response = TxCommand.TransmitterVersionExtended().execute(this, endpoint)
            if (response.validateResponse()) {
                return response.createRecord<TxVersionExtendedResponse>(
                    TxVersionExtendedResponse::class,
                    response.response!!
                )
            }
            return null
        }
    }

    override suspend fun getTxTime(): TxTimeResponse? {
        return bleCommunication?.run {
            val response = TxCommand.TransmitterTime().execute(this, endpoint)
            if (response.validateResponse()) {
                return response.createRecord<TxTimeResponse>(TxTimeResponse::class, response.response!!)
            }
            return null
        }
    }

    override suspend fun getTxVersion(): TxVersionResponse? {
        return bleCommunication?.run {
            val response = TxCommand.TransmitterVersion().execute(this, endpoint)
            if (response.validateResponse()) {
                return response.createRecord<TxVersionResponse>(TxVersionResponse::class, response.response!!)
            }
            return null
        }
    }
}
