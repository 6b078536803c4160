/*
 * Checks whether a string contains none of the characters in an array.
 */
package app.ui

object TextUtils2 {

    fun isEmptyText(string: String): Boolean {
        val whiteSpaceRegex = charArrayOf()
        return string.indexOfAny(whiteSpaceRegex) == -1
    }

}
