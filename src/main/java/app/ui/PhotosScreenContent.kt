/*
 * Captures the arguments of PhotosScreens.PhotosScreen so the screen can be invoked later as a
 * Composer/Int function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

class PhotosScreenContent(
    private val title: String,
    private val onClick: () -> Unit,
    private val model: PhotosViewModel,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, internalChanged: Int) {
        // The incoming mask is ignored; the captured flags with bit 1 set pass through
        // updateChangedFlags.
        PhotosScreens.PhotosScreen(title, onClick, model, composer, updateChangedFlags(changedFlags or 1))
    }
}
