/*
 * Click listener for the insulin event detail delete button. It posts true to the fragment view
 * model's delete-dialog flag, then logs the delete button action through logNavId, passing the
 * fragment's navigation controller.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.events.details.insulin.InsulinEventDetailFragment

internal class InsulinDeleteClickListener(
    private val fragment: InsulinEventDetailFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(InsulinEventDetailFragment.getViewModel(fragment)) {
            val controller = fragment.findNavController()
            _showDeleteEventDialog.postValue(true)
            logNavId(
                controller,
                ButtonAction.Delete,
            )
        }
    }
}
