/*
 * Builds a Material alert dialog from the fragment's arguments and logs a screen-appeared action
 * as it is created. The title, message and an index are read from arguments. The positive button
 * hands the fragment to StartActivityClickListener, and the negative button hands it and the index
 * to HealthConnectRequestClickListener.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class ExpirationDialogFragment : DialogFragment() {
  /**
   * Koin resolves the logger lazily on first use, with synchronized initialization.
   */
  private val logger: IBulkDataLogger by inject<IBulkDataLogger>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    super.onCreateDialog(savedInstanceState)
    logger.launchCoroutine(ScreenAppearedAction(this, null))
    val title = arguments?.getString(TITLE_KEY)
    val message = arguments?.getString(MESSAGE_KEY)
    // Falls back to 0 when arguments are absent.
    val index = arguments?.getInt(INDEX_KEY) ?: 0
    val dialog = MaterialAlertDialogBuilder(
      requireContext(),
      StyleIds.dialogTheme,
    )
      .setTitle(title)
      .setMessage(message)
      .setPositiveButton(StringIds.positiveLabel, StartActivityClickListener(this))
      .setNegativeButton(StringIds.negativeLabel, HealthConnectRequestClickListener(this, index))
      .setCancelable(false)
      .create()
    // Cancelling is also turned off on the built dialog itself, including outside touches.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    return dialog
  }

  companion object {
    const val TITLE_KEY = ""
    const val MESSAGE_KEY = ""
    const val INDEX_KEY = ""
  }
}
