/*
 * Builds the sensor pairing and re-pairing screens in Jetpack Compose, registers a
 * product-selection destination on a navigation graph, and holds small helpers for glucose units,
 * little-endian byte packing, reflective drawable wrapping, part sets and writing strings to
 * streams. Both pairing screens get their view model from a default argument that reads the
 * current ViewModelStoreOwner, so they must be composed under one. The re-pair screen reads state
 * from its view model's flow, picks one of four card layouts from that state, and keeps a local
 * flag that decides whether the skip dialog is shown. The helpers never touch the screens' state.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.ProgressBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.pairing.SensorPairViewModel
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.repair.SensorRePairViewModel
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.StringReader
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import kotlin.math.round

/**
 * Registers one destination and passes both callbacks through to the screen unchanged, so the
 * caller decides what selection and back do.
 */
fun NavGraphBuilder.addSensorDestination(
    onSelect: (String) -> Unit,
    onBack: () -> Unit
) {
    // The route type is the key navigation matches on, so navigating to ProductRoute.SelectProduct
    // shows SelectProductScreen.
    composable<ProductRoute.SelectProduct> {
        SelectProductScreen(onBack = onBack, onSelect = onSelect)
    }
}

/**
 * Shows a title, a message and one button inside a Scaffold, and the button only calls onDismiss.
 */
@Composable
fun SensorPairScreen(
    model: SensorPairViewModel = run {
        // Composing without a ViewModelStoreOwner throws here, before any content is built.
        val owner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("")
        // The result is cast, so a view model of another type would fail here with a
        // ClassCastException.
        createViewModel(
            SensorPairViewModel::class, owner.viewModelStore, null, creationExtrasOf(owner), null,
            rememberViewModelScope(), null
        ) as SensorPairViewModel
    },
    onDismiss: () -> Unit
) {
    // Back presses are swallowed on this screen
    BackHandler { }
    val onButtonClick = { onDismiss() }
    val title = stringResource(AppStrings.sensorPairTitle)
    val message = AnnotatedStrings.fromResource(AppStrings.sensorPairMessage).toString()
    val buttonText = stringResource(AppStrings.sensorPairButton)
    // The scaffold's inner padding goes on the column so the content is not drawn under the
    // scaffold's bars.
    Scaffold { innerPadding ->
        Column(Modifier.padding(innerPadding)) {
            Text(title)
            Text(message)
            Button(onClick = onButtonClick) {
                Text(buttonText)
            }
        }
    }
}

/**
 * Shows a sensor card over an image, a title, a body naming the sensor, a main button that calls
 * onDismiss and a link that opens a skip dialog whose confirm calls onContinue.
 */
