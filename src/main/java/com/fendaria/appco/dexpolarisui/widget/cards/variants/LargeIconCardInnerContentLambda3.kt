// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import kotlin.jvm.internal.Lambda

/** Restarts [LargeIconCardInnerContent] with the captured arguments on recomposition. */
class LargeIconCardInnerContentLambda3(
    val modifier: Modifier,
    val startCardData: StartCardData.LargeIconCard,
    val isDisabled: Boolean,
    val testTag: String,
    val changed: Int,
    val default: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * Invoked on restart of this scope; only the fields stored at construction are read, so the
     * `$changed` parameter has no effect on the call below.
     */
    override operator fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // Calls LargeIconCardInnerContent again with the same modifier, card data, disabled flag
        // and test tag, while the stored changed value gets its lowest bit set and passes through
        // updateChangedFlags and default goes through untouched.
        LargeIconCardInnerContent(
            modifier,
            startCardData,
            isDisabled,
            testTag,
            `$composer`,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
