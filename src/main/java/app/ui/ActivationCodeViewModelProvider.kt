/*
 * Produces a BtoOnboardingActivationCodeViewModel for a fragment each time it is invoked, as a
 * Function0. Each call resolves the store owner and creation extras, takes a scope from
 * u862u1addu865 for the fragment, and passes these, with the qualifier and parameter producer, to
 * _u1ac3u871u865, returning its result untyped.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.BtoOnboardingActivationCodeViewModel
import app.ui._u1ac0u871u865
import app.ui._u1ac3u871u865
import app.ui.u862u1addu865
import kotlin.jvm.functions.Function0

class ActivationCodeViewModelProvider(
    val fragment: Fragment,
    val qualifier: _u1ac0u871u865?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: Function0<*>?
) : Function0<Any> {
    override fun invoke(): Any {
        val viewModelStore = ownerProducer().viewModelStore
        // With no extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = u862u1addu865.`ࡳ`(fragment)
        return _u1ac3u871u865.`_ᪿ_6`(
            BtoOnboardingActivationCodeViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer,
            4,
            null
        )
    }
}