@Composable
fun SensorRePairScreen(
    model: SensorRePairViewModel = run {
        val owner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("")
        createViewModel(
            SensorRePairViewModel::class, owner.viewModelStore, null, creationExtrasOf(owner), null,
            rememberViewModelScope(), null
        ) as SensorRePairViewModel
    },
    onDismiss: () -> Unit,
    onContinue: () -> Unit
) {
    // Back presses are swallowed on this screen
    BackHandler { }
    // Reading value here means each new state from the flow recomposes the screen, and collection
    // stops while the lifecycle is below STARTED.
    val value = model.uiState.collectAsStateWithLifecycle().value
    // remember keeps the flag across recompositions but not across configuration changes, so a
    // rotation closes an open skip dialog.
    var showSkipDialog by remember { mutableStateOf(false) }
    val titleDescription = stringResource(AppStrings.rePairTitleDescription)
    // Built from the same resource and sensor label as the visible body text further down, so the
    // spoken description matches what is shown.
    val bodyDescription = stringResource(AppStrings.rePairBody, value.sensorLabel())
    val buttonDescription = stringResource(AppStrings.rePairButtonDescription)
    val linkDescription = stringResource(AppStrings.rePairLinkDescription)
    // The link only opens the dialog; continuing happens from the dialog's confirm action.
    val onLinkClick = { showSkipDialog = true }
    val onButtonClick = { onDismiss() }
    if (showSkipDialog) {
        // The first lambda hides the dialog and then calls onContinue, while the second only hides
        // it, so dismissing leaves the user on this screen.
        SkipRePairDialog(
            {
                showSkipDialog = false
                onContinue()
            },
            { showSkipDialog = false }
        )
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Box {
            // A null content description marks the image as decorative for accessibility, and
            // FillWidth scales it to the available width.
            Image(
                painterResource(AppDrawables.sensorRePairImage),
                null,
                Modifier.fillMaxHeight(0.45f).setTagAndId(""),
                contentScale = ContentScale.FillWidth
            )
            // Aligned to the bottom centre of the Box, so the card overlays the lower edge of the
            // image.
            Row(
                Modifier.align(Alignment.BottomCenter).padding(
                    start = DexPolarisUITheme.spacing.large,
                    end = DexPolarisUITheme.spacing.large,
                    bottom = DexPolarisUITheme.spacing.large
                )
            ) {
                // Picks the card from the state type; for RePairActive with remaining 3 and total
                // 10, the days string is formatted with 3 and 10 and the card gets those same
                // numbers.
                when (value) {
                    is RePairActive -> {
                        val cardTitle = stringResource(AppStrings.sensorCardTitle)
                        val progressStrings = ProgressBarStringCollection(
                            stringResource(R.string.progress_bar),
                            stringResource(R.string.progress_bar_percent_remaining),
                            stringResource(R.string.progress_bar_remaining_days, value.remaining, value.total)
                        )
                        val card = StartCardData.LargeIconCard(
                            cardTitle,
                            value.subtitle,
                            remaining = value.remaining,
                            total = value.total,
                            progressStrings = progressStrings,
                            icon = DexIconData(R.drawable.img_g7_wearable_signal_success)
                        )
                        DexCard(data = card, hasBorder = true, fillWidth = true, testTag = "")
                    }
                    is RePairExpiring -> {
                        val cardTitle = stringResource(AppStrings.sensorCardTitle)
                        val progressStrings = ProgressBarStringCollection(stringResource(R.string.progress_bar))
                        val card = StartCardData.LargeIconCard(
                            cardTitle,
                            value.subtitle,
                            progress = value.progress,
                            progressStrings = progressStrings,
                            icon = DexIconData(R.drawable.img_g7_wearable_clock_warning)
                        )
                        DexCard(data = card, hasBorder = true, fillWidth = true, testTag = "")
                    }
                    is RePairWarning -> {
                        val cardTitle = stringResource(AppStrings.sensorWarningCardTitle)
                        val card = StartCardData.LargeIconCard(
                            cardTitle,
                            value.subtitle,
                            value.detail,
                            icon = DexIconData(R.drawable.img_g7_wearable_warning_low)
                        )
                        DexCard(data = card, hasBorder = true, fillWidth = true, testTag = "")
                    }
                    // RePairEmpty is matched by equality, and its card has empty title and
                    // subtitle, the plain wearable icon and no test tag.
                    RePairEmpty -> {
                        DexCard(
                            data = StartCardData.LargeIconCard(
                                "",
                                "",
                                icon = DexIconData(R.drawable.img_g7_wearable)
                            ),
                            hasBorder = true,
                            fillWidth = true
                        )
                    }
                }
            }
        }
        DexText(
            stringResource(AppStrings.rePairTitle),
            Modifier.padding(
                start = DexPolarisUITheme.spacing.xxLarge,
                end = DexPolarisUITheme.spacing.xxLarge
            ),
            style = DexPolarisUITheme.typography.title1.bold.textPrimary,
            semantics = { contentDescription = titleDescription },
            testTag = ""
        )
        DexText(
            stringResource(AppStrings.rePairBody, value.sensorLabel()),
            Modifier.padding(
                start = DexPolarisUITheme.spacing.xxLarge,
                top = DexPolarisUITheme.spacing.large,
                end = DexPolarisUITheme.spacing.xxLarge
            ),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            semantics = { contentDescription = bodyDescription },
            testTag = ""
        )
        Spacer(Modifier.weight(1f))
        Column(
            Modifier.fillMaxWidth().navigationBarsPadding().padding(
                horizontal = DexPolarisUITheme.spacing.xxLarge,
                vertical = DexPolarisUITheme.spacing.huge
            )
        ) {
            // The button receives a string resource id rather than a resolved string, while its
            // description is set through semantics.
            ActionButton(
                Modifier.semantics { contentDescription = buttonDescription },
                AppStrings.rePairButton,
                "",
                onClick = onButtonClick
            )
            // The whole row is clickable because of fillMaxWidth, not just the text.
            DexText(
                stringResource(AppStrings.rePairLink),
                Modifier.fillMaxWidth()
                    .padding(top = DexPolarisUITheme.spacing.large)
                    .clickable { onLinkClick() },
                textAlign = TextAlign.Start,
                style = DexPolarisUITheme.typography.body1.medium.textSecondary,
                semantics = { contentDescription = linkDescription },
                testTag = ""
            )
        }
    }
}

