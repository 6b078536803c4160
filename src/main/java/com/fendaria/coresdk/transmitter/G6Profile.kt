/*
 * Builds the BLE profile for one primary service with four endpoints, each sharing a 6000 ms
 * timeout. The init block derives the advertising name and each endpoint name at construction,
 * through library decrypt calls and two inline code-point loops. It then groups the endpoints into
 * a ServiceType, which becomes the only entry in services. Every getter and dispatch go through
 * resolve, which selects a stored field by an integer code reduced modulo a seed-derived divisor.
 */
package com.fendaria.coresdk.transmitter

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.ServiceType
import com.fendaria.coresdk.blecommunication.protocol.IBleProfile
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.SeedTable

class G6Profile : IBleProfile {

    @JvmField
    val advertisingServiceName: String
    @JvmField
    val controlPointEndpoint: Endpoint
    @JvmField
    val authenticationEndpoint: Endpoint
    @JvmField
    val exchangeVariableEndpoint: Endpoint
    @JvmField
    val authenticationDataEndpoint: Endpoint
    @JvmField
    val primaryServiceType: ServiceType

    override val services: List<ServiceType>

    init {
        val seed = SeedTable.seed()
        // The first key reduces to seed xor 0x63b1, because (~s | ~c) and (s | c) is s xor c.
        advertisingServiceName = EnvironmentChecker.decrypt("",
            ((seed.inv() or 0xffff9c4e.toInt()) and (seed or 0x63b1)).toShort(),
            (SeedTable.seed() xor 0x309a).toShort())

        val seed1 = MersenneTwister.seed()
        val controlPointName = DiagnosticHelper.decrypt("",
            ((seed1.inv() or 0xfffff241.toInt()) and (seed1 or 0xdbe)).toShort())
        controlPointEndpoint = Endpoint(controlPointName, ProfileDescription.PrimaryService.controlPoint, timeoutMillis)

        val seed2 = MersenneTwister.seed()
        val authenticationName = PayloadLoader.decrypt("",
            ((seed2.inv() and 0x7c3a) or (0x7c3a.inv() and seed2)).toShort())
        authenticationEndpoint = Endpoint(authenticationName, ProfileDescription.PrimaryService.authentication, timeoutMillis)

        // Decode the endpoint name code point by code point with a rotating key
        val key1 = (StateRegisters.seed() xor 0x7f0f).toShort()
        val key2 = (StateRegisters.seed() xor 0x21c).toShort()
        val codes = IntArray(16)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val decoded = charset.decode(codePoint)
            val keys = KeyTable.KEYS
            // The key table is cycled by position, so entries repeat once index passes its size.
            val keyValue = keys[index % keys.size].toInt()
            var sum = index * key2
            var carry = key1.toInt()
            // Bitwise addition of key1 to sum
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // (k | s) and (~k | ~s) equals k xor s, for example 5 and 3 give 6.
            codes[index] = charset.encode(decoded - ((keyValue or sum) and (keyValue.inv() or sum.inv())))
            // This equals index + 1, for example 0 gives 1, 1 gives 2 and 2 gives 3.
            index = (index or 1) + (index and 1)
        }
        // Only the filled slots, 0 until index, form the name.
        val exchangeVariableName = String(codes, 0, index)
        exchangeVariableEndpoint = Endpoint(exchangeVariableName, ProfileDescription.PrimaryService.exchangeVariable, timeoutMillis)

        // Decode the endpoint name with a key derived from the position
        val seed3 = RandomSource.seed()
        val key3 = ((seed3.inv() and 0x53f2) or (0x53f2.inv() and seed3)).toShort()
        val codes1 = IntArray(18)
        val cursor1 = StringCursor("")
        var index1 = 0
        while (cursor1.hasNext()) {
            val codePoint = cursor1.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val decoded = charset.decode(codePoint)
            val doubled = key3 + key3
            // With doubled = 2 * key3, this is 3 * key3, for example key3 2 gives (4 and 2) + (4
            // or 2) = 6.
            val offset = (doubled and key3.toInt()) + (doubled or key3.toInt())
            val shifted = (offset and index1) + (offset or index1)
            // (a and b) + (a or b) equals a + b, so each code grows by 3 * key3 + position. At
            // most 18 code points fit.
            codes1[index1] = charset.encode((shifted and decoded) + (decoded or shifted))
            index1 = (index1 or 1) + (index1 and 1)
        }
        val authenticationDataName = String(codes1, 0, index1)
        authenticationDataEndpoint = Endpoint(authenticationDataName, ProfileDescription.PrimaryService.authenticationData, timeoutMillis)

        // The primary service needs all four endpoints first, and services needs this service, so
        // the assignment order matters.
        primaryServiceType = ServiceType(
            ProfileDescription.PrimaryService.serviceUuid,
            listOf(controlPointEndpoint, authenticationEndpoint, exchangeVariableEndpoint, authenticationDataEndpoint))

        services = listOf(primaryServiceType)
    }

    private fun resolve(param: Int, vararg extra: Any?): Any? {
        // Kotlin's % keeps the dividend's sign, so positive codes give non-negative results, and a
        // zero divisor throws ArithmeticException. Codes with no matching branch give null.
        return when (param % (ValueCache.seed() xor 0xdaf37513.toInt())) {
            1 -> authenticationEndpoint
            2 -> authenticationDataEndpoint
            3 -> controlPointEndpoint
            4 -> exchangeVariableEndpoint
            5 -> primaryServiceType
            1156 -> advertisingServiceName
            else -> null
        }
    }

    /**
     * Each read calls resolve again, and the non-null cast throws if resolve returns null.
     */
    override val advertisingService: String
        get() = resolve(310724) as String

    val authentication: Endpoint
        get() = resolve(232177) as Endpoint

    val authenticationData: Endpoint
        get() = resolve(377288) as Endpoint

    val controlPoint: Endpoint
        get() = resolve(343430) as Endpoint

    val exchangeVariable: Endpoint
        get() = resolve(357942) as Endpoint

    val primaryService: ServiceType
        get() = resolve(333758) as ServiceType

    /**
     * The extra arguments are forwarded, but resolve never reads them.
     */
    fun dispatch(param: Int, vararg extra: Any?): Any? {
        return resolve(param, *extra)
    }

    companion object {
        const val timeoutMillis = 6000L
    }
}
