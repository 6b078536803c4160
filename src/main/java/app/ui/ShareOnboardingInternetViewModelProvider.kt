/*
 * Produces a ShareOnboardingInternetViewModel for a Fragment when invoked, going through
 * dispatchLambda to resolveViewModel. The store owner and the optional creation extras are fetched
 * on each invocation, while the parameters function is passed on without being called.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingInternetViewModel
import app.ui.ViewModelResolver.resolveViewModel

class ShareOnboardingInternetViewModelProvider(
    val fragment: Fragment,
    val qualifier: ValueHolder?,
    val storeOwnerProvider: () -> Any?,
    val extrasProducer: (() -> Any?)?,
    val parametersProvider: () -> Any?
) : () -> ShareOnboardingInternetViewModel {
    override fun invoke() = dispatchLambda(262980) as ShareOnboardingInternetViewModel
    fun dispatchEntry(key: Int, vararg args: Any?): Any? = dispatchLambda(key, *args)

    // Each member is selected by the remainder of its key modulo a runtime-derived divisor.
    private fun dispatchLambda(key: Int, vararg args: Any?): Any? {
        return when (key % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5814 -> {
                // storeOwnerProvider must return a ViewModelStoreOwner, or the cast on the next
                // use fails.
                val owner = storeOwnerProvider()
                val parameters = parametersProvider
                val viewModelStore = (owner as ViewModelStoreOwner).viewModelStore
                // If there is no extras producer, or it returns null, the fragment's default
                // creation extras are used.
                val extras = (extrasProducer?.invoke() as CreationExtras?)
                    ?: fragment.defaultViewModelCreationExtras
                val scope = getKoinScope(fragment)
                // The third argument is null, so no explicit key is supplied, and the scope comes
                // from getKoinScope for the same fragment.
                resolveViewModel(
                    ShareOnboardingInternetViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    qualifier,
                    scope,
                    parameters
                )
            }
            else -> return null
        }
    }
}
