package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.AcmProvider
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import kotlinx.coroutines.flow.StateFlow

interface CompatibilityChecker {

  val acmState: StateFlow<DialogState?>

  /**
   * Initializes the compatibility checker with the given parameters.
   */
  fun init(acmProvider: AcmProvider, eventLogger: IEventLogger, screenTag: String, contextTag: String)

  /**
   * Checks compatibility for the given record.
   */
  fun checkCompatibility(databaseRecord : ConfigRecord3)

  /**
   * Displays the compatibility state in the UI.
   */
  @Composable
  fun DisplayCompatibility(databaseRecord : ConfigRecord3)

  /**
   * Called when the "Continue" button is clicked.
   */
  fun continueClicked()
}
