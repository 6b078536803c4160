/*
 * A backfill response that adds nothing of its own to StreamDataResponse's handling.
 */
package com.fendaria.coresdk.transmitter.command

import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
internal class BackFillResponse(byteArray: ByteArray) : StreamDataResponse(byteArray)
