/*
 * Resolves the onboarding sensor readings view model for a fragment each time it is invoked. It
 * takes the view model store from the owner supplier and uses the supplied creation extras or, if
 * there are none, the fragment's defaults. It also gets the scope that getKoinScope returns for
 * the child fragment. All of these go to ViewModelResolver along with the generic parameters and
 * fragment supplier.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsViewModel
import app.ui._u1ac0u871u865

internal class SensorReadingsViewModelProvider2(
    private val childFragment: Fragment,
    private val genericParameters: _u1ac0u871u865?,
    private val scopeHolder: () -> ViewModelStoreOwner,
    private val localScope: (() -> CreationExtras)?,
    private val myFragment: () -> Any?
) : Function0<OnboardingSensorReadingsViewModel> {
    override operator fun invoke(): OnboardingSensorReadingsViewModel {
        // The owner supplier is called on every invocation, so the store comes from whatever owner
        // it returns at that moment.
        val companion = this.scopeHolder().viewModelStore

        // The fragment defaults are used only when no extras supplier was given, not when the
        // supplier itself returns something.
        val methodScope = this.localScope?.invoke()
            ?: this.childFragment.defaultViewModelCreationExtras

        val getKoinObj = getKoinScope(this@SensorReadingsViewModelProvider2.childFragment)

        // Arguments are positional, and the third is always passed as null.
        return ViewModelResolver.resolveViewModel(
            OnboardingSensorReadingsViewModel::class,
            companion,
            null,
            methodScope,
            this@SensorReadingsViewModelProvider2.genericParameters,
            getKoinObj,
            this@SensorReadingsViewModelProvider2.myFragment
        )
    }
}
