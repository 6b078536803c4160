/*
 * Renders the reports content from fixed values: five sections, namely a non-clickable section, a
 * permission, a millimoles-per-liter unit preference, a friend and a disabled range. Inviting is
 * shown as allowed and in progress.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits

/**
 * The padding supplied by the enclosing layout is applied before the full-width modifier, so the
 * content stays inside the space the caller leaves for it.
 */
val InviteFollowerContent: @Composable (PaddingValues) -> Unit = { values ->
    ReportsContent(
        modifier = Modifier.padding(values).fillMaxWidth(),
        state = ReportsUiState(
            sections = listOf(
                SectionContent(
                    clickable = false,
                    values = listOf(),
                    icon = PlaceholderIconModule(10)
                ),
                Permission(
                    item = PermissionValue(UnsetValue)
                ),
                UnitPreference(
                    glucoseUnits = GlucoseUnits.MillimolesPerLiter
                ),
                Friend(
                    friend = FriendValue(DefaultStateHolder)
                ),
                RangeUiState(
                    settings = RangeValue(RangeLimit(20, null)),
                    lowGlucose = 100f,
                    enabled = false,
                    showTitle = false
                )
            )
        ),
        allowInvite = true,
        inProgress = true,
        onInviteSelected = ArgumentValidator
    )
}
