/*
 * Captures dialog arguments and, when invoked as composable content, forwards them with the
 * composer to CancelTransferDialog.ShowDialog.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

class InsulinTypeLambda2(
    private val info: ItemInfo,
    private val position: Int,
    private val onClick: () -> Unit,
    private val currentModifier: Int,
    private val activeInsulin: BtoInsulinType,
    private val updatedMaxHeight: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The Int parameter is ignored; the changed flags come from updatedMaxHeight with its lowest
     * bit set by the or 1 before updateChangedFlags.
     */
    override fun invoke(row: Composer, composer: Int) {
        CancelTransferDialog.ShowDialog(
            this.info,
            this.position,
            this.onClick,
            this.currentModifier,
            this.activeInsulin,
            row,
            updateChangedFlags(updatedMaxHeight or 1)
        )
    }

    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0xbe4e639f.toInt() xor DispatchKey.get())) {
            // The only routed case calls invoke with args[0] as Composer and args[1] as Int; any
            // other remainder returns null.
            5816 -> invoke(args[0] as Composer, args[1] as Int)
            else -> null
        }
}
