/*
 * Defines an AuthError that passes the caller's message unchanged to the base constructor.
 */
package com.fendaria.coresdk.transmitterG7.auth

class BondError (message: String) : AuthError(message) {
}
