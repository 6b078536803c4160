/*
 * Pairs an unsigned start value with an unsigned end value for a backfill.
 */
package com.fendaria.coresdk.transmitter.command

import kotlin.ExperimentalUnsignedTypes
import kotlin.UInt

@ExperimentalUnsignedTypes
internal data class BackFillRange(val start: UInt, val end: UInt)
