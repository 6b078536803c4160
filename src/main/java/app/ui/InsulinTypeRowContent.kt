/*
 * Holds all arguments of an insulin type row so it can rerun: invoke forwards them to
 * ComposeHelper5.InsulinTypeRow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import app.ui.DispatchKey

/** Перезапуск строки типа инсулина с сохранёнными аргументами. */
class InsulinTypeRowContent(
    val modifier: Modifier,
    val type: BtoInsulinType?,
    val badgeCount: Int?,
    val label: String,
    val subtitle: String,
    val onClick: () -> Unit,
    val stability: StabilityConstants2,
    val onSelect: (BtoInsulinType?) -> Unit,
    val flags: Int,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // Sets the lowest bit of the stored flags before updateChangedFlags; p2 is ignored and
        // changed passes through as is.
        ComposeHelper5.InsulinTypeRow(
            modifier, type, badgeCount, label, subtitle, onClick, stability, onSelect,
            p1, updateChangedFlags(flags or 1), changed
        )
    }

    // Вызов по коду операции; ключ вычисляется во время выполнения.
    fun dispatch(p0: Int, vararg p1: Any?): Any? =
        when (p0 % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            // Only remainder 5816 reaches invoke, which needs a Composer then an Int, or the casts
            // throw; other codes return null.
            5816 -> invoke(p1[0] as Composer, p1[1] as Int)
            else -> null
        }
}
