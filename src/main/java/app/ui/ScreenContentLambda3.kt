/*
 * Holds every argument of one event detail screen call so that Compose can re-run it later. invoke
 * passes the captured values unchanged to NutritionFormatter.EventDetailContent along with the
 * composer it is given. The suppression allows the use of updateChangedFlags, which Compose does
 * not expose publicly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import android.net.Uri
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import java.time.LocalDate
import java.time.LocalTime

/**
 * The three changed words and defaults are the bit masks from the first call, and they are kept so
 * the re-run receives the same change and default information.
 */
internal class ScreenContentLambda3(
    private val config: TopAppBarConfig,
    private val state : MealEntry,
    private val insets: WindowInsets,
    private val onBack: Function0<Unit>,
    private val onEdit: Function0<Unit>,
    private val onShare: Function0<Unit>,
    private val canNavigateBack: Function0<Boolean>,
    private val onDismiss: Function0<Unit>,
    private val onDelete: Function0<Unit>,
    private val onDateSelected: Function1<LocalDate,Unit>,
    private val onTimeSelected: Function1<LocalTime,Unit>,
    private val onPhotoSelected: Function1<PhotoInfo,Unit>,
    private val onUriSelected: Function1<Uri,Unit>,
    private val onSave: Function0<Unit>,
    private val onNameChanged: Function1<String,Unit>,
    private val onNotesChanged: Function1<String,Unit>,
    private val onAction: Function0<Unit>,
    private val onMessage: Function1<String,Unit>,
    private val callbacks: ConnectionStrings,
    private val options: GraphDisplayOptions,
    private val flags : Int,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    // Re-runs the content with the captured arguments when its scope recomposes
    override operator fun invoke(composer: Composer, updateFlags: Int){
        // Only the first changed word has its lowest bit set before conversion. The other two
        // words are converted as captured, and defaults passes through untouched so that omitted
        // parameters keep their default values.
        NutritionFormatter.EventDetailContent( config,  state,  insets,  onBack,  onEdit,  onShare,  canNavigateBack,
            onDismiss,
            onDelete,
            onDateSelected,
            onTimeSelected,
            onPhotoSelected,
            onUriSelected,
            onSave,
            onNameChanged,
            onNotesChanged,
            onAction,
            onMessage,
            callbacks,
            options,
            flags,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            updateChangedFlags(changed2),
            defaults)
    }
}
