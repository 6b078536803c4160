/*
 * Sends a proof-of-possession command with the bloom filter payload. Only when the transmitter
 * answers Success does it send a challenge-proof command with the same payload. Worker failures
 * become AuthErrors through toAuthError. NotPermitted has its own error, and any other outcome
 * becomes a generic "Error" message. The request is passed to execute, which has the same name as
 * IBondExecutor's method but a different signature, and this class does not implement that
 * interface.
 */
package com.fendaria.coresdk.transmitterG7.auth.executors

import com.fendaria.coresdk.blecommunication.BleResponse
import com.fendaria.coresdk.transmitterG7.auth.AuthError
import com.fendaria.coresdk.transmitterG7.command.response.CmdResponse
import com.fendaria.coresdk.transmitter.util.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ProofOfPossessionExecutor(
    private val bsmWorker: BondStateMachineWorker,
    private val serviceId: G7ServiceIds,
    private val charId: G7CharIds,
) {

    suspend fun execute(filterRequest: BloomFilterRequest): Result<Unit, AuthError> {
        var cmdResult: CmdResponse.Result? = null
        var error: AuthError? = null
        bsmWorker.enqueueRequest(
            G7Command.ProofOfPossession,
            filterRequest.payload,
            serviceId,
            charId
        ) { response: BleResponse ->
            when (response) {
                is BleResponse.Completed -> cmdResult = response.value.result
                is BleResponse.Error -> error = toAuthError(response.t)
            }
        }
        // A recorded error is returned before the command result is looked at.
        error?.let { return Result.failure(it) }
        // If the callback never set a result, cmdResult is still null and falls to the generic
        // error.
        return when (cmdResult) {
            CmdResponse.Result.Success -> validateStreamData(filterRequest, serviceId, charId)
            CmdResponse.Result.NotPermitted -> Result.failure(AuthError.G7AuthError.NotPermitted)
            else -> Result.failure(AuthError.BleError.BleErrorMsg("Error"))
        }
    }

    private suspend fun validateStreamData(
        filterRequest: BloomFilterRequest,
        serviceId: G7ServiceIds,
        charId: G7CharIds,
    ): Result<Unit, AuthError> {
        // This call uses the worker overload that returns the response, and each branch resumes
        // the continuation exactly once. Any Completed reply counts as success, and its contents
        // are not inspected.
        return suspendCoroutine { continuation ->
            when (
                val response = bsmWorker.enqueueRequest(
                    G7Command.ChallengeProof, filterRequest.payload, serviceId, charId
                )
            ) {
                is BleResponse.Completed -> {
                    continuation.resume(Result.success(Unit))
                }
                is BleResponse.Error -> {
                    continuation.resume(Result.failure(toAuthError(response.t)))
                }
            }
        }
    }

    /**
     * Here a status exception maps to Status, whereas ECJPakeExecutor maps the same exception to
     * InitFailed.
     */
    private fun toAuthError(t: Throwable): AuthError =
        when (t) {
            is BleResponseException -> AuthError.G7AuthError.Status(t.status)
            else -> AuthError.BleError.BleErrorMsg(t.message ?: "Error")
        }

    companion object
}
