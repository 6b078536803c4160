/*
 * Builds a LoginScreenViewModel through Koin on each invoke. It takes a store from one producer
 * and creation extras from another, resolves the fragment's Koin scope, and hands all of it to
 * resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.login.LoginScreenViewModel
import app.ui.ViewModelResolver.resolveViewModel

class LoginViewModelProvider(
  private val `$receiver`: Fragment,
  private val `$ownerProducer`: ValueHolder,
  private val `$extrasProducer`: () -> ViewModelStoreOwner,
  private val `$factoryProducer`: (() -> CreationExtras)?,
  private val `$qualifier`: () -> Any?,
) : Function0<LoginScreenViewModel> {
  override fun invoke(): LoginScreenViewModel {
    // The store owner is fetched on every call rather than cached.
    val viewModelStore = `$extrasProducer`().viewModelStore
    // Falls back to the fragment's default extras when none are supplied.
    val extras = `$factoryProducer`?.invoke() ?: `$receiver`.defaultViewModelCreationExtras
    val koinScope = resolveKoin(`$receiver`)
    // `$ownerProducer` is passed as the qualifier and `$qualifier` as the parameters lambda, so
    // each value's role follows these argument labels, not the field names.
    return resolveViewModel(
      LoginScreenViewModel::class,
      viewModelStore,
      extras = extras,
      qualifier = `$ownerProducer`,
      scope = koinScope,
      parameters = `$qualifier`,
    )
  }
}
