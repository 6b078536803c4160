/*
 * Builds a static column in which one fixed four-row radio list appears twice: first disabled with
 * all dividers shown, then enabled on the secondary container color. All rows use radio-button
 * selection, and only "First" is marked selected. The rows differ in their trailing content: none,
 * a default chevron, an upward chevron, and "Detail" text. Every selection callback is an empty
 * lambda, so taps cannot change which row is selected.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.widget.models.ChevronDirection
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.ListRadioGroupData
import com.fendaria.appco.dexpolarisui.widget.models.SelectionType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData

/**
 * The operator invoke lets callers use the object like a composable function. It takes no
 * parameters, so it always shows the same content.
 */
internal object DexListComposableLambda7 {
    @Composable
    operator fun invoke() {
        // Content stacks from the top and aligns to the start edge, so the two groups sit one
        // below the other.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The list is not wrapped in remember, so it is rebuilt on every recomposition. Each
            // entry sets a row-level onSelectionChanged and a separate one on its
            // SelectionElement, and both are no-ops.
            val exampleListRadioData = listOf(
                ListRadioGroupData(
                    startListData = StartListData.SelectionElement(
                        label = "First",
                        subLabel = "Depending on the phone display setting, Follow app will display in light or dark mode",
                        selectionType = SelectionType.RadioButton,
                        selected = true,
                        onSelectionChanged = {},
                        modifier = Modifier
                    ),
                    onSelectionChanged = {}
                ),
                ListRadioGroupData(
                    startListData = StartListData.SelectionElement(
                        label = "Second",
                        subLabel = "Subtitle",
                        selectionType = SelectionType.RadioButton,
                        selected = false,
                        onSelectionChanged = {},
                        modifier = Modifier
                    ),
                    endListData = EndListData.ChevronDefault(),
                    onSelectionChanged = {}
                ),
                ListRadioGroupData(
                    startListData = StartListData.SelectionElement(
                        label = "Third",
                        subLabel = "Subtitle",
                        selectionType = SelectionType.RadioButton,
                        selected = false,
                        onSelectionChanged = {},
                        modifier = Modifier
                    ),
                    endListData = EndListData.ChevronDefault(
                        chevronDirection = ChevronDirection.UP
                    ),
                    onSelectionChanged = {}
                ),
                ListRadioGroupData(
                    startListData = StartListData.SelectionElement(
                        label = "Fourth",
                        subLabel = "Subtitle",
                        selectionType = SelectionType.RadioButton,
                        selected = false,
                        onSelectionChanged = {},
                        modifier = Modifier
                    ),
                    endListData = EndListData.DefaultEndList(
                        text = "Detail"
                    ),
                    onSelectionChanged = {}
                )
            )

            // Disabled variant. It turns on the inner, top and bottom dividers explicitly, so all
            // three appear whatever ListRadioGroup's defaults are.
            ListRadioGroup(
                listRadioData = exampleListRadioData,
                enabled = false,
                showDividers = true,
                showTopDivider = true,
                showBottomDivider = true
            )
            // It reuses the same list as the first group, so both groups show identical rows and
            // the same selected row. Its divider flags and default color type come from
            // ListRadioGroup's defaults.
            ListRadioGroup(
                listRadioData = exampleListRadioData,
                listColorType = ListContainerType.SECONDARY,
                enabled = true
            )
        }
    }
}
