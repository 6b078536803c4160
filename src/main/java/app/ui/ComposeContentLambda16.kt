/*
 * Keeps the arguments of one renderLabeledSection call so Compose can rerun it later; the
 * file-level suppression is what allows calling the internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes renderLabeledSection with the captured arguments.
class ComposeContentLambda16(
    private val flags: Int,
    private val title: String,
    private val subtitle: String,
    private val modifier: Modifier,
    private val flag: String,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed in is ignored; the stored changedFlags is used with its
        // lowest bit set (for example 4 becomes 5) and then run through updateChangedFlags.
        renderLabeledSection(
            flags,
            title,
            subtitle,
            modifier,
            flag,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
