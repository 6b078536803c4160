package com.fendaria.coresdk.transmitter.auth

/** An authentication message from the transmitter had the wrong length. */
class InvalidRecordSize : G6AuthResult(null)
