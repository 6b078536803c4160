/*
 * Defines an AuthError that carries the caller's message unchanged, with nothing added.
 */
package com.fendaria.coresdk.transmitterG7.auth

class DisplayCertificateRejectedError(message: String) : AuthError(message)
