package app.ui

/**
 * Extension function to wrap this source in an InputWrapper
 */
fun ByteSource.wrap(): InputWrapper {
    return InputWrapper(this)
}

/**
 * Extension function to test if a bit is set in an integer
 */
fun Int.selectBit(index: Int): Boolean {
    return ((this shr index) and 1) == 1
}

object ConnectionsConstants2 {
    const val INT_FOUR = 4
    const val INT_TWO = 2
    const val INT_ONE = 1
    const val INT_THREE = 3
    const val BYTE_ZERO: Byte = 0
    const val BYTE_ONE: Byte = 1
    const val BYTE_TWO: Byte = 2
    const val BYTE_THREE: Byte = 3
}
