/*
 * Runs as a no-argument function that first reports the picker section's selected value through
 * onPickerValue. It then passes a string built at run time to onSelected and finally calls onDone,
 * always in that order.
 */
package app.ui

class PageSelectionAction(
    private val onPickerValue: (String) -> Unit,
    private val pageState: ConnectionStrings,
    private val onSelected: (String) -> Unit,
    private val onDone: () -> Unit
) : () -> Unit {

    /**
     * Only id 507900 has a body; every other id returns null.
     */
    private fun invokeInstance(methodId: Int, vararg args: Any?): Any? = when (methodId) {
        507900 -> {
            onPickerValue(pageState.pickerSection.selectedValue)
            // Decodes the value passed to onSelected
            val offset = (MersenneTwister.nextInt() xor 0x4d97).toShort().toInt()
            val selectionChars = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forChar(codePoint)
                // Each code point is lowered by three times the offset plus its index.
                selectionChars[length] = codec.encode(codec.decode(codePoint) - (offset + offset + offset + length))
                length++
            }
            onSelected(String(selectionChars, 0, length))
            // onDone runs only after both earlier callbacks return, so an exception in either
            // skips it.
            onDone()
        }
        else -> null
    }
    override fun invoke() { invokeInstance(507900) }

}
