/*
 * Obtains the invitation-review view model each time it is invoked, using producers supplied by
 * the caller. It reads the store from the owner producer and takes creation extras from the
 * optional producer, or else from the fragment's defaults. It then gets a scope from KoinResolver2
 * and hands these, with the qualifier, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel

class ShareInviteFollowerViewModelProvider(
    val fragment: Fragment,
    val qualifier: ValueHolder,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: () -> ArgumentList,
) : Function0<ShareInviteFollowerReviewInvitationViewModel> {
    override fun invoke(): ShareInviteFollowerReviewInvitationViewModel {
        // The owner producer is called on every invoke, not at construction.
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields nothing.
        val creationExtras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val koinRef = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.getViewModel(
            vmClass = ShareInviteFollowerReviewInvitationViewModel::class,
            viewModelStore = viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = koinRef,
            parameters = parametersProducer,
        )
    }
}
