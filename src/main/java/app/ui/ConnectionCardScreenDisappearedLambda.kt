/*
 * Tells the view model's bulk data logger that the connection card FAQ screen, shown as a full
 * screen, has disappeared, each time this suspend function runs.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connectioncard.faq.ConnectionCardFAQViewModel

import kotlinx.coroutines.CoroutineScope

internal class ConnectionCardScreenDisappearedLambda(private val viewModel: ConnectionCardFAQViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The logger is read from the view model on every call, not stored when the object is
        // built.
        val bulkDataLogger: IBulkDataLogger = viewModel.bulkDataLogger
        bulkDataLogger.screenDisappeared(
            ScreenName.BtoConnectionCardFAQScreen,
            PresentationStyle.Screen,
        )
    }
}
