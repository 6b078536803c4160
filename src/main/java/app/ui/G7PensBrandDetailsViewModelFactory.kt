/*
 * Builds a G7PensBrandDetailsViewModel on demand by handing getViewModel the store from the owner
 * producer, the creation extras, the fragment's Koin scope, the qualifier and the parameter
 * producer; nothing is resolved until invoke runs.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsViewModel
import org.koin.android.ext.android.getKoinScope

internal class G7PensBrandDetailsViewModelFactory(
    val thisRef: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: (() -> Any)?
) : () -> G7PensBrandDetailsViewModel {
    override fun invoke(): G7PensBrandDetailsViewModel {
        val owner = ownerProducer().viewModelStore
        // Extras from the supplied producer win; the fragment's default creation extras apply only
        // when no producer was given.
        val extras = extrasProducer?.invoke() ?: thisRef.defaultViewModelCreationExtras
        val scope = thisRef.getKoinScope()

        return getViewModel(
            clazz = G7PensBrandDetailsViewModel::class,
            owner = owner,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            extensionProperties = parameters
        )
    }
}
