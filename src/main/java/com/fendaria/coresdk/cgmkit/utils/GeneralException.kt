/*
 * An Exception subclass that always carries both a message and its cause.
 */
package com.fendaria.coresdk.cgmkit.utils

class GeneralException(message: String, throwable: Throwable) : Exception(message, throwable)
