/*
 * Both size overloads forward to okio's utf8Size. At ERROR level, any call fails to compile, and
 * ReplaceWith offers the direct call.
 */
package app.ui

import okio.utf8Size

@Deprecated(message = "")
object Utf8Sizer {
    @Deprecated(
        message = "",
        replaceWith = ReplaceWith("string.utf8Size(beginIndex, endIndex)", "okio.utf8Size"),
        level = DeprecationLevel.ERROR
    )
    /**
     * Counts the UTF-8 bytes of the characters from beginIndex up to endIndex.
     */
    fun size(string: String, beginIndex: Int, endIndex: Int): Long = string.utf8Size(beginIndex, endIndex)

    @Deprecated(
        message = "",
        replaceWith = ReplaceWith("string.utf8Size()", "okio.utf8Size"),
        level = DeprecationLevel.ERROR
    )
    fun size(string: String): Long = string.utf8Size()
}
