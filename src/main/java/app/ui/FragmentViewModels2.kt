/*
 * Fragment extension functions that obtain a ViewModel either eagerly or as a Lazy. The eager
 * variants all funnel into resolveViewModel, which hands the class, optional qualifier and
 * optional parameter producer to provideViewModel together with the host activity's
 * ViewModelStore, empty creation extras and the Koin root scope. The lazy variants go through
 * createLazyViewModel, which defers the lookup to a FragmentViewModelProvider3 built from the same
 * inputs.
 */
package app.ui

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object FragmentViewModels2 {
    @JvmStatic
    @MainThread
    @JvmOverloads
    public fun <T : ViewModel> Fragment.fragmentViewModels(
        pageIndex: Class<T>,
        pageEntity: ValueHolder? = null
    ): Lazy<T> =
        createLazyViewModel(pageIndex, pageEntity)

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the returned Lazy must be read from a
     * single thread, matching the main-thread annotations on its callers.
     */
    @JvmStatic
    public fun <T : ViewModel> Fragment.createLazyViewModel(
        pageIndex: Class<T>,
        pageEntity: ValueHolder? = null,
        entityList: (() -> ArgumentList)? = null
    ): Lazy<T> = lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = FragmentViewModelProvider3(this, pageIndex, pageEntity, entityList)
    )

    @JvmStatic
    @MainThread
    @JvmOverloads
    public fun <T : ViewModel> Fragment.getViewModel(id: Class<T>): T {
        // Uses no qualifier and no parameters.
        return resolveViewModel(id)
    }

    @JvmStatic
    @MainThread
    @JvmOverloads
    public fun <T : ViewModel> Fragment.viewModelWithOwner(
        pageTitle: Class<T>,
        pageEntity: ValueHolder? = null
    ): T = resolveViewModel(pageTitle, pageEntity)

    @JvmStatic
    public fun <T : ViewModel> Fragment.viewModelFor(
        pageEntity: Class<T>,
        pageList: ValueHolder?,
        entityList: (() -> ArgumentList)?
    ): T = resolveViewModel(pageEntity, pageList, entityList)

    // Resolves the view model from the activity's store in the root scope.
    @JvmStatic
    @MainThread
    @JvmOverloads
    public fun <T : ViewModel> Fragment.resolveViewModel(
        rawParams: Class<T>,
        pageEntity: ValueHolder? = null,
        entityList: (() -> ArgumentList)? = null
    ): T {
        // requireActivity() throws IllegalStateException when the fragment is not attached to an
        // activity, so call this only while attached.
        return provideViewModel(
            page = rawParams,
            store = requireActivity().viewModelStore,
            extras = CreationExtras.Empty,
            pageList = pageEntity,
            scope = getKoin().scopeRegistry.rootScope,
            entityList = entityList,
        )
    }

    /**
     * Lazy counterpart of getViewModel, with no qualifier or parameters.
     */
    @JvmStatic
    @MainThread
    @JvmOverloads
    public fun <T : ViewModel> Fragment.lazyViewModel(
        product: Class<T>
    ): Lazy<T> = createLazyViewModel(product)
}
