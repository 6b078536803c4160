package com.fendaria.coresdk.transmitter.auth

/**
 * Challenge result for a system error during authentication. The underlying cause is available
 * as [g6AuthResult].
 */
class SystemError(val g6AuthResult: G6AuthResult) : ChallengeResult()
