/*
 * Holds the five credentials of an app-instance token request and turns them into the request body
 * used by the anonymous-login call. getRequestBodyString does not use the Gson names; it joins
 * five prefixes, each rebuilt at call time from an integer source and a per-index transform, with
 * the field values in the order client id, client secret, grant type, scope, instance id.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.appinstancetokenmanager

import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.ConstantSourceD
import com.fendaria.sdkutils.reflect.IntSourceB
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.IntSourceF
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import com.google.gson.annotations.SerializedName

class AppInstanceTokenRequest(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("instance_id") val instanceId: String,
    @SerializedName("grant_type") val grantType: String,
    @SerializedName("scope") val scope: String,
    @SerializedName("client_secret") val clientSecret: String
) {
    /**
     * The order of concatenation here is the order in which the endpoint receives the fields.
     */
    fun getRequestBodyString(): String {
        val clientIdShift = (IntSourceB.get() xor 0x1fc7.inv()).toShort()
        // The capacities 10, 12, 7 and 13 cap how many characters each prefix can hold.
        val clientIdPrefix = decodeChars("", 10) { value, index -> value - (clientIdShift + index) }
        val clientSecretPrefix = MethodNameDecoder.decode("", (IntSourceC.get() xor 0x5407.inv()).toShort(), (IntSourceC.get() xor 0x2de2.inv()).toShort())
        val grantTypeShift = (IntSourceF.get() xor 0x1f5b).toShort()
        val grantTypePrefix = decodeChars("", 12) { value, index -> value - (index xor grantTypeShift.toInt()) }
        val scopeShift = (ConstantSourceD.get() xor 0xd5).toShort()
        // For example, if scopeShift were 3, a value of 100 at index 2 would become 100 + 3 + 2 =
        // 105.
        val scopePrefix = decodeChars("", 7) { value, index -> value + (scopeShift + index) }
        val instanceIdBase = (ConstantSourceD.get() xor 0x2509).toShort()
        val instanceIdOffset = (ConstantSourceD.get() xor 0x4193).toShort()
        // Each value is raised by instanceIdBase + index and lowered by instanceIdOffset.
        val instanceIdPrefix = decodeChars("", 13) { value, index -> instanceIdBase + index + value - instanceIdOffset }
        return "$clientIdPrefix$clientId$clientSecretPrefix$clientSecret$grantTypePrefix$grantType$scopePrefix$scope$instanceIdPrefix$instanceId"
    }
}

/**
 * Decodes an obfuscated string, mapping each character value through [transform] with its index.
 */
private inline fun decodeChars(encoded: String, capacity: Int, transform: (value: Int, index: Int) -> Int): String {
    // Private top-level functions are visible only within their own file, so each file carries its
    // own copy.
    val chars = IntArray(capacity)
    val cursor = CharCursor(encoded)
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        chars[length] = decoder.fromValue(transform(decoder.toValue(codePoint), length))
        length++
    }
    return String(chars, 0, length)
}
