/*
 * Sends each error string to ShareInviteFollowerEditInvitationViewModel.recordValidationResult
 * along with two shared Ref holders, so anything written into them is seen by code holding the
 * same refs.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEditInvitationViewModel
import kotlin.jvm.internal.Ref

internal class InviteFollowerEditLambda(
    private val isSaved: Ref.BooleanRef,
    private val label: Ref.ObjectRef<*>
) : Function1<String, Unit> {
    override fun invoke(error: String) {
        ShareInviteFollowerEditInvitationViewModel.recordValidationResult(isSaved, label, error)
    }
}
