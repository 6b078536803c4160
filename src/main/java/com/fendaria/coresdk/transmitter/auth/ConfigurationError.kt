/*
 * Auth result that hands the caller's message directly to G6AuthResult.
 */
package com.fendaria.coresdk.transmitter.auth

class ConfigurationError(message: String) : G6AuthResult(message)
