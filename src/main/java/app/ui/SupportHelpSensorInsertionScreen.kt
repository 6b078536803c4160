package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.navigation.findNavController
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.phoenix.ui.screens.settings.supportHelp.insertion.SupportHelpSensorInsertionViewModel

/**
 * The support screen's sensor insertion help: back, and the inserting and the removing a sensor entries, each handed
 * to [viewModel] with the screen's navigation controller.
 */
@Composable
fun SensorInsertionScreen(viewModel: SupportHelpSensorInsertionViewModel) {
    val view = LocalView.current
    DexPolarisUITheme(dynamicColor = false) {
        Column(Modifier.fillMaxSize()) {
            DexTopAppBar(
                TopAppBarConfig(
                    TopAppBarType.Small,
                    TopAppBarStringCollection(stringResource(R.string.support_help_sensor_insertion_title)),
                    TopAppBarActions(navigationIconActions = { viewModel.onBackClicked(view.findNavController()) }),
                    DexTopAppBarDefaults.secondary
                )
            )
            DexList(
                StartListData.DefaultStartList(text = stringResource(R.string.support_help_inserting_sensor)),
                onClick = { viewModel.onInsertingSensorClicked(view.findNavController()) }
            )
            DexList(
                StartListData.DefaultStartList(text = stringResource(R.string.support_help_removing_sensor)),
                onClick = { viewModel.onRemovingSensorClicked(view.findNavController()) }
            )
        }
    }
}
