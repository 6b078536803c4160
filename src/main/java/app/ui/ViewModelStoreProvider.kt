package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides access to the owning activity's [ViewModelStore].
 */
internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
): () -> ViewModelStore {

    /**
     * This method returns the view model store from the hosting activity.
     *
     * @return The view model store for the hosting activity.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
