package com.fendaria.coresdk.cgmkit.dexlog

/**
 * Writes log messages to the platform log.
 */
interface ILoggerWrapper {
    fun v(tag: String, message: String)
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String)
    fun e(tag: String, message: String)
}
