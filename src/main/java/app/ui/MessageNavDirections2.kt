/*
 * Navigation directions for the message action, with the destination ID taken from
 * ResourceIds35.messageAction; count defaults to DefaultValues.DEFAULT_COUNT and flag defaults to
 * true, and every read of arguments builds a new Bundle holding both values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class MessageNavDirections2(val count: Int = DefaultValues.DEFAULT_COUNT, val flag: Boolean = true) : NavDirections {
    override val actionId: Int
        get() = ResourceIds35.messageAction

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putInt(ARG_COUNT, count)
                putBoolean(ARG_FLAG, flag)
            }
        }

    private companion object {
        const val ARG_COUNT = ""
        const val ARG_FLAG = ""
    }
}
