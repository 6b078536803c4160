/*
 * Composable body that draws a top app bar inside a top-aligned, start-aligned column, using the
 * back callback and window insets captured at construction. Each invoke builds the title from a
 * string resource and the actions from onBack, then passes both to DexTopAppBar.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import kotlin.jvm.functions.Function2

class DexTopAppBarContent(
    val onBack: () -> Unit,
    val insets: WindowInsets
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is looked up again on every composition, so it follows the current
            // resources and configuration.
            val title = TopAppBarStringCollection(
                "",
                stringResource(R.string.add_020_topbar_title)
            )
            val actions = TopAppBarActions(
                true,
                false,
                onBack
            )
            // The test tag is produced by StringDecoder when this call runs, from a key supplied
            // by KeySource.
            DexTopAppBar(
                title = title,
                actions = actions,
                insets = insets,
                testTag = StringDecoder.decode("", (KeySource.value() xor 0x6E68).toShort())
            )
        }
    }
}
