package com.fendaria.coresdk.transmitter.auth

/** The transmitter's answer to the challenge did not match the expected hash. */
class HashMismatch : G6AuthResult(null)
