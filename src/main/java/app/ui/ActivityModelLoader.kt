/*
 * Lazily supplies an object cached in a ReportClearViewModel from the activity's view model store;
 * it is resolved from the activity's dependency container only while unset, so later calls return
 * the same instance.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy

internal class ActivityModelLoader(private val activity: ComponentActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        // Throws IllegalStateException, with an empty message, when the activity is not a
        // ViewModelHost.
        check(activity is ViewModelHost) { "" }
        val factory = ActivityViewModelFactoryLambda2(activity)
        val lazy = ViewModelLazy(ReportClearViewModel::class, ViewModelStoreProvider(activity), factory, ActivityDefaultCreationExtras(null, activity))
        val viewModel = lazy.value
        if (viewModel.pendingReport == null) {
            viewModel.pendingReport = DependencyInjection.getKoin2(activity).resolve(DoseWarningScreen.describeObject(activity), KoinHelper.kClassOf(activity), null)
        }
        return viewModel.pendingReport!!
    }
}
