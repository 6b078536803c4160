/*
 * Builds a response of the requested type by calling the first one-parameter constructor found,
 * passing it the raw bytes. parse returns null when there are no bytes or when no such constructor
 * exists.
 */
package com.fendaria.coresdk.transmitterG7.command.response

import kotlin.ExperimentalUnsignedTypes
import kotlin.reflect.KClass

@ExperimentalUnsignedTypes
class ResponseParser(val responseData: ByteArray?) {

    fun <T: Any> createRecord(clazz: KClass<T>, bytes: ByteArray): T? {
        // The search stops at the first constructor with exactly one parameter, and that
        // constructor is handed the bytes directly.
        clazz.constructors.forEach { constructor ->
            if (constructor.parameters.size == 1 ) {
                return constructor.call(bytes)
            }
        }
        return null
    }

    inline fun <reified T: Any> createRecord(bytes: ByteArray): T? = createRecord(T::class, bytes)

    /**
     * Reified T lets callers write parse<EgvResponse>() without passing a class object.
     */
    inline fun <reified T: Any> parse(): T? = responseData?.let { createRecord<T>(it) }

}
