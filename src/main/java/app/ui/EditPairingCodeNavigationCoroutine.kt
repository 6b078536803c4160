/*
 * Suspend block that runs its whole body in one step. It checks that it is on its first entry,
 * rethrows any failure it was started with, then sends the dialog's view model to one of two
 * pairing-selection actions. It has no suspension point.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.EditPairingCodeDialogViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.IntrinsicsKt
import kotlin.coroutines.jvm.internal.SuspendLambda

@StabilityMarker
public class EditPairingCodeNavigationCoroutine(
    public val `$viewModel`: EditPairingCodeDialogViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {
    public var label: Int = 0

    /**
     * Each call gets a fresh instance, so every run has its own label starting at 0.
     */
    public override fun create(completion: Continuation<*>): Continuation<Unit> =
        EditPairingCodeNavigationCoroutine(`$viewModel`, completion as Continuation<Any?>) as Continuation<Unit>

    public override fun invoke(p1: Continuation<Unit>): Any? =
        (create(p1) as EditPairingCodeNavigationCoroutine).invokeSuspend(Unit)

    public override fun invokeSuspend(`$result`: Any?): Any? {
        IntrinsicsKt.getCOROUTINE_SUSPENDED()
        // The body never changes label, so this branch is reached only if label is set from
        // outside.
        if (this.label != 0) {
            val seed: Int = SessionKey.get()
            val firstKey: Short = ((11218.inv() and seed) or (seed.inv() and 0x2bd2)).toShort()
            val secondKey: Short = (SessionKey.get() xor 0x342b).toShort()
            throw IllegalStateException(MessageDecoder.decode("", firstKey, secondKey))
        }
        ResultKt.throwOnFailure(`$result`)
        // Express onboarding goes to the compose variant of the pairing-selection action. Every
        // other case uses the plain one.
        if (`$viewModel`.isExpressOnBoarding()) {
            `$viewModel`.navigateTo(ResourceProvider.actionEditPairingCodeToPairingSelectionCompose)
        } else {
            `$viewModel`.navigateTo(ResourceProvider.actionEditPairingCodeToPairingSelection)
        }
        return Unit
    }
}
