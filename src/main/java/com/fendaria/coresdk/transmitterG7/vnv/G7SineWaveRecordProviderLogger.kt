/*
 * Implements IDeveloperLogger with an empty body for every level (v, e, i, d and w). The simulated
 * provider can therefore take a logger that neither prints nor stores anything.
 */
package com.fendaria.coresdk.transmitterG7.vnv

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger

// Logger for the simulated transmitter; all messages are discarded
class G7SineWaveRecordProviderLogger : IDeveloperLogger {

    override fun v(tag: String, message: String) {
    }

    override fun e(tag: String, message: String) {
    }

    override fun i(tag: String, message: String) {
    }

    override fun d(tag: String, message: String) {
    }

    override fun w(tag: String, message: String) {
    }
}
