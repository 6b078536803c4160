/*
 * Stores a settings row's title, description, click handler and flags, and on invoke renders them
 * through SettingsItem with the given Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

internal class StringActionLambda(
    private val title: String,
    private val description: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) : Function2<Composer?, Int?, Unit?>
{
    override fun invoke(composer: Composer?, changed: Int?)
    {
        // The lowest bit of the stored flags is set first.
        SettingsItem(title, description, onClick, composer, updateChangedFlags(changedFlags or 1))
    }
}
