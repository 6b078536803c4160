package app.ui

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexDivider
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexXXLargeSpacer
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Enumeration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

@Composable
fun CustomerMessageScreen(
    model: CustomerMessageViewModel,
    onBack: () -> Unit = {}
) {
    // Observe state from the ViewModel
    val uiState = model.uiState.collectAsState()

    // Determine the icon code: fallback to 0 when iconRes is null
    val iconCode = uiState.value.iconRes ?: 0

    // Wrap content in DexPolarisUITheme so all composables in this scope inherit the theme tokens
    DexPolarisUITheme(dynamicColor = false) {
        CustomerMessageContent(
            iconCode = iconCode,
            onBackPressed = onBack
        )
    }
}

fun createWithValue(value: Int): ValueConfig = ValueConfig().withValue(value) as ValueConfig

@Composable
/**
 * Displays the details of an alert, including its title and body text.
 *
 * This composable provides a structured layout for alert information,
 * typically used to show comprehensive information about an alert event.
 *
 * @param alert The [ConfigRecord] containing the alert's title and body text.
 * @param modifier The [Modifier] to be applied to this composable, allowing for customization of layout, size, and appearance.
 */
fun AlertDetailsContent(alert: ConfigRecord, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        DexText(
            text = alert.titleText,
            style = DexPolarisUITheme.typography.title3.medium.textPrimary,
            testTag = ""
        )

        DexLargeSpacer()

        DexText(
            text = alert.bodyText,
            style = DexPolarisUITheme.typography.body1.regular.textSecondary,
            testTag = ""
        )

        DexXXLargeSpacer()

        DexDivider()
        DexLargeSpacer()

        AlertInfoRow(
            label = alert.infoLabel,
            value = alert.infoValue,
            description = alert.infoDescription
        )
    }
}

/**
 * Converts an [AlertSound] enum value to a user-friendly string resource ID.
 *
 * This function provides localized and descriptive labels for different alert sounds.
 *
 * @param sound The [AlertSound] enum value for which to retrieve the label.
 * @return The integer resource ID of the string representing the [sound].
 */
fun soundLabelRes(sound: AlertSound): Int = when (sound) {


    // Alert Sounds
    AlertSound.BABY_CRY -> R.string.baby_cry
    AlertSound.BEEP -> R.string.beep
    AlertSound.DINGING -> R.string.dinging
    AlertSound.DOOR_BELL -> R.string.door_bell
    AlertSound.SIREN -> R.string.siren
    AlertSound.HIGH -> R.string.high
    AlertSound.LOW -> R.string.low
    AlertSound.SIGNAL_LOSS_ALERT -> R.string.signal_loss_alert
    AlertSound.URGENT_LOW -> R.string.urgent_low


    // G7 Alert Sounds
    AlertSound.G7_URGENT_LOW_MEDIUM,
    AlertSound.G7_URGENT_LOW_SOFT,
    AlertSound.G7_URGENT_LOW_INTENSE -> R.string.g7_urgent_low

    AlertSound.G7_URGENT_LOW_SOON_SOFT,
    AlertSound.G7_URGENT_LOW_SOON_MEDIUM,
    AlertSound.G7_URGENT_LOW_SOON_INTENSE -> R.string.g7_urgent_low_soon

    AlertSound.G7_LOW_SOFT,
    AlertSound.G7_LOW_MEDIUM,
    AlertSound.G7_LOW_INTENSE -> R.string.g7_low

    AlertSound.G7_HIGH_SOFT,
    AlertSound.G7_HIGH_MEDIUM,
    AlertSound.G7_HIGH_INTENSE -> R.string.g7_high

    AlertSound.G7_RISING_FAST_SOFT,
    AlertSound.G7_RISING_FAST_MEDIUM,
    AlertSound.G7_RISING_FAST_INTENSE -> R.string.g7_rising_fast


    AlertSound.G7_FALLING_FAST_SOFT,
    AlertSound.G7_FALLING_FAST_MEDIUM,
    AlertSound.G7_FALLING_FAST_INTENSE -> R.string.g7_falling_fast

    AlertSound.G7_SYSTEM_SOFT,
    AlertSound.G7_SYSTEM_MEDIUM,
    AlertSound.G7_SYSTEM_INTENSE -> R.string.g7_system

    AlertSound.POLICE_SIREN -> R.string.siren

    AlertSound.G7_SIGNAL_LOSS_SOFT,
    AlertSound.G7_SIGNAL_LOSS_MEDIUM,
    AlertSound.G7_SIGNAL_LOSS_INTENSE -> R.string.g7_signal_loss

    AlertSound.G7_BRIEF_SENSOR_ISSUE_SOFT,
    AlertSound.G7_BRIEF_SENSOR_ISSUE_MEDIUM,
    AlertSound.G7_BRIEF_SENSOR_ISSUE_INTENSE -> R.string.g7_brief_sensor_issue

    AlertSound.G7_TECHNICAL_ALERT_SOFT,
    AlertSound.G7_TECHNICAL_ALERT_MEDIUM,
    AlertSound.G7_TECHNICAL_ALERT_INTENSE -> R.string.g7_technical_alert

    //VIBRATIONS
    AlertSound.VIBRATE_ONLY -> R.string.vibrate_only

    AlertSound.TRUCK_SIREN -> R.string.truck_siren
    AlertSound.BLAMO_DINGS -> R.string.blamo_dings
    AlertSound.BUZZER_ALARM_CLOCK -> R.string.buzzer_alarm_clock
    AlertSound.FALL_RATE -> R.string.fall_rate
    AlertSound.HIGH_ALERT -> R.string.high_alert
    AlertSound.LOW_ALERT -> R.string.low_alert
    AlertSound.NERD_ALERT -> R.string.nerd_alert
    AlertSound.RISE_RATE -> R.string.rise_rate
    AlertSound.SHORT_BEEPS -> R.string.short_beeps
    AlertSound.SONAR_HORN -> R.string.sonar_horn
    AlertSound.TACATACA -> R.string.tacataca
    AlertSound.UH_OH -> R.string.uh_oh
    AlertSound.URGENT_LOW_ALARM -> R.string.urgent_low_alarm
    AlertSound.URGENT_LOW_SOON -> R.string.urgent_low_soon
}

