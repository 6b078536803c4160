/*
 * Renders a fixed vertical menu of five tappable rows and one footnote, with each row wired to its
 * own click callback from the constructor. The visible text of each row comes from a string
 * resource, while the text a screen reader announces comes from the label strings passed in, so
 * the two can differ. The class holds no state. Calling the instance with the surrounding padding
 * builds the whole column in one pass, in this order: first row, divider, footnote, second to
 * fourth rows, divider, fifth row.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexDivider
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData

/**
 * Each label is used only as an accessibility description and each callback only as one row's
 * click handler; firstDescription describes the footnote, not a row.
 */
class MenuContent(
    private val firstLabel: String,
    private val onFirstClick: () -> Unit,
    private val firstDescription: String,
    private val secondLabel: String,
    private val onSecondClick: () -> Unit,
    private val thirdLabel: String,
    private val onThirdClick: () -> Unit,
    private val fourthLabel: String,
    private val onFourthClick: () -> Unit,
    private val fifthLabel: String,
    private val onFifthClick: () -> Unit
) {

    /**
     * Declared as operator invoke so an instance can be called like a composable function, for
     * example menuContent(padding).
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        // Padding is applied before the background, so the secondary background colour fills only
        // the area inside the given insets; swapping the two would also paint under the insets.
        Column(
            modifier = Modifier
                .padding(paddingValues = it)
                .fillMaxSize()
                .background(color = DexPolarisUITheme.colorScheme.backgroundSecondary)
        ) {
            DexList(
                startList = StartListData.DefaultStartList(
                    stringResource(R.string.glasgow_countdown_instruction),
                ),
                endList = EndListData.ChevronDefault(),
                testTag = "",
                onClick = onFirstClick,
                modifier = Modifier.clearAndSetSemantics {
                    // clearAndSetSemantics drops the row's own semantics, including its visible
                    // resource text, so a screen reader announces only firstLabel for this row.
                    this.contentDescription = firstLabel
                },
            )

            DexDivider()

            // The footnote sits between the first and second rows, below the divider, and is
            // padded only on its start and top edges. Its spoken text is firstDescription rather
            // than the resource string.
            DexText(
                value = stringResource(R.string.menu_section_footnote),
                style = DexPolarisUITheme.typography.footnote3.regular.textSecondary,
                modifier = Modifier
                    .padding(
                        start = DexPolarisUITheme.spacing.large,
                        top = DexPolarisUITheme.spacing.large,
                    ),
                semantics = {
                    this.contentDescription = firstDescription
                },
                testTag = "",
            )
            // This row and the next two repeat the first row's pattern with their own resource
            // text, callback and label, and have no dividers between them.
            DexList(
                startList = StartListData.DefaultStartList(
                    stringResource(R.string.glasgow_next),
                ),
                endList = EndListData.ChevronDefault(),
                testTag = "",
                onClick = onSecondClick,
                modifier = Modifier.clearAndSetSemantics {
                    this.contentDescription = secondLabel
                },
            )

            DexList(
                startList = StartListData.DefaultStartList(
                    stringResource(R.string.android_auto_indicator),
                ),
                endList = EndListData.ChevronDefault(),
                testTag = "",
                onClick = onThirdClick,
                modifier = Modifier.clearAndSetSemantics {
                    this.contentDescription = thirdLabel
                },
            )

            DexList(
                startList = StartListData.DefaultStartList(
                    stringResource(R.string.menu_fourth_item),
                ),
                endList = EndListData.ChevronDefault(),
                testTag = "",
                onClick = onFourthClick,
                modifier = Modifier.clearAndSetSemantics {
                    this.contentDescription = fourthLabel
                },
            )

            // This second divider sets the fifth row apart from the second to fourth rows.
            DexDivider()

            DexList(
                startList = StartListData.DefaultStartList(
                    stringResource(R.string.menu_fifth_item),
                ),
                endList = EndListData.ChevronDefault(),
                testTag = "",
                onClick = onFifthClick,
                modifier = Modifier.clearAndSetSemantics {
                    this.contentDescription = fifthLabel
                },
            )

        }
    }
}
