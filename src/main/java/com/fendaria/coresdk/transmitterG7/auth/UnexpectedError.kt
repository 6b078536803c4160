/*
 * Defines an AuthError that carries the caller's message unchanged.
 */
package com.fendaria.coresdk.transmitterG7.auth

class UnexpectedError(message: String) : AuthError(message)
