package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

import java.nio.ByteBuffer
import java.util.UUID

fun UUID.toByteArray(): ByteArray {
	val buffer = ByteBuffer.wrap(ByteArray(16))
	buffer.putLong(mostSignificantBits)
	buffer.putLong(leastSignificantBits)
	return buffer.array()
}
