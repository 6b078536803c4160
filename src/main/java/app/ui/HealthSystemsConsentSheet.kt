/*
 * Bottom-sheet content that logs that the consent dialog appeared as a modal, then shows a
 * ConnectionSheet for the given platform connection.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.HealthSystemsConsentSheet(
    model: HealthSystemsViewModel,
    connection: PlatformConnection,
    scope: CoroutineScope,
    sheetState: SheetState
) {
    // This call sits directly in the composable body, so it runs on every composition of the
    // sheet.
    model.logScreenAppearedEvent(
        screenName = ScreenName.HealthSystemsConsentDialog,
        presentationStyle = PresentationStyle.Modal
    )
    // The model, scope and sheet state are bundled into one ConsentSheetAction that the sheet uses
    // as its action.
    ConnectionSheet(
        connection = connection,
        action = ConsentSheetAction(model, scope, sheetState)
    )
}
