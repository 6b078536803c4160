/*
 * Base activity that passes its layout resource to AppCompatActivity and resolves its view model
 * lazily, on first access, through an ActivityViewModelGetter bound to the activity.
 */
package app.ui

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

@MarkerAnnotation
abstract class BaseViewModelActivity(@LayoutRes layoutRes: Int = 0) : AppCompatActivity(layoutRes), ViewModelHost {

    @JvmField
    val lazyPresenter = lazy(ActivityViewModelGetter(this))

    override val viewModel: ServiceLocator
        get() = lazyPresenter.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading viewModel here triggers the lazy lookup right after super.onCreate.
        if (viewModel == null) {
            throw IllegalStateException("")
        }
    }

    override fun onViewModelReady() {
        // Does nothing by default.
    }
}
