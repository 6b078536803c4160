/*
 * Pairs an opcode with a raw reply and turns that reply into a typed record only when its first
 * byte equals the opcode plus one.
 */
package com.fendaria.coresdk.transmitter.command

import kotlin.reflect.KClass

class Query(
        private val opcode: Byte,
        val response: ByteArray?
) {
    @PublishedApi
    internal inline fun <reified T: Any> createRecord(bytes: ByteArray): T? {
        return createRecord(T::class, bytes)
    }

    // Builds the record through its single-argument constructor.
    @PublishedApi
    internal fun <T : Any> createRecord(clazz: KClass<T>, bytes: ByteArray): T? {
        // Returns null if T has no one-parameter constructor.
        return clazz.constructors.firstOrNull { it.parameters.size == 1 }?.call(bytes)
    }

    @PublishedApi
    internal fun validateResponse(): Boolean {
        // Throws if response is null or empty.
        return opcode + 1 == response!!.first().toInt()
    }

    public inline fun <reified T : Any> parse(): T? = when {
        validateResponse() -> createRecord<T>(response!!)
        else -> null
    }
}
