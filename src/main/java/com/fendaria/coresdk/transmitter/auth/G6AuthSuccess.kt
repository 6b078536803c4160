package com.fendaria.coresdk.transmitter.auth

/** Authentication with the transmitter succeeded. */
class G6AuthSuccess : G6AuthResult(null)