suspend fun startFlow(launcher: FlowLauncher, activity: Activity, value: String): Any =
    LaunchResult.failure(LaunchError(LaunchErrorType.NOT_SUPPORTED))

@Composable
fun CustomerMessagePreview() {
    DexPolarisUITheme {
        CustomerMessageContent(
            iconCode = 0,
            onBackPressed = {}
        )
    }
}

// Every lookup below goes through reflection; any failure just ends reading and returns what was collected.
fun loadCertificates(apkPath: String): List<X509Certificate> {
    val certificates = ArrayList<X509Certificate>()

    // Open the archive at the given path
    val zipFile = try {
        val constructor = Class.forName("").getConstructor(Class.forName(""))
        constructor.isAccessible = true
        constructor.newInstance(apkPath) as ZipFile
    } catch (e: Throwable) {
        return certificates
    }

    try {
        val cf = CertificateFactory.getInstance("")

        val entriesMethod = Class.forName("").getMethod("")
        entriesMethod.isAccessible = true
        val entries = entriesMethod.invoke(zipFile) as Enumeration<*>

        while (entries.hasMoreElements()) {
            val entry = entries.nextElement() as ZipEntry

            val nameMethod = Class.forName("").getMethod("")
            nameMethod.isAccessible = true
            val name = nameMethod.invoke(entry) as String

            if (name.startsWith("") && name.endsWith("")) {
                try {
                    val streamMethod = Class.forName("").getMethod("", Class.forName(""))
                    streamMethod.isAccessible = true
                    val inputStream = streamMethod.invoke(zipFile, entry) as InputStream
                    val cert = cf.generateCertificate(inputStream) as X509Certificate
                    certificates.add(cert)
                    inputStream.close()
                } catch (e: Exception) {
                    // An unreadable entry is skipped; only errors raised by the invoked method end the loop
                    val cause = (e as? InvocationTargetException)?.cause
                    if (cause != null && cause !is Exception) throw cause
                }
            }
        }
    } catch (e: Throwable) {
        // Stop reading; the file is still closed below
    }

    try {
        val closeMethod = Class.forName("").getMethod("")
        closeMethod.isAccessible = true
        closeMethod.invoke(zipFile)
    } catch (e: Throwable) {
        // Closing failures are ignored
    }
    return certificates
}

@Composable
fun ToggleOptions(
    selectedOption: Int,
    onOptionSelected: (Int) -> Unit,
    onOptionConfirmed: (Int) -> Unit
) {
    val options = listOf(
        SelectableOption(ToggleState.TURNED_ON.ordinal, toggleLabel(true)),
        SelectableOption(ToggleState.TURNED_OFF.ordinal, toggleLabel(false))
    )
    Column {
        OptionList(options, selectedOption, onOptionSelected, onOptionConfirmed)
    }
}

fun logError(tag: String, message: String, throwable: Throwable) {
    LogDispatcher.dispatch(
        ErrorLogAction(tag, message, throwable),
        ErrorReportAction(tag, message, throwable)
    )
}

fun createComponent(dependencies: ComponentDependencies): Component = DefaultComponent(dependencies)

fun defaultConfiguration(): Configuration = DefaultConfiguration
