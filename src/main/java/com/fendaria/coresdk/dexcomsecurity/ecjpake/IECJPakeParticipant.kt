/*
 * Declares one side of an EC-JPAKE exchange: named participants sharing a password create and
 * verify payloads over rounds, expose completion flags and derive a shared secret.
 */
package com.fendaria.coresdk.dexcomsecurity.ecjpake

interface IECJPakeParticipant {
    val participantName: String
    val otherParticipantName: String
    val password: ByteArray
    val payloadSize: Int

    val ecJPakePhases: List<IECJPakePhase>

    fun createRound1Phase0Payload(): IECJPakePayload
    fun verifyRound1Payload(payload: IECJPakePayload): Boolean
    fun verifyRound1Payload(payload: ByteArray): Boolean
    val round1Complete: Boolean

    fun createRound1Phase1Payload(): IECJPakePayload
    fun verifyRound2Payload(payload: IECJPakePayload): Boolean
    fun verifyRound2Payload(payload: ByteArray): Boolean
    val round2Complete: Boolean

    fun createRound2Phase2Payload(): IECJPakePayload
    fun computeSharedSecret(): ByteArray
}
