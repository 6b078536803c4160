/*
 * Bundles the top bar config, session, insets, strings, display options and all screen callbacks
 * into one object, so the screen can be built now and drawn later. Invoking it inside composition
 * passes all eighteen values, in declaration order, to AllowNotificationsScreen and holds no other
 * state.
 */
package app.ui

import android.net.Uri
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import java.time.LocalDate
import java.time.LocalTime

internal class ShareScreenContent(
    val config: TopAppBarConfig,
    val session: SessionEntry,
    val insets: WindowInsets,
    val strings: ConnectionStrings,
    val options: GraphDisplayOptions,
    val onBack: () -> Unit,
    val onNext: () -> Unit,
    val onEdit: () -> Unit,
    val isEnabled: () -> Boolean,
    val onSkip: () -> Unit,
    val onDateSelected: (LocalDate) -> Unit,
    val onTimeSelected: (LocalTime) -> Unit,
    val onPhotoSelected: (PhotoInfo) -> Unit,
    val onUriSelected: (Uri) -> Unit,
    val onRetry: () -> Unit,
    val onNicknameChanged: (String) -> Unit,
    val onDone: () -> Unit,
    val onToggle: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so reordering either parameter list can silently swap
        // same-typed lambdas such as onBack and onNext.
        AllowNotificationsScreen(
            config,
            session,
            insets,
            strings,
            options,
            onBack,
            onNext,
            onEdit,
            isEnabled,
            onSkip,
            onDateSelected,
            onTimeSelected,
            onPhotoSelected,
            onUriSelected,
            onRetry,
            onNicknameChanged,
            onDone,
            onToggle,
        )
    }
}
