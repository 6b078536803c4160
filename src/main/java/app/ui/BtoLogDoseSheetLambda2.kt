/*
 * Wraps a saved set of log-dose bottom-sheet arguments as a function of a Composer and an Int.
 * Calling it renders that sheet again with the same values and the same flag words.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinUnit

// 캡처한 인자로 BtoLogDoseBottomSheetComposeScreen을 다시 호출한다
class BtoLogDoseSheetLambda2(
    val category: AlertCategory,
    val onDismiss: () -> Unit,
    val index: Int,
    val unit: BtoInsulinUnit,
    val type: BtoInsulinType,
    val onSave: () -> Unit,
    val title: String,
    val onCancel: () -> Unit,
    val isEnabled: Boolean,
    val flag: Boolean,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags argument is ignored. The stored changed and defaults words are passed on
     * instead.
     */
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The lowest bit of changed is set before updateChangedFlags adjusts it. Fields go to the
        // screen under its parameter names: index as layoutResId, title as landmark, onCancel as
        // sectionLabel.
        BtoLogDoseBottomSheetComposeScreen(
            category = category,
            onDismiss = onDismiss,
            layoutResId = index,
            insulinUnit = unit,
            insulinType = type,
            onConfirm = onSave,
            landmark = title,
            sectionLabel = onCancel,
            isMealBolusEnabled =
                isEnabled,
            isCorrectionBolusEnabled =
                flag,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
