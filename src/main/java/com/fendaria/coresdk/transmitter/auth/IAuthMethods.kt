package com.fendaria.coresdk.transmitter.auth

import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.protocol.SystemTimeProtocol

/** The steps of authenticating with a G6 transmitter: challenges, bonding and new app keys. */
internal interface IAuthMethods {
    suspend fun authChallenge(communication: IBleCommunication, crypto: ICrypto): ChallengeResult
    suspend fun displayChallenge(
        communication: IBleCommunication,
        key: ByteArray,
        challenge: AuthChallenge,
        crypto: ICrypto
    ): ChallengeResult
    suspend fun bond(communication: IBleCommunication): Boolean
    suspend fun requestNewAppKeys(communication: IBleCommunication, systemTime: SystemTimeProtocol): AppKeyInfo?
}
