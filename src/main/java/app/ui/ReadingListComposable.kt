/*
 * Re-invokes ScreenDispatcher.ReadingList with the captured arguments and the supplied composer,
 * as a Compose restart lambda would.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ReadingListComposable(private val list: List<LookbackWindow>, private val item: LookbackWindow?, private val onItemClick: Function1<LookbackWindow?, Unit>, private val modifier: Modifier, private val label: String, private val changedFlags: Int, private val defaults: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed value is ignored, and the stored flags are forced odd: 4 becomes 5,
        // while 5 stays 5.
        ScreenDispatcher.ReadingList(this.list, this.item, this.onItemClick, this.modifier, this.label, composer, updateChangedFlags(this.changedFlags + 1 - (this.changedFlags and 1)), this.defaults);
    }
}
