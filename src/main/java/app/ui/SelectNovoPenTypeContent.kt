/*
 * Draws the NovoPen insulin-type selection screen: a scrollable column with a header, an optional
 * description and a bordered card listing each medication as a selectable row. The header text,
 * the description flag, the medication list and the current selection all come from the view model
 * and its selection states. Each row gets its own SelectNovoPenInsulinTypeAction built from the
 * view model, nav controller and callback, so choosing a type is handled there and not in this
 * class. The medication provider is passed unchanged to every row.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingSelectInsulinTypeNovoPenViewModel

class SelectNovoPenTypeContent(
    private val model: IG7PensOnboardingSelectInsulinTypeNovoPenViewModel,
    private val provider: INovoPenMedicationProvider,
    private val navController: NavController,
    private val callback: NovoPenTypeCallback
) {
    /**
     * The incoming padding goes on the outer box and a fixed 24 dp horizontal inset goes on the
     * column, so content sits 24 dp inside whatever space the caller reserves.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        Box(modifier = Modifier.padding(values)) {
            // Vertical scrolling lets a long medication list run past the screen, and the scroll
            // position is remembered across recompositions.
            Column(
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The bottom padding of zero leaves the 8 dp spacer below as the only gap between
                // the header and the description or card.
                DexText(
                    text = model.headerInsulinString,
                    modifier = Modifier.padding(
                        top = 24.dp,
                        bottom = 0.dp
                    ),
                    style = DexPolarisUITheme.typography.title1.regular.textPrimary,
                    testTag = StringCipher.decode(
                        "",
                        (CipherKeySource.current() xor 0x7777).toShort(),
                        (CipherKeySource.current() xor 0x3e48).toShort()
                    )
                )

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                )


                // When the description is hidden, its 24 dp bottom padding goes with it, so the
                // card sits just 8 dp under the header.
                if (model.isDescriptionVisible) {
                    DexText(
                        text = stringResource(R.string.onboarding_insulin_description_novo_nordisk_v1),
                        modifier = Modifier.padding(bottom = 24.dp),
                        style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                        testTag = StringUnmasker.unmask("", (MaskKeySource.current() xor 0x18d3).toShort())
                    )
                }

                // The border is drawn before the clip and background, and all of them use the same
                // 10 dp radius, so the card background stays inside the rounded outline.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .border(
                            shape = RoundedCornerShape(10.dp),
                            border = BorderStroke(1.dp, colorResource(R.color.list_divider))
                        )
                        .clip(shape = RoundedCornerShape(10.dp))
                        .background(colorResource(R.color.card_background))
                ) {
                    // This column's background comes before its own clip in the chain, so its
                    // rounded corners come from the enclosing card's clip.
                    Column(
                        modifier = Modifier
                            .background(color = colorResource(R.color.list_background))
                            .clip(shape = RoundedCornerShape(10.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Rows follow list order, and a 1 dp divider comes before every row except
                        // the first. Three medications give two dividers, and an empty list leaves
                        // an empty card.
                        model.selectNovoPenTypeStates.medications.value.forEachIndexed { index, medication ->
                            if (index != 0) {
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(1.dp)
                                        .background(color = colorResource(R.color.list_divider))
                                )
                            }
                            // The selection is read again for each row, so every row compares its
                            // medication against the current selection, and a new action object is
                            // built per row on each recomposition.
                            NovoPenMedicationRow(
                                medication,
                                model.selectNovoPenTypeStates.selectedMedication(),
                                SelectNovoPenInsulinTypeAction(
                                    model,
                                    navController,
                                    callback
                                ),
                                provider
                            )
                        }
                    }
                }
            }
        }
    }
}
