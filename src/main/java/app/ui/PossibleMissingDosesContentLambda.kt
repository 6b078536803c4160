/*
 * Lets Compose restart the fragment's DialogContent group by calling DialogContent again with the
 * change flags captured on the first call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPossibleMissingDosesFragment

class PossibleMissingDosesContentLambda(
    val fragment: G7PensPossibleMissingDosesFragment,
    val changed: Int,
) : (Composer, Int) -> Unit {

    // Restarts DialogContent with the captured change flags plus the force bit.
    override fun invoke(composer: Composer, force: Int) {
        // The incoming second argument is not used; only the flags stored at construction, with
        // bit 1 set, reach DialogContent.
        this.fragment.DialogContent(composer, updateChangedFlags(this.changed or 1))
    }
}
