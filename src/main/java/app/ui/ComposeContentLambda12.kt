/*
 * Calls glucoseTargetItem again with values captured at construction: three strings, an optional
 * modifier, an optional click handler, change flags and a key. Its Composer-and-Int signature lets
 * it be handed over and invoked later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeContentLambda12 constructor(
    private val firstText: String,
    private val secondText: String,
    private val thirdText: String,
    private val modifier: Modifier?,
    private val onClick: Function0<Unit>?,
    private val changed: Int,
    private val key: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags argument is unused; the captured changed value is what gets passed on.
     */
    override operator fun invoke(composer: Composer, flags: Int) {
        glucoseTargetItem(
            firstText,
            secondText,
            thirdText,
            modifier,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            key
        )
    }
}
