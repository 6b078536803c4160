/*
 * Adapts the fragment's navigateTo to (Int) -> Unit by delegating invoke to a bound reference.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesCancelTransferConfirmationDialogFragment

class NavigateToFunction(
    private val fragment: G7PensSyncDosesCancelTransferConfirmationDialogFragment
) : Function1<Int, Unit> by fragment::navigateTo
