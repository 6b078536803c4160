/*
 * Creates a logger by reflectively calling the requested implementation type's no-argument
 * constructor.
 */
package com.fendaria.coresdk.blecommunication.util.log

class Logger {
    companion object {
        inline fun <reified T : LoggingApi> getLogger(): LoggingApi {
            return T::class.java.getDeclaredConstructor().newInstance()
        }
    }
}
