package com.fendaria.coresdk.transmitter.auth

/** The key exchange that makes a new app key failed. */
class PakeFailed : G6AuthResult(null)
