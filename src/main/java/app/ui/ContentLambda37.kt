@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposition entry for ShowContent; the caller's changed flags are forced dirty.
class ContentLambda37(private val function: Function1<*, *>, private val flag: Boolean, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        EventsHistoryScreen.ShowContent(function, flag, composer, updateChangedFlags(changed or 1))
    }
}
