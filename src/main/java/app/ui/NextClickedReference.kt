/*
 * Adapts a receiver into a no-argument function calling onNextClicked; the receiver must be an
 * AppEducationViewModel, or the cast throws.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NextClickedReference(
    receiver: Any,
) : FunctionReferenceImpl(0, receiver, AppEducationViewModel::class.java, "", "", 0), Function0<Any?> {
    override fun invoke() {
        (receiver as AppEducationViewModel).onNextClicked()
    }
}
