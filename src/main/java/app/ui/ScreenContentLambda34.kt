/*
 * Stores every argument of one NutritionDetailContent call so the Compose runtime can rerun it as
 * a function of a Composer and an int. The file-level suppression is what permits calling the
 * runtime's internal updateChangedFlags. Each call forwards the stored values in the order they
 * were captured, so the constructor order must stay aligned with NutritionDetailContent's
 * parameter list, or values of the same type, such as the many () -> Unit callbacks, would
 * silently land in the wrong slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.net.Uri
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import java.time.LocalDate
import java.time.LocalTime

// Restarts NutritionDetailContent with the captured arguments when its scope recomposes.
class ScreenContentLambda34(
    val config: TopAppBarConfig,
    val draft: ScheduleEntry2,
    val insets: WindowInsets,
    val strings: ConnectionStrings,
    val options: GraphDisplayOptions,
    val onEdit: (BloodGlucoseEventType) -> Unit,
    val onNotesChange: (String) -> Unit,
    val onDateChange: (LocalDate) -> Unit,
    val onTimeChange: (LocalTime) -> Unit,
    val onTitleChange: (String) -> Unit,
    val onPhotoSelected: (PhotoInfo) -> Unit,
    val onPhotoUriSelected: (Uri) -> Unit,
    val onRefresh: () -> Unit,
    val onItemSelected: () -> Unit,
    val canSave: () -> Boolean,
    val onSaveClick: () -> Unit,
    val onRetryClick: () -> Unit,
    val screenActions: () -> Unit,
    val onBackClick: () -> Unit,
    val stabilityBits: () -> Unit,
    val onDeleteClick: () -> Unit,
    val title: String,
    val bodySize: Int,
    val gridRows: Int,
    val animationSettings: Int,
    val trendGraphStrings: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // bodySize is ORed with 1 before updateChangedFlags, setting the lowest bit, which Compose
        // treats as forcing recomposition. For example, a bodySize of 0 is passed on as
        // updateChangedFlags(1). gridRows and animationSettings go through updateChangedFlags
        // without that bit. trendGraphStrings is forwarded exactly as stored.
        NutritionDetailContent(
            config,
            draft,
            insets,
            strings,
            options,
            onEdit,
            onNotesChange,
            onDateChange,
            onTimeChange,
            onTitleChange,
            onPhotoSelected,
            onPhotoUriSelected,
            onRefresh,
            onItemSelected,
            canSave,
            onSaveClick,
            onRetryClick,
            screenActions,
            onBackClick,
            stabilityBits,
            onDeleteClick,
            title,
            composer,
            updateChangedFlags(bodySize or 1),
            updateChangedFlags(gridRows),
            updateChangedFlags(animationSettings),
            trendGraphStrings
        )
    }
}
