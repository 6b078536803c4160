package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.cloud

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache

/**
 * This class communicates with cloud servers to get server time
 */
internal class TimeServerCloud(
    private val timeServerCloudApi: TimeServerCloudApi
) {
    /**
     * This function sends the time server API request and returns the server time
     */
    suspend fun fetchServerTime(): Long = timeServerCloudApi.getSystemUtcTime().toDate()
}

/**
 * Casting to Long throws when dispatch returns null, which happens whenever the selector fails the
 * key check.
 */
fun ServerTimeResponse.toDate(): Long = dispatch(343428, this) as Long

fun dispatch(selector: Int, vararg args: Any?): Any? {
    // Only a selector matching the runtime key runs the body
    if (selector % (ValueCache.seed() xor 0xdaf37513.toInt()) != 1) {
        return null
    }
    // args[0] must be a ServerTimeResponse, or the cast throws.
    val pojo = args[0] as ServerTimeResponse
    val dateTime: String = pojo.dateTime

    // Decode the first token removed from the date string
    val firstMask = (SeedSource.seed() xor 0x7c3a).toShort()
    val firstCodes = IntArray(6)
    val firstCursor = StringCursor("0Ddvj,")
    var firstLength = 0
    while (firstCursor.hasNext()) {
        val code = firstCursor.next()
        val charset = CharacterSet.forCode(code)
        val decoded = charset.decode(code)
        // Each code is shifted by the mask xored with its index, so equal input characters decode
        // differently.
        firstCodes[firstLength] = charset.encode(decoded + (firstMask.toInt() xor firstLength))
        firstLength++
    }
    val transform2: String = dateTime.replace(String(firstCodes, 0, firstLength), "")

    // Decode the second token removed from the date string
    val offsetMask = (SeedTable.seed() xor 0x6ae9).toShort()
    val stepMask = (SeedTable.seed() xor 0xbed).toShort()
    val secondCodes = IntArray(2)
    val secondCursor = StringCursor("\u0019g")
    var secondLength = 0
    while (secondCursor.hasNext()) {
        val code = secondCursor.next()
        val charset = CharacterSet.forCode(code)
        val decoded = charset.decode(code)
        // Multiplication binds tighter than infix xor, so index 0 uses offsetMask alone.
        val key = secondLength * stepMask.toInt() xor offsetMask.toInt()
        secondCodes[secondLength] = charset.encode(decoded + key)
        secondLength++
    }
    // Both tokens must be gone before parsing; any other leftover non-digit or an empty string
    // makes toLong throw.
    return transform2.replace(String(secondCodes, 0, secondLength), "").toLong()
}
