/*
 * An Exception subclass that carries a message and a nullable cause.
 */
package com.fendaria.coresdk.cgmkit.utils

class FailedToLoadException(message: String, cause: Throwable?) : Exception(message, cause)
