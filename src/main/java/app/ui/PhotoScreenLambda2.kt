/*
 * Captures every argument of one OnboardingComposeHelper.PhotoScreen call, including its three
 * flag integers, so the call can be repeated with whatever Composer is handed in later. The
 * file-level suppression lets the code call updateChangedFlags from the Compose runtime despite
 * that function's restricted visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.net.Uri
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity
import java.time.LocalDate
import java.time.LocalTime
import kotlin.jvm.functions.Function2

// Restart lambda that calls PhotoScreen again with the captured arguments
class PhotoScreenLambda2(
    val config: TopAppBarConfig,
    val insets: WindowInsets,
    val onBackClick: () -> Unit,
    val onSave: () -> Unit,
    val onDeleteClick: () -> Unit,
    val canSave: () -> Boolean,
    val photoState: ActivityFormState,
    val settings: ConnectionStrings,
    val displayOptions: GraphDisplayOptions,
    val onIntensityChange: (ActivityIntensity) -> Unit,
    val onDateChange: (LocalDate) -> Unit,
    val onTimeChange: (LocalTime) -> Unit,
    val onCountChange: (Int) -> Unit,
    val onPhotoChange: (PhotoInfo) -> Unit,
    val onUriSelect: (Uri) -> Unit,
    val onTextChange: (String) -> Unit,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val changedFlags: Int,
    val startFlags: Int,
    val endFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not used; the flags stored when this object was built decide
     * what PhotoScreen sees.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // changedFlags gets its low bit set before updateChangedFlags, which Compose treats as a
        // forced recomposition, so a stored 6 becomes 7. startFlags goes through
        // updateChangedFlags without that bit, and endFlags is passed unchanged.
        OnboardingComposeHelper.PhotoScreen(
            config = config,
            insets = insets,
            onBackClick = onBackClick,
            onSave = onSave,
            onDeleteClick = onDeleteClick,
            canSave = canSave,
            photoState = photoState,
            settings = settings,
            displayOptions = displayOptions,
            onIntensityChange = onIntensityChange,
            onDateChange = onDateChange,
            onTimeChange = onTimeChange,
            onCountChange = onCountChange,
            onPhotoChange = onPhotoChange,
            onUriSelect = onUriSelect,
            onTextChange = onTextChange,
            onFirstAction = onFirstAction,
            onSecondAction = onSecondAction,
            composer = composer,
            changedFlags = updateChangedFlags(changedFlags or 1),
            startFlags = updateChangedFlags(startFlags),
            endFlags = endFlags
        )
    }
}
