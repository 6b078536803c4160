/*
 * Stores a callback, a flag and change bits so that AccountEntry.alertsContent can be called again
 * later as a plain (Composer, Int) function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class AlertsContentLambda(onChanged: (EmptyHolder6) -> Unit, flag: Boolean, changed: Int) : (Composer, Int) -> Unit {

    private val remember: (EmptyHolder6) -> Unit

    private val flag: Boolean

    private val changed: Int

    /**
     * Ignores the incoming Int and passes the saved flags, with the lowest bit set, through
     * updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, value2: Int): Unit =
        AccountEntry.alertsContent(this.remember, this.flag, composer, updateChangedFlags(this.changed or 1))

    init {
        this.remember = onChanged
        this.flag = flag
        this.changed = changed
    }

}
