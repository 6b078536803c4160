/*
 * Supplies the onboarding treatment decisions view model for a fragment: each call gathers a view
 * model store, creation extras and a Koin scope, then hands resolution to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel

class TreatmentDecisionsViewModelProvider2(private val fragment: Fragment, private val interval: ValueHolder, private val pulse: Function0<*>, private val phrase: Function0<*>?, private val parameter: Function0<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        val store = (pulse.invoke() as ViewModelStoreOwner).viewModelStore
        // If no extras supplier is given, or it yields null, the fragment's default creation
        // extras are used.
        val creation: CreationExtras = (phrase?.invoke() as CreationExtras?) ?: fragment.defaultViewModelCreationExtras
        val kin: Scope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolve(OnboardingTreatmentDecisionsTextVersionViewModel::class, store, null, creation, interval, kin, parameter)
    }
}
