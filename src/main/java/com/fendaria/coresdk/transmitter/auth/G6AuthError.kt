package com.fendaria.coresdk.transmitter.auth

/**
 * Error variant of G6AuthResult
 */
class G6AuthError(message: String): G6AuthResult(message)
