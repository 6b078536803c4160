/*
 * Passes every click on the attached view to the dialog fragment's static click handler, along
 * with the fragment.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.ConflictScreenDialogFragment

public class ConflictDialogClickListener(private val fragment: ConflictScreenDialogFragment) : View.OnClickListener {
    public override fun onClick(view: View) {
        ConflictScreenDialogFragment.handleClick(fragment)
    }
}
