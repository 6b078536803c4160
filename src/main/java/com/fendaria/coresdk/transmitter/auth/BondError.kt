/*
 * Auth result that passes the caller's message unchanged to G6AuthResult.
 */
package com.fendaria.coresdk.transmitter.auth

class BondError(message: String) : G6AuthResult(message)
