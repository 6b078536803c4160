/*
 * Stores an insulin action item's title, subtitle, enabled state, type, checked state and click
 * handler as a function of Composer and Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

class InsulinActionItemLambda(
    private val title: String?,
    private val subtitle: String?,
    private val enabled: Boolean,
    private val type: InsulinActionType?,
    private val checked: Boolean,
    private val onClick: Function0<Unit>?,
    private val changedFlags: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    // Re-runs the item with its captured arguments on recomposition
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored: the stored changedFlags, with bit 1 set, go
        // through updateChangedFlags, and flags is passed on unchanged.
        DialogHost(
            title, subtitle, enabled, type, checked, onClick, composer,
            updateChangedFlags(changedFlags or 1), flags
        )
    }
}
