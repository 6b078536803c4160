/*
 * Supplies an IDeveloperLogger whose d, e, i, v and w methods all have empty bodies, so every tag
 * and message argument is ignored.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger

// Logger that discards every message.
@MarkerAnnotation
class DeveloperLoggerImpl : IDeveloperLogger {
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
