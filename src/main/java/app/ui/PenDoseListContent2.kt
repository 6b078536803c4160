/*
 * Lays out a full-screen pen dose view as one column: a report setting header built from the
 * serial number, count and label, a scrolling dose list in the middle, and two large buttons at
 * the bottom. The constructor holds all data and the primary click handler. Content only reads
 * them and takes the caller's inner padding, so it must run inside a composable scope.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose

/**
 * Inputs are private vals, so showing different data needs a new instance.
 */
class PenDoseListContent2(
    private val serialNumber: String,
    private val count: Int,
    private val label: String,
    private val doseLog: Map<String, List<PenDose>>,
    private val onPrimaryClick: () -> Unit
) {
    @Composable
    fun Content(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ReportSettingSection(serialNumber, count, label)

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    content = GroupedAlertsListBuilder(doseLog)
                )
            }

            androidx.compose.foundation.layout.Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DexButton(
                    text = stringResource(Res.string.primary_button_label),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    type = DexButtonType.Primary,
                    size = DexButtonSize.Large,
                    onClick = onPrimaryClick
                )

                DexButton(
                    text = stringResource(Res.string.secondary_button_label),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp,4.dp),
                    type = DexButtonType.Secondary,
                    size = DexButtonSize.Large,
                    onClick = { }
                )
            }
        }
    }
}
