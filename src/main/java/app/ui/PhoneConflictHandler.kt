/*
 * Conflict-type callback for the phone-conflict dialog that reports each conflict other than None
 * to the view model's bulk data logger. Invoking it with None does nothing.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictDialog

internal class PhoneConflictHandler(
    val dialog: PhoneConflictDialog
) : Function1<ConflictType, Unit> {

    override fun invoke(type: ConflictType) {
        val viewModel = dialog.viewModel
        // None means no conflict, so nothing is posted. Other types are posted with false and a
        // string from StringDecoder15.
        if (type != ConflictType.None) {
            val bulkDataLogger: IBulkDataLogger = viewModel.bulkDataLogger
            bulkDataLogger.phoneConflictPosted(
                type,
                false,
                StringDecoder15.decode("",
                    (SeedProvider4.nextInt3() xor 0x2fa7).toShort(),
                    (SeedProvider4.nextInt3() xor 0x794e).toShort())
            )
        }
    }
}
