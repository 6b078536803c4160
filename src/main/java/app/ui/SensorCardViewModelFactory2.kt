package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.SensorCardViewModel

class SensorCardViewModelFactory2(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val viewModelStoreOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: () -> Any?
) : () -> SensorCardViewModel {
    override fun invoke(): SensorCardViewModel {
        // Find the ViewModelStore using the store owner
        val viewModelStore = viewModelStoreOwner().viewModelStore
        
        // Get creation extras or use default
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        
        // Get the scope using ScopeResolver
        val scope = ScopeResolver.resolve(fragment)
        
        val kClass = SensorCardViewModel::class
        
        // Return the result of resolveViewModel which returns SensorCardViewModel
        return ViewModelResolver.resolveViewModel(
            vmClass = kClass,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
