package com.fendaria.coresdk.transmitter.auth

/**
 * The outcome of authenticating with a G6 transmitter: [G6AuthSuccess], or one of the error
 * results, each with its message.
 */
abstract class G6AuthResult(val message: String?)
