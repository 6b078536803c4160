/*
 * Implements every level of the logger wrapper interface as an empty method, so all tags and
 * messages passed to it are dropped.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper

class LogWrapper : ILoggerWrapper {
    override fun d(tag: String, message: String) {
    }

    override fun e(tag: String, message: String) {
    }

    override fun i(tag: String, message: String) {
    }

    override fun v(tag: String, message: String) {
    }

    override fun w(tag: String, message: String) {
    }
}
