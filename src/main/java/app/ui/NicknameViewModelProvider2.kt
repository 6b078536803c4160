package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameViewModel

/**
 * Resolves the [ShareFollowerDetailsEditNicknameViewModel] for a fragment.
 *
 * The store comes from [ownerProducer]; the creation extras come from [extrasProducer] or,
 * when it is missing or returns `null`, from the fragment's default extras.
 *
 * @param fragment        The Fragment the view model belongs to.
 * @param qualifier       Qualifier passed to the resolver.
 * @param ownerProducer   Function0 returning the ViewModelStoreOwner.
 * @param extrasProducer  Function0 returning CreationExtras (null → default).
 * @param parameters      Function0 passed to the resolver as parameters.
 */
class NicknameViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: Function0<Any?>?
) : Function0<ShareFollowerDetailsEditNicknameViewModel> {

    override fun invoke(): ShareFollowerDetailsEditNicknameViewModel {
        val owner = ownerProducer.invoke()
        val store = owner.viewModelStore
        var extras = extrasProducer?.invoke()
        if (extras == null) {
            extras = fragment.defaultViewModelCreationExtras
        }

        val scope = KoinResolver2.resolveKoin(fragment)
        val paramFn = parameters

        return ViewModelResolver.resolve(
            ShareFollowerDetailsEditNicknameViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = paramFn
        )
    }
}
