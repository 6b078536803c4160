/*
 * Creates the video view model for an activity. It always uses the activity's own view model
 * store, so it has no owner producer. The extras come from the extras producer or the activity's
 * defaults, and the scope is resolved from the activity.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.VideoViewModel

class VideoViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> VideoViewModel {
    override fun invoke(): VideoViewModel {
        // The activity itself acts as the store owner.
        val viewModelStore = activity.viewModelStore
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(activity)
        return ViewModelResolver.resolveViewModel(
            vmClass = VideoViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
