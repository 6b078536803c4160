/*
 * Holds a decoded tag and builds StackTraceElements. Each element's declaring class is that tag
 * joined to a caller-given suffix, with the file and line taken from the throwable's top frame.
 * Both public functions send fixed codes through dispatch, where case 2 builds the element and
 * case 3 returns the tag. The callers cast the result to those types.
 */
package app.ui

@Guarded
object TraceLogger {
    /**
     * Decoded once when the object initializes. Because it is a var, reassigning it changes later
     * elements and what currentTag returns.
     */
    @JvmField
    var tag: String = TextDecoder.decode("", (TagSeed.value() xor 0x4d08).toShort())

    @JvmStatic
    fun dispatch(id: Int, vararg args: Any?): Any? {
        val result: Any?
        when (id % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            2 -> {
                val t = args[0] as Throwable
                val suffix = args[1] as String
                // Reads frame 0, so a throwable with an empty stack trace fails here with an index
                // exception.
                val first = t.stackTrace[0]
                val declaringClass = tag + "" + suffix
                val fileName = first.fileName
                val lineNumber = first.lineNumber
                // The method name shifts each code point down by three times step plus its index.
                val step = (DispatchSeed.value() xor 0xe48).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val shift = step + step + step
                    codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift + index))
                    index++
                }
                val methodName = String(codes, 0, index)
                result = StackTraceElement(
                    /* declaringClass = */ declaringClass,
                    /* methodName = */ methodName,
                    /* fileName = */ fileName,
                    /* lineNumber = */ lineNumber
                )
            }
            3 -> result = tag
            else -> return null
        }
        return result
    }

    @JvmStatic
    fun stackTraceElementOf(t: Throwable, suffix: String): StackTraceElement =
        dispatch(1114388, t, suffix) as StackTraceElement

    @JvmStatic
    fun currentTag(): String = dispatch(1102143) as String
}
