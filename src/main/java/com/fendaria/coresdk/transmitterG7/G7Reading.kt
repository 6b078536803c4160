/*
 * Builds an immutable glucose reading record from either a live EgvResponse or an
 * EgvBackfillEntry, and renders it as labelled text. The EgvResponse path derives the algorithm
 * state through algorithmStateOf, which can override the state the transmitter reports. The
 * backfill path passes both state values straight to
 * G7AlgorithmState.fromG7AlgorithmicStatusResult and fills the session number with 1 and the
 * predictive value with 0. The labels in toString are assembled at call time rather than stored.
 */
package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.transmitterG7.backfill.EgvBackfillEntry
import com.fendaria.coresdk.transmitterG7.command.response.EgvResponse
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acd
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1adcu1acd
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u860u1acd
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u872u1ada

@ExperimentalUnsignedTypes
data class G7Reading(
	/** The timestamp of the reading */
	val txTime: UInt,
	/** The session number */
	val sessionNumber: UInt,
	/** The egv value for this reading */
	val egv: UInt,
	/** The transmitter algorithm state of this reading */
	val algorithmState: G7AlgorithmState,
	/** The rate of change of egv */
	val rate: Int = 0,
	/** The predictive egv value */
	val predictiveEgv: UInt,
) {

	/**
	 * Converts the response's numeric fields to unsigned and sends only the algorithm state
	 * through algorithmStateOf; rate is passed through unchanged.
	 */
	constructor(egvResponse: EgvResponse) :
		this (
			egvResponse.timeStamp,
			egvResponse.sessionNumber.toUInt(),
			egvResponse.value.toUInt(),
			algorithmStateOf(egvResponse),
			egvResponse.rate,
			egvResponse.predictiveValue.toUInt())

	// A backfill entry holds the reading's time, its 12-bit glucose value, both algorithm states and the rate
	internal constructor(backfillEgv: EgvBackfillEntry) :
		this (
			backfillEgv.displayTimestamp,
			1u,
			backfillEgv.glucoseTrend.toUInt(),
			G7AlgorithmState.fromG7AlgorithmicStatusResult(
				backfillEgv.algorithmState, backfillEgv.predictionAlgorithm),
			backfillEgv.glucose.toInt(),
			0u
		)

	override fun toString(): String {
		// text pieces are decoded at runtime
		val txTimeKey = _u1acfu1ada.`ࡡ`()
		// The pattern (~k or C) and (k or ~C) equals the bitwise complement of k xor C, while the
		// pattern (~k and C) or (~C and k) used below is plain k xor C; each result is truncated
		// to Short before use.
		val txTimePrefix = u860u1acd.`_᫚`("",
			((txTimeKey.inv() or 0xfffff647.toInt()) and (txTimeKey or 0x9b8)).toShort())
		val sessionNumberKeyA = _u1ad6.`ࡡ`()
		val sessionNumberKeyB = _u1ad6.`ࡡ`()
		val sessionNumberPrefix = _u1adcu1acd.`_᫉`("",
			(sessionNumberKeyA.inv() and 0x286e or (0x286e.inv() and sessionNumberKeyA)).toShort(),
			(sessionNumberKeyB.inv() and 0x74d3 or (0x74d3.inv() and sessionNumberKeyB)).toShort())
		val egvKey = u872u1ada.`ࡡ`()
		val egvPrefix = ___15.`ࡦ`("",
			((egvKey.inv() or 0xfffff990.toInt()) and (egvKey or 0x66f)).toShort())
		val algorithmStateKey = _u866_6.`ࡡ`()
		val algorithmStatePrefix = ___15.`___58`("",
			((algorithmStateKey.inv() or 0xffffdde7.toInt()) and (algorithmStateKey or 0x2218)).toShort())
		val rateKeyA = _u1ac1u866.`ࡡ`()
		val rateShift = (rateKeyA.inv() and 0x7689 or (0x7689.inv() and rateKeyA)).toShort()
		val rateKeyB = _u1ac1u866.`ࡡ`()
		val rateOffset = (rateKeyB.inv() and 0x5816 or (0x5816.inv() and rateKeyB)).toShort()
		val rateCodes = IntArray(7)
		val rateCursor = u868u861("")
		var rateLength = 0
		// The position counter rateLength goes into every argument, so the same input code can
		// give a different result at each position; rateLength also sets how many entries of
		// rateCodes end up in ratePrefix.
		while (rateCursor.`ࡳ`()) {
			val code = rateCursor.`_ᫎ`()
			val charset = _u1ac9__2.`___58`(code)
			rateCodes[rateLength] = charset.`_ᫀ_6`(rateShift + rateLength + charset.`ࡨ`(code) + rateOffset)
			rateLength++
		}
		val ratePrefix = String(rateCodes, 0, rateLength)
		val predictiveEgvKey = _u1acfu1ada.`ࡡ`()
		val predictiveEgvPrefix = _u1ac1u1acd.`ࡳ`("",
			(predictiveEgvKey.inv() and 0x57c3 or (0x57c3.inv() and predictiveEgvKey)).toShort())
		val suffixKeyA = _u1add_.`ࡡ`()
		val suffixKeyB = _u1add_.`ࡡ`()
		val suffix = _u1acd.`_᫋_6`("\r",
			((suffixKeyA.inv() or 0x3c8c) and (suffixKeyA or 0xffffc373.toInt())).toShort(),
			((suffixKeyB.inv() or 0x37e7) and (suffixKeyB or 0xffffc818.toInt())).toShort())
		// Each value follows its label, and algorithmState adds its own toString text.
		return txTimePrefix + txTime.toUInt() +
				sessionNumberPrefix + sessionNumber.toUInt() +
				egvPrefix + egv.toUInt() +
				algorithmStatePrefix + algorithmState +
				ratePrefix + rate +
				predictiveEgvPrefix + predictiveEgv.toUInt() + suffix
	}

	companion object {
		// values above this maximum is not considered a valid egv

		const val MAX_ALLOWED_EGV = 3000

		private fun algorithmStateOf(egvResponse: EgvResponse): G7AlgorithmState {
			val egv = egvResponse.value.toUInt()
			// Masking with 0xff keeps only the low eight bits, so the values are compared in the
			// range 0..255 against the state constants.
			val algorithmState = egvResponse.algorithmState.toInt() and 0xff
			val secondaryAlgorithmState: Int = egvResponse.secondaryAlgorithmState.toInt() and 0xff

			// The comparison is unsigned. An egv of 3001 while InSession yields
			// SessionFailed(InvalidEGV), while 3000 falls through to the later branches. An egv
			// above 3000 in any other primary state is not caught here.
			return if (egv > MAX_ALLOWED_EGV.toUInt() &&
				algorithmState == G7AlgorithmState.G7PrimaryAlgorithmState.InSession.value) {
				G7AlgorithmState.SessionFailed(G7AlgorithmState.SessionFailedSecondary.InvalidEGV)
			} else if (algorithmState == G7AlgorithmState.G7PrimaryAlgorithmState.ManuallyStopped.value &&
				secondaryAlgorithmState == G7AlgorithmState.ManuallyStoppedSecondary.StoppedByDisplay.value) {
				G7AlgorithmState.SessionFailed(G7AlgorithmState.SessionFailedSecondary.ForceStoppedByDisplay)
			} else {
				// The fallback passes the raw, unmasked state values to the generic mapping.
				G7AlgorithmState.fromG7AlgorithmicStatusResult(
					egvResponse.algorithmState,
					egvResponse.secondaryAlgorithmState
				)
			}
		}
	}
}
