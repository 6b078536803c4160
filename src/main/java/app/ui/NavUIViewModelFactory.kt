/*
 * ViewModel factory that ignores the requested class and always builds a NavUIControllerViewModel
 * from the host's current navigation arguments.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.hutchins.navui.core.NavUIControllerViewModel

@Suppress("UNCHECKED_CAST")
internal class NavUIViewModelFactory(val controller: BaseNavUiHost) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Only valid when asked for NavUIControllerViewModel or a supertype, since the cast to T is
     * unchecked.
     */
    override fun <T : ViewModel> create(c: Class<T>): T =
        NavUIControllerViewModel(controller.navArguments()) as T
}
