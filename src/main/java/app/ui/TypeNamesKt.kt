/*
 * Builds a text label for a KClass. describeType hands the runner and class to dispatchTypeName,
 * and its branch 1 decodes a prefix code point by code point. It then appends the class's
 * hashCode.
 */
package app.ui

import kotlin.reflect.KClass

fun dispatchTypeName(index: Int, vararg args: Any?): Any? {
    return when (index % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
        1 -> {
            args[0] as LockedRunner
            val kclass = args[1] as KClass<*>
            val builder = StringBuilder()
            val base = (TextSeed.value() xor 0x6c70).toShort()
            val step = (TextSeed.value() xor 0x7950).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                val code = mapper.toCode(codePoint)
                // The key cycles through KeyTable.values by position, and the subtracted amount is
                // that key xor (position times step plus base).
                val key = KeyTable.values[length % KeyTable.values.size]
                codes[length] = mapper.fromCode(code - (key.toInt() xor (length * step + base)))
                length++
            }
            builder.append(String(codes, 0, length)).append(kclass.hashCode()).toString()
        }
        else -> null
    }
}

fun describeType(runner: LockedRunner, kclass: KClass<*>): String {
    // 538825 leaves 1 when the divisor is 12,246.
    return dispatchTypeName(538825, runner, kclass) as String
}
