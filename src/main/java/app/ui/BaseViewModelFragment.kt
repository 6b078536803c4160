/*
 * Gives fragments a Scope that is built only on first access and is forced into existence as soon
 * as the fragment's view is created.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A [androidx.fragment.app.Fragment] with a lazily created [Scope]
 */
abstract class BaseViewModelFragment(@LayoutRes layoutId: Int = 0) : Fragment(layoutId),
    ViewModelHost {
    /**
     * The Scope is created at most once, and later getScope calls reuse the same value.
     */
    val viewModelLazy: Lazy<Scope> = lazy(FragmentInvoker(this, true))

    override fun getScope(): Scope {
        return viewModelLazy.value
    }

    override fun release() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getScope() ?: error("")
    }
}
