/*
 * Resolves a G7PensFindSpotInstructionsViewModel through Koin each time it is invoked. Each call
 * reads the store from ownerProducer and takes creation extras from extrasProducer, or the
 * fragment's default extras when that producer is null. It resolves within the fragment's Koin
 * scope. The qualifier and parameters go through unchanged, and resolveViewModel returns the
 * instance already held in that store or creates one.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FindSpotViewModelProvider(
        private val fragment: Fragment, private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?
    ) :
            () -> G7PensFindSpotInstructionsViewModel {
        override fun invoke(): G7PensFindSpotInstructionsViewModel {
            val vm = ownerProducer().viewModelStore
            // A null producer falls back to the fragment's defaults, not to empty extras.
            val ex = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            return resolveViewModel(
                vmClass = G7PensFindSpotInstructionsViewModel::class,
                viewModelStore = vm,
                extras = ex,
                qualifier = qualifier,
                scope = scope,
                parameters = parameters
            )
        }

    }
