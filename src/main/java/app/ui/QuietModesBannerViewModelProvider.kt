/*
 * Builds a QuietModesBannerViewModel for a fragment each time it is invoked. The store owner comes
 * from storeProducer, the creation extras are chosen from three sources, and a Koin scope is found
 * for the fragment. All of these go to ViewModelResolver with the qualifier and parameters. The
 * producers are called again on every invoke.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel

class QuietModesBannerViewModelProvider(val fragment: Fragment, val qualifier: Qualifier?, val storeProducer: () -> ViewModelStoreOwner, val extrasProducer: (() -> CreationExtras?)?, val parameters: (() -> Any?)?) : () -> ViewModel? {
    override fun invoke(): ViewModel? = dispatch(789558) as ViewModel?
    private fun dispatchCase(selector: Int, vararg p: Any?): Any? {
        return when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5814 -> {
                val owner = storeProducer()
                val viewModelStore = owner.viewModelStore
                // Extras come from extrasProducer when it is set and returns non-null. Otherwise
                // an owner that is a ComponentActivity supplies its defaults, and any other owner
                // falls back to the fragment's defaults.
                val extras = extrasProducer?.invoke()
                    ?: if (owner is ComponentActivity) owner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras
                // The scope is found from the fragment itself, not from the store owner.
                val scope = KoinResolver2.resolveKoin(fragment)
                ViewModelResolver.resolve(QuietModesBannerViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters) as ViewModel?
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?) = dispatchCase(i, *args)

}
