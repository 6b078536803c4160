package com.fendaria.coresdk.transmitterG7

import java.util.concurrent.TimeUnit

@ExperimentalUnsignedTypes
class G7TxConfiguration(
	/**
	 * The requested backfill time, in seconds
	 */
	private val backfillTimeInSeconds: UInt = DEFAULT_BACKFILL_TIME_SECONDS,
	/** Boolean to tell if Diagnostic Download should be done or not. Default is true */
	var downloadDiagnosticData: Boolean = true
) {
	companion object {
		val DEFAULT_BACKFILL_TIME_SECONDS: UInt = TimeUnit.DAYS.toSeconds(1).toUInt()
	}

	/**
	 * The backfill time, capped at 24 hours.
	 */
	val backfillTime = minOf(backfillTimeInSeconds, 86400u)
}
