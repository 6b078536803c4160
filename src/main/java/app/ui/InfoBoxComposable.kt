@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType

class InfoBoxComposable(
    val type: InfoBoxType,
    val text: String?,
    val items: List<Any?>,
    val changed: Int,
    val default: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // Restarts InfoBox with the caller's flags, forcing the lowest "changed" bit on
        InfoBox(type, text, items, p1, updateChangedFlags(changed or 1), default)
    }
}
