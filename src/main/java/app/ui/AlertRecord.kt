/*
 * Holds an alert identifier and a uuid, which is random unless one is given, as a TrendGraphBase
 * subtype. Equality and hashing use only the identifier, so records for the same alert with
 * different uuids are equal and collapse in sets or as map keys. toString joins a prefix, the
 * identifier, a separator, the uuid and a suffix. Each label piece is rebuilt from code points
 * with its own seed arithmetic.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier

import java.util.UUID

/**
 * Alert entry keyed by its identifier; the uuid does not take part in equality.
 */
data class AlertRecord(val identifier: AlertIdentifier, val uuid: UUID = UUID.randomUUID()) : TrendGraphBase() {

    /**
     * When compared with anything that is not an AlertRecord, this falls back to the superclass
     * equals.
     */
    override fun equals(other: Any?) =
        if (other is AlertRecord) identifier == other.identifier else super.equals(other)


    /**
     * This matches equals, since equal identifiers give equal hashes whatever the uuid.
     */
    override fun hashCode() = identifier.hashCode()


    override fun toString(): String {
        val builder = StringBuilder()

        // Label parts are decoded at runtime
        val prefixKey = (PrimarySeed.value() xor 0x4edc).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CodePointCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val code = prefixCursor.next()
            val mapper = GlyphMapper.forCode(code)
            // Each value drops by 2·prefixKey + position, so key 7 at position 2 subtracts 16.
            prefixCodes[prefixLength] = mapper.fromValue(mapper.toValue(code) - (prefixKey + prefixKey + prefixLength))
            prefixLength++
        }
        builder.append(String(prefixCodes, 0, prefixLength)).append(identifier)

        // SecondarySeed is read here and twice more below, and each read is XORed with a different
        // constant.
        val separatorKey = (SecondarySeed.value() xor -5604).toShort()
        val separatorCodes = IntArray("".length)
        val separatorCursor = CodePointCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val code = separatorCursor.next()
            val mapper = GlyphMapper.forCode(code)
            // The shift here is 3·separatorKey + position, so key 2 at position 1 subtracts 7.
            separatorCodes[separatorLength] = mapper.fromValue(
                mapper.toValue(code) - (separatorKey + separatorKey + separatorKey + separatorLength)
            )
            separatorLength++
        }
        builder.append(String(separatorCodes, 0, separatorLength)).append(uuid)

        val suffixKey = (SecondarySeed.value() xor -16523).toShort()
        val suffixStep = (SecondarySeed.value() xor -25352).toShort()
        val suffixCodes = IntArray("".length)
        val suffixCursor = CodePointCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val code = suffixCursor.next()
            val mapper = GlyphMapper.forCode(code)
            // The shift is suffixKey XOR (position·suffixStep), so position 0 subtracts the key
            // alone.
            suffixCodes[suffixLength] = mapper.fromValue(
                mapper.toValue(code) - (suffixKey.toInt() xor (suffixLength * suffixStep))
            )
            suffixLength++
        }
        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
    }
}
