package com.fendaria.coresdk.transmitter.auth

/**
 * Challenge result holding the error found while
 * validating the display challenge response
 */
class DisplayChallengeError(val g6AuthResult: G6AuthResult): ChallengeResult()
