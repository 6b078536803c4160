/*
 * Exception type carrying a message and a cause, either of which may be null.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.persistence

class DatabaseError(message: String?, cause: Throwable?) : Exception(message, cause)
