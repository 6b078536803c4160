package com.fendaria.coresdk.transmitter.auth

/**
 * Auth result for an unexpected error, described by its message.
 */
class UnexpectedError(message: String) : G6AuthResult(message)
