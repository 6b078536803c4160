/*
 * Packages the add/edit screen's save step as a plain () -> Unit for use as a click callback. Each
 * call builds a SaveMessage from the result callback, title and done callback, then passes it with
 * the context to saveWorkoutActivity.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel
import kotlinx.coroutines.launch

/**
 * Save callback: logs the button click and launches the save on the view model's IO dispatcher.
 */
class AddEditSaveAction(
        private val model: AddEditActivityViewModel,
        private val context: Context,
        private val onResult: (String) -> Unit,
        private val title: String,
        private val onDone: () -> Unit
) : () -> Unit {

    override fun invoke() {
        save()
    }

    private fun save() {
        val saveMessage = SaveMessage(readOnResult = onResult, readTitle = title, readOnDone = onDone)

        model.apply {
            bulkDataLogger.logButtonClicked(AddEditActivityScreen().screenName, "")
            // invoke returns before the save finishes, and the save is cancelled if the view model
            // is cleared.
            viewModelScope.launch(ioDispatcher) {
                saveWorkoutActivity(
                    context = context,
                    saveMessage = saveMessage
                )
            }
        }
    }

}
