package com.fendaria.coresdk.transmitterG7.util

import java.nio.ByteBuffer

/** Readers of a G7 answer: each takes the next field from the buffer, which carries the byte order. */
fun getUInt8(buffer: ByteBuffer): UByte = buffer.get().toUByte()

fun getInt8(buffer: ByteBuffer): Byte = buffer.get()

fun getUInt16(buffer: ByteBuffer): UInt = buffer.getShort().toUShort().toUInt()

fun getUInt32(buffer: ByteBuffer): UInt = buffer.getInt().toUInt()

fun getBoolean(buffer: ByteBuffer): Boolean = buffer.get().toInt() != 0

fun getBytes(buffer: ByteBuffer, length: Int): ByteArray = ByteArray(length).also { buffer.get(it) }