// mmol/L values are rounded to one decimal place
fun glucoseValueOf(mgdl: Mgdl, units: GlucoseUnits): GlucoseReading = when (units) {
    // Scales by 10, rounds, then divides back; a converted 6.14 becomes 61.4, rounds to 61.0 and
    // gives 6.1, and an exact tie rounds to the even neighbour.
    GlucoseUnits.MillimolesPerLiter -> MmolReading(round(mgdl.toMmol().value * 10) / 10)
    // Milligrams per decilitre pass through with no rounding.
    GlucoseUnits.MilligramsPerDeciliter -> MgdlReading(mgdl.valueInMgdl)
}

fun wrapBitmap(context: Context, bitmap: Bitmap): DrawableHolder {
    // Looks up a public method with no parameters by name; a missing class or method throws here
    // before anything is invoked.
    val method = Class.forName("").getMethod("")
    val resources = try {
        // Turning off access checks before the call lets the invocation go through even where
        // normal access rules would refuse it.
        method.isAccessible = true
        method.invoke(context)
    } catch (e: InvocationTargetException) {
        // Rethrows the invoked method's own exception instead of the reflection wrapper; a wrapper
        // with no cause throws a NullPointerException instead.
        throw e.cause!!
    }
    // The invoked result must be a Resources or the cast fails, and the bitmap is wrapped using
    // the bitmap pool of the context's ImageCache.
    return DrawableHolders.obtain(
        resources as Resources,
        BitmapHolders.obtain(bitmap, ImageCache.get(context).bitmapPool)
    ) as DrawableHolder
}

@Composable
fun BtoTruncatedTerminationScreen(
    insulinType: BtoInsulinType?,
    value: Int?,
    onOk: () -> Unit,
    onAction: (Any?) -> Unit
) {
    // Both strings are resolved here and handed on, so BtoMessageScreen receives ready text.
    val title = stringResource(AppStrings.truncatedTerminationTitle)
    val message = stringResource(AppStrings.truncatedTerminationMessage)
    // insulinType and value may be null and are passed on as they are, and the OK event always
    // names this screen and the OK button.
    BtoMessageScreen(
        insulinType = insulinType,
        value = value,
        title = title,
        message = message,
        onOk = onOk,
        okEvent = ScreenButtonEvent(ScreenName.BtoNegativeTruncatedTerminationScreen, ButtonName.OK),
        onAction = onAction
    )
}

// Reads an unsigned little-endian 16-bit value
fun readUInt16(bytes: ByteArray, offset: Int): Int =
    (bytes[offset].toInt() and 0xff) + ((bytes[offset + 1].toInt() and 0xff) shl 8)

// Writes the lowest `count` bytes of `value` in little-endian order
fun writeLittleEndian(value: Int, bytes: ByteArray, offset: Int, count: Int) {
    // Writes one byte per step, lowest first: value 0x1234 with count 2 puts 0x34 at offset and
    // 0x12 at offset plus 1.
    var remainingValue = value
    var position = offset
    var remaining = count
    // A count of zero or less writes nothing; an offset too near the array end throws
    // ArrayIndexOutOfBoundsException.
    while (remaining > 0) {
        bytes[position] = remainingValue.toByte()
        // shr is an arithmetic shift, so for negative values bytes past the fourth come out as
        // 0xff; for example -1 with count 5 writes five 0xff bytes.
        remainingValue = remainingValue shr 8
        position++
        remaining--
    }
}

/**
 * Passes the six parts in the order given along with a key derived from the style, and a null
 * style goes to PartStyles.keyOf as it is.
 */
fun buildPartSet(
    first: Part,
    second: Part,
    third: Part,
    fourth: Part,
    fifth: Part,
    sixth: Part,
    style: PartStyle?
): PartSet = PartSets.create(
    PartStyles.keyOf(style), false, PartDefaults.get(),
    first, second, third, fourth, fifth, sixth
)

fun pipeString(s: String, stream: OutputStream) {
    val reader = StringReader(s)
    // Encodes with the platform default charset, so the same string can produce different bytes on
    // devices with different settings.
    val writer = OutputStreamWriter(stream, Charset.defaultCharset())
    StreamCopier.copy(reader, writer)
    // The flush pushes bytes still buffered in the writer's encoder to the stream; the stream is
    // not closed, so the caller still owns it.
    writer.flush()
}
