/*
 * Edge positions as one-bit flags, with exact-value lookup and per-bit tests on combined masks.
 */
package app.ui

enum class EdgePosition(val value: Int) {
    LEFT(0x00001),
    RIGHT(0x00002),
    BOTTOM(0x00004),
    TOP(0x00008),
    CENTER(0x00010);
    companion object {
        // Unknown values fall back to LEFT.
        fun fromValue(value: Int): EdgePosition = when (value) {
            LEFT.value -> LEFT
            RIGHT.value -> RIGHT
            BOTTOM.value -> BOTTOM
            TOP.value -> TOP
            CENTER.value -> CENTER
            else -> LEFT
        }

        /**
         * hasLeft(0x5) and hasBottom(0x5) are true; hasRight(0x5) is false.
         */
        fun hasLeft(value: Int): Boolean = (value and LEFT.value) == LEFT.value
        fun hasRight(value: Int): Boolean = (value and RIGHT.value) == RIGHT.value
        fun hasBottom(value: Int): Boolean = (value and BOTTOM.value) == BOTTOM.value
        fun hasTop(value: Int): Boolean = (value and TOP.value) == TOP.value
        fun hasCenter(value: Int): Boolean = (value and CENTER.value) == CENTER.value
    }
}
