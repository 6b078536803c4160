/*
 * Builds Compose screens for pen and reading displays from the DexPolaris theme's text styles and
 * spacing. ReadingScreen stacks a title, a small spacer, a formatted detail line and a large
 * trailing spacer. WaitingForPenForm lays text over a full-width illustration. The other functions
 * pass their input to one other call, and those with a return value return its result unchanged.
 */
package app.ui

import android.app.Activity
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration

@Composable
fun DeviceScreen(lastSync: LastSyncInfo) {
    LastSyncText(lastSync)
}

@Composable
fun ReadingScreen(glucoseReading: ItemInfo, showNotes: Boolean = true, previousReading: ConfigRecord2, titleVariant: Int) {
    // A titleVariant of 0 shows the previous reading's origin as the title; any other value, such
    // as 1 or -1, shows its value instead.
    if (titleVariant == 0) {
        DexText(
            text = previousReading.origin,
            style = DexPolarisUITheme.typography.title3.medium.textPrimary,
            testTag = "",
        )
    } else {
        DexText(
            text = previousReading.value,
            style = DexPolarisUITheme.typography.title3.medium.textPrimary,
            testTag = "")
    }

    Spacer(Modifier.size(DexPolarisUITheme.spacing.xxSmall))

    // Both branches use a field of previousReading as the string resource id and fill it with
    // glucoseReading fields; when showNotes is true, company is passed as a fourth format
    // argument, otherwise only value, units and origin are supplied.
    val formattedDate = if (showNotes) {
        stringResource(
            previousReading.dateWithTimeAndDayOfWeek,
            glucoseReading.value,
            glucoseReading.units,
            glucoseReading.origin,
            glucoseReading.company
        )
    } else {
        stringResource(previousReading.dateWithTime, glucoseReading.value, glucoseReading.units, glucoseReading.origin)
    }

    DexText(
        text = formattedDate,
        style = DexPolarisUITheme.typography.body1.regular.textPrimary
    )

    Spacer(Modifier.size(DexPolarisUITheme.spacing.large))
}

@Composable
fun NfcPenScreen() {
    PenScreenScaffold(HealthConnectComposables.consentWidth)
}

@Composable
fun WaitingForPenForm(
    text: String
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
    ) {
        // The illustration is decorative, so a null content description keeps it out of
        // accessibility announcements.
        Image(
            painter = painterResource(id = ResourceIds51.penIllustration),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth // content scaled to fill (cropping if necessary)
        )

        // Drawn after the image, so it sits on top; the 36 dp horizontal inset keeps the text away
        // from the illustration's edges.
        ConnectionCardText(text, Modifier
            .fillMaxWidth()
            .padding(horizontal = 36.dp))
    }
}

/**
 * Suspends until setConfigurations finishes and returns its Response unchanged.
 */
internal suspend fun NfcPenConfigurator.configurePen(
    activity: Activity,
    configuration: NFCPenConfiguration
): Response<NfcPreviousReading> = setConfigurations(activity, configuration)

fun ImageView.getBinding(): ImageViewBinding {
    return findBinding(this)
}
