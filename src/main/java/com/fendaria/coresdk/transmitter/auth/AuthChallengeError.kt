/*
 * A failed challenge result, carrying the G6AuthResult that names the failure.
 */
package com.fendaria.coresdk.transmitter.auth

internal class AuthChallengeError constructor(val g6AuthResult: G6AuthResult) : ChallengeResult()
