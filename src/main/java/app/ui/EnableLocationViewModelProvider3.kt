/*
 * Resolves an EnableLocationViewModel for a fragment on demand. The owner provider supplies the
 * ViewModelStore, and the optional providers supply creation extras and parameters. The fragment's
 * scope from resolveKoin and the value holder as qualifier go to resolveViewModel. Invoke and
 * dispatch both route through the seeded handle.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel
import app.ui.ViewModelResolver.resolveViewModel

@MarkerAnnotation
class EnableLocationViewModelProvider3(
    @JvmField val fragment: Fragment,
    @JvmField val valueHolder: ValueHolder,
    @JvmField val ownerProvider: Function0<Any?>,
    @JvmField val extrasProvider: Function0<Any?>?,
    @JvmField val qualifierProvider: Function0<Any?>?,
) : Function0<Any?> {
    // The selector depends on a runtime seed; any other result yields null.
    private fun handle(key: Int, vararg args: Any?): Any? =
        when (key % (0xbe4e639f.toInt() xor SeedRandom.nextInt())) {
            5814 -> {
                // The owner provider's result is cast to ViewModelStoreOwner, so any other type
                // throws ClassCastException here.
                val viewModelStore = (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
                // If there is no extras provider, or it returns null, the fragment's default
                // creation extras are used instead.
                val extras = extrasProvider?.invoke() as CreationExtras?
                    ?: fragment.defaultViewModelCreationExtras
                val scope = resolveKoin(fragment)
                resolveViewModel(
                    EnableLocationViewModel::class,
                    viewModelStore,
                    extras = extras,
                    qualifier = valueHolder,
                    scope = scope,
                    parameters = qualifierProvider,
                )
            }
            else -> null
        }

    override fun invoke(): Any? = handle(495654)

    fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)
}
