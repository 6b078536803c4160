package com.fendaria.coresdk.cgmkit.dexlog

import com.fendaria.cgmfoundation.dexfoundation.Injectable

/**
 * Logger for developer diagnostics: each entry goes to the platform log and, once initialised, to the
 * developer log database.
 */
interface IDeveloperLogger : Injectable {
    fun v(tag: String, message: String)
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String)
    fun e(tag: String, message: String)
}
