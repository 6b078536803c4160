/*
 * Draws a small DexTopAppBar titled with partTwo.partTwo, with the support icon shown and wired to
 * supportCallback. The same call appears in two entry points: invoke, for use as a Composer-taking
 * function value, and the composable content function. Both calls pass identical arguments, so any
 * change must be made to both.
 */
package app.ui

import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

class TopAppBarComposable2(
    private val partTwo: ConfigValues2,
    private val supportCallback: () -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * Neither the Composer nor the int argument reaches DexTopAppBar; the bar depends only on the
     * stored fields.
     */
    override fun invoke(composer: Composer, nestedScrollInteropMode: Int) {
        DexTopAppBar(
            type = TopAppBarType.Small,
            stringCollection = TopAppBarStringCollection(name = partTwo.partTwo),
            windowInsets = TopAppBarDefaults.windowInsets,
            actions = TopAppBarActions(
                showSupportIconButton = true,
                supportCallback = supportCallback
            ),
            testTag = ""
        )
    }

    @Composable
    fun content() {
        DexTopAppBar(
            type = TopAppBarType.Small,
            stringCollection = TopAppBarStringCollection(name = partTwo.partTwo),
            windowInsets = TopAppBarDefaults.windowInsets,
            actions = TopAppBarActions(
                showSupportIconButton = true,
                supportCallback = supportCallback
            ),
            testTag = ""
        )
    }
}
