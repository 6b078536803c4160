/*
 * Adapts a String callback into a call that forwards each result, with two shared mutable refs, to
 * the view model's static handler.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNicknameViewModel
import kotlin.jvm.internal.Ref

class NicknameCheckCallback(
    private val validFlag: Ref.BooleanRef,
    private val nicknameRef: Ref.ObjectRef<*>,
) : Function1<String, Unit> {
    override fun invoke(valid: String) {
        // Whoever else holds these refs sees any writes the handler makes to them.
        ShareInviteFollowerNicknameViewModel.onValidationResult(validFlag, nicknameRef, valid)
    }
}
