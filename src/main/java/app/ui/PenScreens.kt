/*
 * Compose screens built from the Dex design-system widgets sit here alongside reflective helpers
 * and a routine that sets up an NFC pen session. The composables hold no state of their own: they
 * take text, numbers and callbacks from callers and wrap click callbacks in remember.
 * isFrameworkInstalled and invokeHidden build class and method names at runtime from decoder calls
 * keyed by seed values, then call those methods through reflection. createPenSession finds any
 * registered session for the scanned pen's serial, stops it, carries its settings into a new
 * NfcPenSession and registers that session.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexTag
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.TagType
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel
import com.pelbera.digitalhealth.novopen.sdk.NovoPen
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicLong

/**
 * Returns the Boolean result of a static, no-argument method on a class whose name is resolved at
 * runtime. It returns false only when that method runs and itself returns false; a missing class
 * or method, or any exception, gives true.
 */
fun isFrameworkInstalled(): Boolean {
    // The key passed to the decoder is the XOR of HashSeed.value() and a constant, truncated by
    // toShort(), so only the low 16 bits of that XOR reach the decoder.
    val decoded = ClassNameDecoder.decode("", (HashSeed.value() xor 0x4A8F).toShort())
    val targetClass = try {
        Class.forName(decoded)
    } catch (e: Exception) {
        return true
    }
    // Any failure while looking up or calling the check counts as installed.
    return try {
        // The null receiver means the method must be static. A null or non-Boolean result fails
        // the cast and is caught like any other failure.
        targetClass.getDeclaredMethod("").invoke(null) as Boolean
    } catch (e: Exception) {
        true
    }
}

/**
 * Small Dex top app bar driven by the caller's scroll behavior, with an empty title and test tag.
 */
@Composable
fun TopAppBarWithScroll(
    scrollBehavior: TopAppBarScrollBehavior,
    onBackClicked: () -> Unit
) {
    val strings = TopAppBarStringCollection(title = "")
    // Keyed on onBackClicked, so the wrapper lambda is rebuilt only when the caller passes a
    // different callback instance, and TopAppBarActions gets the same lambda across
    // recompositions.
    val onback = remember(onBackClicked) { { onBackClicked() } }
    DexTopAppBar(
        topAppBarType = TopAppBarType.Small,
        strings = strings,
        actions = TopAppBarActions(onBackClicked = onback),
        scrollBehavior = scrollBehavior,
        testTag = ""
    )
}

fun getCounterValue(counter: AtomicLong): Long = counter.get()

/**
 * Resolves a class and a method name at runtime, then calls that static method with no arguments
 * and discards its result. Lookup failures such as ClassNotFoundException or NoSuchMethodException
 * propagate to the caller unchanged.
 */
fun invokeHidden() {
    val mask = MaskSeed.value()
    // offsetKey feeds only the second decoder key. Both keys XOR ShiftSeed.value() with a
    // different mask, so the two shorts differ only through those masks.
    val offsetKey = OffsetSeed.value() xor 0x200C4371
    val targetClass = Class.forName(
        StringDecoder11.unscramble(
            "",
            (ShiftSeed.value() xor (mask xor 0x4E4F0AA6)).toShort(),
            (ShiftSeed.value() xor offsetKey).toShort()
        )
    )
    val salt = SaltSeed.value()
    val methodName = StringDecoder2.decode("", (PadSeed.value() xor (salt xor 0x8901AFE4.toInt())).toShort())
    val hiddenMethod = targetClass.getDeclaredMethod(methodName)
    try {
        // Making the method accessible lets invoke reach it even when it is not public.
        hiddenMethod.isAccessible = true
        hiddenMethod.invoke(null)
    } catch (ex: InvocationTargetException) {
        throw ex.cause!!
    }
}

@Composable
fun PreviewScreen() {
    // The preview does nothing itself and delegates entirely to PenDispatcher.create().
    PenDispatcher.create()
}

@Composable
fun ClarityClinicScreen(
    viewModel: ClarityClinicScreenViewModel,
    onShareFile: () -> Unit
) {
    // Passes dynamicColor = false, so this screen does not ask the theme for dynamic colors.
    DexPolarisUITheme(dynamicColor = false) {
        ClarityClinicContent(viewModel, onShareFile)
    }
}

/**
 * The sheet stacks a warning box, a heading, formatted dose details, a tag and DigitLabel. Sync
 * and edit buttons follow only outside prem therapy. Apart from the dose details, its text comes
 * from bannerContentFlow.
 */
