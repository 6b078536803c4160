/*
 * Runs the three pairing messages in a fixed order through the bond worker, and stops at the first
 * round that reports an error. Each round sends the store's current payload. The response callback
 * either saves the reply bytes in the store under that round's index or turns the failure into an
 * AuthError. execute succeeds only when no round returned an error.
 */
package com.fendaria.coresdk.transmitterG7.auth.executors

import com.fendaria.coresdk.blecommunication.BleResponse
import com.fendaria.coresdk.transmitterG7.auth.AuthError
import com.fendaria.coresdk.transmitter.util.Result

/** Executor that sends the JPake exchange messages of Stage 2 Pairing, one round at a time. */
class ECJPakeExecutor(
    private val ecJpakeStore: ECJPSRP,
    private val stWorker: BondStateMachineWorker,
    private val serviceId: G7ServiceIds,
    private val charId: G7CharIds,
) : IBondExecutor {

    override suspend fun execute(): Result<Unit, AuthError> {
        val commands = listOf(
            G7Command.CreateECJPake,
            G7Command.ECJPakeKeyConfirmationMessage,
            G7Command.CompleteECJPakeRound,
        )
        // The loop index is also the index passed to setRoundResponse, so reordering the list
        // changes which slot each reply fills.
        for (round in commands.indices) {
            performEcJpakeRound(round, commands[round], commands.size)?.let { return Result.failure(it) }
        }
        return Result.success(Unit)
    }

    /** Sends the message of one round; returns the error, or null when the round succeeded. */
    internal suspend fun performEcJpakeRound(
        round: Int,
        command: G7Command,
        roundCount: Int,
    ): AuthError? {
        var error: AuthError? = null
        stWorker.enqueueRequest(command, ecJpakeStore.payload, serviceId, charId) { response: BleResponse ->
            error = handleResponse(response, round)
        }
        return error
    }

    /**
     * A Completed reply maps to null. A BleResponseException maps to InitFailed with its status.
     * Any other throwable maps to its message, or "Error" when the message is null.
     */
    private fun handleResponse(bleResponse: BleResponse, round: Int): AuthError? =
        when (bleResponse) {
            is BleResponse.Completed -> {
                // For example, the key-confirmation reply is stored at round 1.
                ecJpakeStore.setRoundResponse(round, bleResponse.value.value)
                null
            }
            is BleResponse.Error -> when (bleResponse.t) {
                is BleResponseException -> AuthError.G7AuthError.InitFailed(bleResponse.t.status)
                else -> AuthError.BleError.BleErrorMsg(bleResponse.t.message ?: "Error")
            }
        }

    companion object
}
