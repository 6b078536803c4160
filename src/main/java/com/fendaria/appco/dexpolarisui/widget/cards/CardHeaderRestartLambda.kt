// updateChangedFlags is published by the Compose runtime but declared internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData

// Re-runs CardHeader with the captured arguments when its recompose scope restarts.
class CardHeaderRestartLambda(
    val title: String?,
    val modifier: Modifier,
    val trailingIconOne: DexIconData?,
    val trailingIconTwo: DexIconData?,
    val debounceInterval: Long,
    val testTag: String,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer?, Int) -> Unit {
    /**
     * The incoming changed is ignored; the captured flags are reused with the lowest bit set, and
     * defaultFlags passes through as captured.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Arguments follow CardHeader's parameter order, with composer placed after testTag.
        CardHeader(
            title,
            modifier,
            trailingIconOne,
            trailingIconTwo,
            debounceInterval,
            testTag,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
