package com.fendaria.appco.dexpolarisui.widget

import java.text.BreakIterator

/**
 * The number of characters a text field shows for [text], as the user counts them: an emoji or a
 * letter with its accents is one character, however many UTF-16 units it takes.
 */
fun getTextFieldCharacterCount(text: String): Int {
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(text)
    var count = 0
    while (iterator.next() != BreakIterator.DONE) {
        count++
    }
    return count
}

/**
 * The receiver's character count as [getTextFieldCharacterCount] gives it.
 */
@JvmName("textFieldCharacterCountOf")
fun String.getTextFieldCharacterCount(): Int = getTextFieldCharacterCount(this)

/**
 * Whether [text] takes more than [maxByteSize] bytes when stored (UTF-8); emojis take up to four
 * bytes each, so a text within the character limit can still be over the storage limit.
 */
fun isOverStorageLimit(text: String, maxByteSize: Int): Boolean =
    text.toByteArray(Charsets.UTF_8).size > maxByteSize

/**
 * Whether the receiver is over the storage limit, as [isOverStorageLimit] tells it.
 */
@JvmName("isOverStorageLimitOf")
fun String.isOverStorageLimit(maxByteSize: Int): Boolean = isOverStorageLimit(this, maxByteSize)
