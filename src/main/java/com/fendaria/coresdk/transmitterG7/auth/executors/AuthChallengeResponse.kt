/*
 * Pairs a parsed challenge reply with the challenge hash saved beforehand.
 */
package com.fendaria.coresdk.transmitterG7.auth.executors

internal data class AuthChallengeResponse(
    val challenge: AuthChallenge,
    val challengeHash: ByteArray,
)
