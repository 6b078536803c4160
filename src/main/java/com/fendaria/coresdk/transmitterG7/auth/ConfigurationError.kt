/*
 * Defines an AuthError that passes its message through unchanged, with nothing added.
 */
package com.fendaria.coresdk.transmitterG7.auth

class ConfigurationError(message: String) : AuthError(message)
