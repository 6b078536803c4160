/*
 * Resolves ViewModels for a ViewModelStoreOwner, either at once or behind a Lazy. Each eager
 * overload funnels into viewModelFull and each lazy one into viewModelLazyFull, passing null for
 * any omitted qualifier, extras producer or parameters producer. viewModelFull chooses the
 * creation extras, then hands the owner's store, the class, the qualifier and the session scope
 * from SessionHolder to ViewModelResolver. The lazy variants wrap a ViewModelSupplier built from
 * the same arguments in an unsynchronized Lazy.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object ViewModelLazies {
    @JvmStatic
    @MainThread
    @JvmOverloads
    fun <T : ViewModel> viewModelLazy(
        owner: ViewModelStoreOwner,
        c: Class<T>,
    ): Lazy<T> =
        viewModelLazyFull(owner, c)


    /**
     * Passing initializer as null makes viewModelFull fall back to the owner's default extras.
     */
    @JvmStatic
    @MainThread
    @JvmOverloads
    fun <T : ViewModel> viewModelLazyWithFactory(
        owner: ViewModelStoreOwner,
        c: Class<T>,
        qualifier: Qualifier?,
    ): Lazy<T> =
        viewModelLazyFull(owner, c, qualifier, initializer = null)


    /**
     * The extras producer becomes the initializer and is invoked only once resolution actually
     * runs.
     */
    @JvmStatic
    @MainThread
    @JvmOverloads
    fun <T : ViewModel> viewModelLazyWithExtras(
        owner: ViewModelStoreOwner,
        c: Class<T>,
        qualifier: Qualifier?,
        extras: (() -> CreationExtras)?,
    ): Lazy<T> =
        viewModelLazyFull(owner, c, qualifier, extras)


    @JvmStatic
    @MainThread
    @JvmOverloads
    fun <T : ViewModel> viewModel(owner: ViewModelStoreOwner, c: Class<T>): T =
        viewModelFull(owner, c)


    @JvmStatic
    @MainThread
    @JvmOverloads
    fun <T : ViewModel> viewModel(
        owner: ViewModelStoreOwner,
        c: Class<T>,
        qualifier: Qualifier?,
    ):  T =
        viewModelFull(owner, c, qualifier, initializer = null)


    @JvmStatic
    @MainThread
    @JvmOverloads
    fun <T : ViewModel> viewModelWithExtras(
        owner: ViewModelStoreOwner,
        c: Class<T>,
        qualifier: Qualifier?,
        extras: (() -> CreationExtras)?,
    ): T =
        viewModelFull(owner, c, qualifier, extras)


    @JvmStatic
    @MainThread
    @JvmOverloads
    fun <T : ViewModel> viewModelFull(
        owner: ViewModelStoreOwner,
        c: Class<T>,
        qualifier: Qualifier? = null,
        initializer: (() -> CreationExtras)? = null,
        parametersProducer: (() -> ParametersHolder)? = null,
    ) : T {
        val viewModelStore: ViewModelStore = owner.viewModelStore
        // Without supplied extras, fall back to the activity's defaults or to empty extras
        val extras: CreationExtras = initializer?.invoke()
            ?: if (owner is ComponentActivity) {
                // For an activity owner, these are the default creation extras the activity itself
                // supplies.
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        // The session scope is read from SessionHolder on every call, so it reflects whichever
        // session is current at that moment.
        return ViewModelResolver.resolveViewModel(
            c,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = SessionHolder.get().registry.session,
            parameters = parametersProducer,
        )
    }


    fun <T : ViewModel> viewModelPlain(
        owner: ViewModelStoreOwner,
        c: Class<T>,
        qualifier: Qualifier?,
        initializer: (() -> CreationExtras)?,
        parametersProducer: (() -> ParametersHolder)?,
    ): T =
        viewModelFull(owner, c, qualifier, initializer, parametersProducer)


    /**
     * NONE mode skips locking, so the returned Lazy must only be read from a single thread.
     */
    @JvmStatic
    fun <T : ViewModel> viewModelLazyFull(
        owner: ViewModelStoreOwner,
        c: Class<T>,
        qualifier: Qualifier? = null,
        initializer: (() -> CreationExtras)? = null,
        parametersProducer: (() -> ParametersHolder)? = null,
    ) : Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelSupplier(owner, c, qualifier, initializer, parametersProducer))
}
