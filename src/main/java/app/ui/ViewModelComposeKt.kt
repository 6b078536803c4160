/*
 * A composable helper that obtains a ViewModel of type T and hands the owner's store, key, extras,
 * qualifier, scope and parameters to resolve.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * T is reified so that T::class can reach resolve. Without an explicit owner, checkNotNull throws
 * IllegalStateException if there is no LocalViewModelStoreOwner, and the extras default from that
 * owner.
 */
@Composable inline fun <reified T : ViewModel> createViewModel(
    qualifier: ValueHolder? = null,
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { PairSensorScreens.decodeString("", (SeededRandom2.nextSecureInt() xor 0x46e4).toShort()) },
    key: String? = null,
    extras: CreationExtras = defaultCreationExtras(owner),
    scope: ServiceLocator? = ThemeProvider.resources(),
    noinline parameters: (() -> ArgumentList)? = null,
): T = resolve(T::class, owner.viewModelStore, key, extras, qualifier, scope, parameters)
