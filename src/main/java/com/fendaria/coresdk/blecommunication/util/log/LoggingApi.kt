/*
 * Declares a logger contract that exposes a tag and five single-message logging methods.
 */
package com.fendaria.coresdk.blecommunication.util.log

interface LoggingApi {
    fun getTag(): String

    fun d(message: String)

    fun v(message: String)

    fun i(message: String)

    fun w(message: String)

    fun e(message: String)
}
