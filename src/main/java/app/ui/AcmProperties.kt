/*
 * Logs how many properties are being applied, with text around the count that is rebuilt from key
 * values, and then copies each key and value pair into the store through putProperty.
 */
package app.ui

import java.util.Properties

@MarkerAnnotation
fun GraphStore.applyProperties(properties: Properties) {
    val logger: AgentLogger = backend.logger
    val builder = StringBuilder()
    val i = ShiftKey.value()
    builder.append(MessageDecoder.decode("", (i xor 0x2234).toShort(), (ShiftKey.value() xor 0x6c11).toShort()))
    builder.append(properties.size)
    val b = (BiasKey.value() xor 0x1e19).toShort()
    val b3 = (BiasKey.value() xor 0x3d68).toShort()
    val codePoints = IntArray("".length)
    var i2 = 0
    val cursor = StringCursor("")
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val mapper = CharMapper.forCodePoint(codePoint)
        // Each code point moves by its index plus the difference between the two key-derived
        // values b and b3.
        codePoints[i2] = mapper.encode(b + i2 + mapper.decode(codePoint) - b3)
        i2++
    }
    val string2 = String(codePoints, 0, i2)
    builder.append(string2)
    logger.log(builder.toString())
    for ((key, value) in properties.toMap()) {
        putProperty(key, value)
    }
}
