/*
 * Fetches one stored value under a fixed key and writes its string form into a caller-supplied
 * reference holder.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpViewModel
import kotlin.jvm.internal.Ref

class LoadPairingHelpText(
    private val ref: Ref.ObjectRef<String>,
    private val model: TransmitterPairingHelpViewModel,
) {

    /**
     * The holder is written only after the suspending lookup returns, so callers read ref.element
     * after this completes.
     */
    suspend fun invoke() {
        ref.element = model.keyValueDAOWrapper.getValue("㩤㚤ᬤᜤὤ⭤₤テ籤㡤ᬤ⥤⭤"
            ).toString()
    }
}
