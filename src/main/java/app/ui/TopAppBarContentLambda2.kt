/*
 * Stores every input of the insulin add/edit screen and, when invoked with a Composer, forwards
 * them all to InsulinEventComposables.addEditInsulinScreen. The file-level suppression is what
 * allows the call to the Compose runtime's internal updateChangedFlags. The changed argument of
 * invoke is not used; the change flags come from the stored composerCache instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class TopAppBarContentLambda2(
    private val data: TopAppBarConfig,
    private val topAppBarInsets: WindowInsets,
    private val onBack: () -> Unit,
    private val onDelete: () -> Unit,
    private val onCancel: () -> Unit,
    private val onDone: (InsulinEventData) -> Unit,
    private val displayOptions: CardDisplayOptions,
    private val supportCallback: () -> Unit,
    private val composerCache: Int,
    private val screenConfig: Int
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // composerCache gets its low bit set before updateChangedFlags and goes in as
        // nestedScrollInteropMode, so 4 becomes 5 first; screenConfig is passed as
        // dialogViewModel.
        InsulinEventComposables.addEditInsulinScreen(
            data = data,
            topAppBarInsets = topAppBarInsets,
            onBack = onBack,
            onDelete = onDelete,
            onCancel = onCancel,
            onDone = onDone,
            displayOptions = displayOptions,
            supportCallback = supportCallback,
            composer = composer,
            nestedScrollInteropMode = updateChangedFlags(composerCache or 1),
            dialogViewModel = screenConfig
        )
    }
}
