/*
 * Supplies the edit-invitation view model on demand. Each call gets the owner's ViewModelStore,
 * picks creation extras and a Koin scope from the fragment, and passes them with the qualifier to
 * ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEditInvitationViewModel

internal class InviteFollowerViewModelProvider(
        @JvmField val fragment: Fragment,
        @JvmField val qualifier: Qualifier?,
        @JvmField val ownerProducer: () -> ViewModelStoreOwner,
        @JvmField val extrasProducer: (() -> CreationExtras)?,
        @JvmField val parametersProducer: () -> ParametersHolder
) : () -> Any {

    override operator fun invoke(): Any {

        val store = ownerProducer().viewModelStore

        // With no extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        val scope = ScopeResolver.resolveKoin(fragment)

        // The parameters producer is passed on without being called, so the resolver decides when
        // to call it.
        return ViewModelResolver.resolve(ShareInviteFollowerEditInvitationViewModel::class,
                                         store,
                                         extras = extras,
                                         qualifier = qualifier,
                                         scope = scope,
                                         parameters = parametersProducer)
    }
}
