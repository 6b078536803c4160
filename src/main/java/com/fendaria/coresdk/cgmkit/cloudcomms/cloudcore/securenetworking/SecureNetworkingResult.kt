/*
 * Represents the outcome of a secure networking call as a sealed hierarchy: a success case with
 * response and raw bytes, and an Error branch. Each case fixes its description at construction by
 * passing its own fields to a private helper, so callers can branch exhaustively with when.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking

import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.NoiseSource
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SeedSource

sealed class SecureNetworkingResult(val description: String) {
    class SecureResponse(val responseData: ByteArray?, val rawData: ByteArray?) : SecureNetworkingResult(descriptionForResponse())
    sealed class Error(description: String) : SecureNetworkingResult(description) {
        /**
         * A singleton, so its description is computed once, when the object is first initialised.
         */
        object NotConfigured : Error(describeNotConfigured())
        class RequestDeniedError(val code: ServerErrorCode?, val info: SecureNetworkingErrorInfo?, val rawData: ByteArray?) : Error(describeDenied(code, info))
        class OtherError(val cause: Exception? = null, val info: SecureNetworkingErrorInfo? = null, val rawData: ByteArray? = null) : Error(describeOther(cause, info))
    }
}

// The fallback texts are stored encoded; each decoding key is derived from a runtime seed value.
private fun descriptionForResponse(): String =
    DiagnosticHelper.decodeWithKey("", (EntropySource.next() xor 0x5969).toShort())
private fun describeNotConfigured(): String =
    CryptoUtils.decodeString("", (SeedSource.next() xor 0x231D).inv().toShort())
/**
 * Uses info's description for this code, and falls back to the decoded text only when info is null
 * or its description is null.
 */
private fun describeDenied(code: ServerErrorCode?, info: SecureNetworkingErrorInfo?): String =
    info?.getDescription(code) ?: (EnvironmentChecker.decodeString("", (RandomSource.next() xor 0x2701).toShort(), (RandomSource.next() xor 0x1164).toShort()))
/**
 * Fallback order is info's description, then the cause's message, then the decoded default.
 */
private fun describeOther(cause: Exception?, info: SecureNetworkingErrorInfo?): String =
    info?.getDescription() ?: (cause?.message ?: CommandHelper.decodeString("", (NoiseSource.next() xor 0x2873).toShort(), (NoiseSource.next() xor 0x6204).toShort()))
