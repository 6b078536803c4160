/*
 * Builds a consent review screen as a composable: a title and two description texts taken from the
 * consent object, optional extra content, then one or two full-width buttons pushed to the bottom.
 * The showExtra flag selects between two layouts. When it is true, the extra content appears and
 * the secondary button is left out. When it is false, the extra content is skipped and the
 * secondary button is shown. Both button handlers get the same consent and navController held by
 * the instance.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

class ConsentScreenContent(
    private val consent: G7ReviewConsentBase,
    private val showExtra: Boolean,
    private val navController: NavController
) {


    /**
     * Because this is an operator, the instance is called like a function inside a composition,
     * for example ConsentScreenContent(consent, true, navController)(padding).
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues ) {
        // The caller's inner padding is applied to the outer Box first, so the column starts
        // inside the area the caller leaves free.
        Box( modifier =  Modifier.padding(innerPadding)
            ,contentAlignment = Alignment.TopStart ) {
            // Padding is 24dp on start, top and end but only 8dp at the bottom, so the last button
            // sits close to the lower edge.
            Column(
                modifier = Modifier.padding(24.dp, 24.dp, 24.dp, 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DexText(
                    text = consent.g7PenReviewConsentTitleTxt,
                    style = DexPolarisUITheme.typography.title3.bold.textPrimary,
                    textAlign = TextAlign.Left,
                    testTag = ""
                )
                DexText(
                    text = consent.g7PenReviewConsentDescription1Txt,
                    modifier = Modifier.padding(top = 15.dp),
                    style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                    textAlign = TextAlign.Start,
                    testTag = ""
                )
                // This text uses the plain material3 Text with the setTagAndId modifier rather
                // than DexText. Its start alignment comes from the Column scope's align modifier.
                Text(
                    text = consent.g7PenReviewConsentDescription2Txt,
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .setTagAndId("")
                        .align(Alignment.Start),
                    style = DexPolarisUITheme.typography.body1.regular.textPrimary
                )

                // With showExtra true, the extra block appears here between the descriptions and
                // the spacer. With false, nothing is added at this point.
                if( showExtra )
                    ActivityDetailHandler.showExtraContent()


                // The weighted spacer takes whatever height the column has left over, which keeps
                // both buttons at the bottom instead of right under the text.
                Spacer( modifier = Modifier.weight(1f))

                DexButton(
                    text = stringResource(id = R.string.primary_button),
                    dexButtonType = DexButtonType.Primary,
                    dexButtonSize = DexButtonSize.Large,
                    testTag = "",
                    onClick =  GoToConsentAction( consent = consent, navController = navController),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                )

                // The secondary button is shown only when showExtra is false, so the extra-content
                // layout offers just the primary action.
                if( !showExtra ) {
                    DexButton(
                        text = stringResource(id = R.string.secondary_button),
                        dexButtonType = DexButtonType.Secondary,
                        dexButtonSize = DexButtonSize.Large,
                        testTag = "",
                        onClick = CancelConsentClickAction(consent = consent, navController = navController),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp, horizontal = 0.dp),
                    )
                }
            }
        }
    }
}
