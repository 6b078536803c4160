/*
 * Supplies ShareOnboardingNotificationsViewModel when invoked. invoke passes a fixed selector to
 * call, and only a remainder of 5814 against a runtime value leads to the lookup, while every
 * other remainder gives null. The lookup uses the owner's store, the creation extras, the
 * qualifier, the fragment's Koin scope and the parameter producer.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingNotificationsViewModel

import app.ui._u1ac0u871u865

import kotlin.jvm.internal.Reflection

// Resolves ShareOnboardingNotificationsViewModel from the owner's store, the creation extras and the fragment's scope.
@GeneratedMarker
class ShareOnboardingViewModelProvider(
    val fragment: Fragment,
    val qualifier: _u1ac0u871u865?,
    val storeOwner: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? {
        return call(740574)
    }

    fun call(selector: Int, vararg args: Any?): Any? =
        when (selector % (RandomSource.nextInt3() xor 0xbe4e639f.toInt())) {
            5814 -> {
                // storeOwner is invoked anew on every call, so the store always comes from the
                // owner current at that moment.
                val storeOwner1 =  storeOwner.invoke()
                // Without an extrasProducer the fragment's defaultViewModelCreationExtras are
                // used, and parametersProducer is passed uninvoked to the resolver.
                ViewModelResolver.resolveViewModel(ShareOnboardingNotificationsViewModel::class, storeOwner1.viewModelStore, null, this.extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, this.qualifier, getKoinScope(fragment), this.parametersProducer)
            }
            else -> null
        }
}
