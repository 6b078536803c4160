/*
 * Renders HealthSystemsTopAppBar with the captured title, view model and back callback. It ignores
 * the changed value it receives and passes its own stored flags instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel

class HealthSystemsContent2(
    @JvmField val title: String,
    @JvmField val viewModel: HealthSystemsViewModel,
    @JvmField val onBack: () -> Unit,
    @JvmField val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // changedFlags + 1 - (changedFlags and 1) sets the lowest bit, so 4 becomes 5 while 5
        // stays 5.
        HealthSystemsTopAppBar(
            title,
            viewModel,
            onBack,
            composer,
            updateChangedFlags(changedFlags + 1 - (changedFlags and 1))
        )
    }
}