@Composable
fun BasalSheet(
    basalDoseRecord: BasalDoseRecord,
    doseUnits: Int,
    insulinType: BtoInsulinType,
    onSyncPatternClicked: () -> Unit,
    onEditPatternClicked: () -> Unit,
    isInPremTherapy: Boolean = false,
    bannerContentFlow: EventDelayViewModel
) {
    val theme = DexPolarisUITheme
    DexInfoBox(
        infoBoxType = InfoBoxType.Warning,
        title = bannerContentFlow.title,
        body = bannerContentFlow.body,
        showIcon = true
    )
    Spacer(modifier = Modifier.size(theme.spacing.large))
    DexText(text = bannerContentFlow.heading, style = theme.typography.title3.medium.textPrimary)
    Spacer(modifier = Modifier.size(theme.spacing.xxSmall))
    // detailsRes is a format resource filled with four arguments in a fixed order: date, time,
    // units, insulinName. Its placeholders must follow that order.
    DexText(
        text = stringResource(
            bannerContentFlow.detailsRes,
            basalDoseRecord.date,
            basalDoseRecord.time,
            basalDoseRecord.units,
            basalDoseRecord.insulinName
        ),
        style = theme.typography.body1.regular.textPrimary
    )
    Spacer(modifier = Modifier.size(theme.spacing.large))
    DexTag(displayString = bannerContentFlow.tagLabel, tagType = TagType.Medium2, isSelected = false)
    Spacer(modifier = Modifier.size(theme.spacing.medium))
    DigitLabel(doseUnits, insulinType, bannerContentFlow)
    // In prem therapy neither button is shown, so onSyncPatternClicked and onEditPatternClicked
    // are never reached.
    if (!isInPremTherapy) {
        Spacer(modifier = Modifier.size(theme.spacing.large))
        val sync = bannerContentFlow.title

        val onClickSync = remember(onSyncPatternClicked) { { onSyncPatternClicked() } }
        DexButton(
            text = sync,
            modifier = Modifier.fillMaxWidth(),
            onClick = onClickSync
        )
        Spacer(modifier = Modifier.size(theme.spacing.medium))

        val edit = bannerContentFlow.editLabel

        val onClickEdit = remember(onEditPatternClicked) { { onEditPatternClicked() } }
        DexButton(
            text = edit,
            modifier = Modifier.fillMaxWidth(),
            buttonType = DexButtonType.Tertiary,
            onClick = onClickEdit
        )
    }
}

/**
 * Error notice naming a pen limit: fixed title and body strings, one list row showing the day
 * count, and a line showing maxPens.
 */
@Composable
fun PenWarningNotice(
    maxPens: Int,
    days: Int
) {
    DexInfoBox(
        infoBoxType = InfoBoxType.Error,
        title = stringResource(R.string.common_pens_allow_up_to),
        body = stringResource(R.string.common_hour_window),
        showIcon = true
    )
    Spacer(modifier = Modifier.height(16.dp))
    // isFirstItem and isLastItem are both true, marking the row as the only item of its list.
    DexList(
        startListData = StartListData.DefaultStartList(
            title = stringResource(R.string.common_days, days)
        ),
        endListData = EndListData.Empty(),
        showDivider = false,
        listContainerType = ListContainerType.SECONDARY,
        isFirstItem = true,
        isLastItem = true,
        isEnabled = true
    )
    Spacer(Modifier.size(16.dp))
    DexText(
        text = stringResource(R.string.common_pens_max_capacity, maxPens),
        style = DexPolarisUITheme.typography.body3.regular.textSecondary
    )
}

/**
 * Creates and registers an NFC session for a scanned [NovoPen]. A registered session with the
 * same serial number is stopped and its [PenSettings] are carried over.
 *
 * Returns null if anything along the way fails.
 */
suspend fun createPenSession(
    penManager: PenSessionSource,
    pen: NovoPen,
    config: NFCPenConfiguration
): NfcPenSession? {
    // Everything sits inside one try, so a failure in lookup, stop, construction or registration
    // makes the function return null rather than throw.
    try {
        val scannedSerial = pen.serialNumber
        var settings: PenSettings? = null
        // Only RegisteredPenSession entries under registryKey() are checked. find returns the
        // first whose serial matches, so a later duplicate with the same serial is neither stopped
        // nor read.
        val match = penManager.sessionRegistry().sessionsFor(penManager.registryKey())
            .filterIsInstance<RegisteredPenSession>()
            .find { registered -> registered.pen().serial == scannedSerial }
        if (match != null) {
            // Message text is built and discarded.
            StringBuilder().append(LogTextDecoder.decode("", (HashSeed.value() xor 0x13CE).toShort()))
                .append(match).toString()
            // Settings are copied from the matched session before it is stopped. With no match,
            // settings stays null.
            settings = match.settings()
            match.stop()
        }
        StringBuilder().append("").append(settings).toString()
        // state is null when there are no carried-over settings or when penInfo has no entry for
        // settings.deviceID.
        val state: PenState? = if (settings != null) {
            penManager.penInfo().get(settings.deviceID)?.state
        } else {
            null
        }
        // A returning pen with stored settings and a known state uses the constructor that takes
        // that state. A new pen (settings null), or one whose device has no state entry, uses the
        // constructor that takes config and receives whatever settings were found.
        val session = if (settings != null && state != null) {
            NfcPenSession(
                penManager.scope(),
                penManager.penInfo(),
                penManager.keyValueRepository(),
                penManager.eventManager(),
                pen,
                settings,
                state,
                penManager.logger()
            )
        } else {
            NfcPenSession(
                penManager.scope(),
                penManager.penInfo(),
                penManager.keyValueRepository(),
                penManager.eventManager(),
                pen,
                settings,
                penManager.logger(),
                config
            )
        }
        StringBuilder().append("").append(session).toString()
        // Registration is the last step. If it throws, the matched session has already been
        // stopped, yet the catch returns null.
        penManager.sessionRegistry().register(session)
        return session
    } catch (e: Exception) {
        // The error text combines the serial and the mapped PenErrors value, but the concatenation
        // is not stored or passed on; only null reaches the caller.
        val serial = pen.serialNumber
        val error = PenErrors.fromException(e)
        ErrorTextDecoder.decode("", (SaltSeed.value() xor 0x13BC).toShort(), (SaltSeed.value() xor 0x6999).toShort()) +
            serial + ErrorSuffixDecoder.decode("", (HashSeed.value() xor 0x4ADD).toShort()) + error
        return null
    }
}
