/*
 * Re-runs CardFooter with the stored constructor arguments and the composer passed in at restart;
 * the file-level suppression permits the call to the runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that calls [CardFooter] again with the captured arguments.
 */
public class ScreenContentLambda46(
    public val labels: LabelResources2,
    public val resId: Int,
    public val onClick: () -> Unit,
    public val text: String,
    public val modifier: Modifier,
    public val dirtyFlags: Int,
    public val changedFlags: Int,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed value is ignored; bit 0 is forced on in dirtyFlags before
        // conversion, while changedFlags is passed through unchanged.
        CardFooter(
            labels,
            resId,
            onClick,
            text,
            modifier,
            composer,
            updateChangedFlags(dirtyFlags or 1),
            changedFlags,
        )
    }
}
