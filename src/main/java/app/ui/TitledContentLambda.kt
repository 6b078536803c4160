/*
 * Composable lambda that renders OnboardingStepContent with the captured title and content,
 * passing the captured changed flags with the lowest bit forced on; the incoming changedFlags are
 * ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import kotlin.jvm.functions.Function2

class TitledContentLambda(
    private val title: String,
    private val content: () -> Unit,
    private val changed: Int, ) : Function2<Composer,Int,Unit
> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        OnboardingStepContent(title,content, composer, updateChangedFlags(changed or 1))
    }

}
