package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.exceptions

/**
 * A share server response container without its content, HMAC or zip flag.
 */
class BadResponseContainerException(message: String?) : Exception(message)
