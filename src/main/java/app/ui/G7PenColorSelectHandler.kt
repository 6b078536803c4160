/*
 * Handles a pen-type selection: when invoked with a PenSetupState, it logs the press as
 * G7PensColorSelected, with the pen model text built from the context. It then writes the meal
 * group's title and the chosen setup into the shared trend graph state.
 */
package app.ui

import android.content.Context
import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensSelectNovoPenTypeViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function1

class G7PenColorSelectHandler(
    private val model: IG7PensSelectNovoPenTypeViewModel,
    private val controller: NavController,
    private val context: Context,
    private val state: TrendGraphState,
    private val group: MealGroup,
) : Function1<PenSetupState, Unit> {
    override fun invoke(penSetup: PenSetupState) {
        model.logUiControlPress(
            view = controller,
            buttonName = ButtonName.G7PensColorSelected,
            detailedButtonName = penSetup.penModel(context),
        )
        state.entries.value = group.title
        state.selected.value = penSetup
    }
}
