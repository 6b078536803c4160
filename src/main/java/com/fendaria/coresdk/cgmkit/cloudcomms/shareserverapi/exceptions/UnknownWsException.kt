/*
 * Exception carrying an optional message, with no extra state.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.exceptions

class UnknownWsException(message: String?) : Exception(message)
