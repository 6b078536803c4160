/*
 * Builds a safety-information onboarding screen and a bordered information card, alongside
 * standalone helpers for a reflective flag, squared distance, list mapping, thread-local storage
 * and masked buffer reads. SafetyInformationScreen gets its collaborators from Koin, starts
 * onboarding progress once, and shows a title and subtitle in a Scaffold. Its top bar and the
 * system back gesture share one handler that passes the view model's current text to onSkip. The
 * bottom bar can raise an alert dialog held in local state. SafetyInformationContent shows its
 * lower link row only when its onBack predicate returns true for the title.
 */
package app.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fendaria.appco.dexanalytics.domain.entity.ReportType
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexAlertDialog
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.dexcomone.ui.FendariaConnectionChecker
import com.fendaria.phoenix.ui.screens.onboarding.express.safety.SafetyInformationViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel
import java.nio.ByteBuffer
import java.util.Date
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Renders the card with the default onBack, which returns false, so the divider and link row stay
 * hidden. The null headerText leaves out the image.
 */
@Composable
fun ThemedPreview() {
    DexPolarisUITheme {
        SafetyInformationContent(title = "",
            text = "",
            date = Date(),
            testText = "",
            showLearnMore = Int.MAX_VALUE,
            headerText = null)
    }
}

/**
 * Same as ThemedPreview except onBack returns true, so the divider and clickable link row are
 * drawn.
 */
@Composable
fun ThemedLinkPreview() {
    DexPolarisUITheme {
        SafetyInformationContent(title = "",
            text = "",
            date = Date(),
            testText = "",
            showLearnMore = Int.MAX_VALUE,
            onBack = { true },
            headerText = null)
    }
}

/**
 * Returns true unless the looked-up class exists and its static no-argument method reports otherwise.
 */
fun invokeReflectiveFlag(): Boolean {
    // Starts as true so every early exit and swallowed failure below reports true.
    var result = true
    val target = try {
        Class.forName("")
    } catch (e: Exception) {
        // If the lookup throws, this returns before either seed is read.
        return result
    }
    // The two seeds are read in this order, and each is paired with its own constant below.
    // Swapping the calls changes both arguments. toShort keeps only the low 16 bits of each xor.
    val firstSeed = KeySeed.value()
    val secondSeed = KeySeed.value()
    val methodName = StringCipher.decode("", (firstSeed xor 0x6bc2).toShort(), (secondSeed xor 0x33e3).toShort())
    try {
        // invoke with a null receiver only works for a static method. A missing method, a thrown
        // invocation, or a null or non-Boolean result all land in the empty catch, leaving result
        // as true.
        result = target.getDeclaredMethod(methodName).invoke(null) as Boolean
    } catch (e: Exception) {
    }
    return result
}

/**
 * Squares the x, y and z differences and adds them, x and y first, then z. No root is taken, so
 * callers comparing distances must compare squared values. Each cast throws ClassCastException if
 * an operation returns a Numeric that is not a DecimalValue.
 */
fun squaredDistance(from: Point3, to: Point3): DecimalValue {
    val dx: Numeric = (to.x.subtract(from.x) as DecimalValue).square() as DecimalValue
    val dy = (to.y.subtract(from.y) as DecimalValue).square() as DecimalValue
    val dz = (to.z.subtract(from.z) as DecimalValue).square() as DecimalValue
    return (dx.add(dy) as DecimalValue).add(dz) as DecimalValue
}

/**
 * onBack is evaluated during composition as a predicate on title, not as a back action. onConfirm
 * receives date when the link label is tapped, and date has no other use. headerText is a drawable
 * resource id; when it is null the image column stays empty.
 */
@Composable
fun SafetyInformationContent(title: String,
                             text: String,
                             date: Date,
                             testText: String,
                             showLearnMore: Int,
                             onBack: (String) -> Boolean = { false },
                             onConfirm: (Date) -> Unit = {},
                             headerText: Int?) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .border(BorderStroke(1.dp, colorResource(id = R.color.border)),
            RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(8.dp))
        .background(colorResource(id = R.color.surface)),
        contentAlignment = Alignment.Center) {
        Column(modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)) {
                // The text column has weight 1f, so it takes the row's width left over after the
                // fixed 117dp image column.
                Column(modifier = Modifier.weight(1f)) {
                    ConstraintLayout(modifier = Modifier.padding(0.dp)) {
                        val textRef = createRef()
                        DexText(text = text,
                            modifier = Modifier.constrainAs(textRef) {
                                start.linkTo(parent.start)
                            },
                            maxLines = showLearnMore)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    DexText(text = testText,
                        color = colorResource(id = R.color.border),
                        fontSize = DexPolarisUITheme.typography.body3.regular.textPrimary.fontSize)
                }
                Column(modifier = Modifier.align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Center) {
                    if (headerText != null) {
                        Image(painter = painterResource(id = headerText),
                            contentDescription = title,
                            contentScale = ContentScale.Fit,
                            modifier = Modifier
                                .height(19.dp)
                                .width(117.dp)
                                .setTagAndId(""))
                    }
                }
            }
            // Called again on each recomposition, so the row can appear or vanish whenever the
            // predicate's answer changes.
            if (onBack(title)) {
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp)
                    .height(1.dp)
                    .background(colorResource(id = R.color.divider)))
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    DexText(text = stringResource(id = R.string.authors_label),
                        modifier = Modifier.clickable {
                            onConfirm(date)
                        },
                        color = colorResource(id = R.color.link),
                        fontSize = DexPolarisUITheme.typography.body3.regular.textPrimary.fontSize)
                }
            }
        }
    }
}

@Composable
fun ReportTypeText(type: ReportType): String {
    // Keyed on type, so the lambda is rebuilt only when type changes. It ignores the Context it is
    // given and returns type.toString().
    val describe = remember(type) { { context: Context -> type.toString() } }
    return rememberLocalizedText(describe)
}

fun mapElements(iterable: Iterable<*>): FluentChain {
    // Wraps the iterable in a FluentChain and applies the shared ElementMapper.INSTANCE to its
    // elements.
    return FluentChain.from(iterable).map(ElementMapper.INSTANCE)
}

/**
 * Stores value for the calling thread only; other threads keep their own values.
 */
fun <T> ThreadLocal<T>.storeValue(value: T) {
    set(value)
}

/**
 * Reads the int at [index] and masks it with the runtime key.
 */
fun readMaskedInt(buffer: ByteBuffer, index: Int): Long {
    // toLong sign-extends, so a negative int fills the upper 32 bits with ones. For example, -1
    // becomes all ones, and the method then returns key xor salt unchanged.
    val value = buffer.getInt(index).toLong()
    val key = RuntimeKeys.longKey()
    // The salt is built from two constants at runtime and combined with the key. The result keeps
    // only bits set in both the read value and key xor salt.
    val salt = 0x4d8d17e600ca87c0L xor 0x4880cc30df3901e7L
    return value and (key xor salt)
}

@Composable
fun SafetyInformationScreen(onBack: () -> Unit,
                            onNext: () -> Unit,
                            onSkip: (String) -> Unit,
                            fendariaConnectionChecker: FendariaConnectionChecker = koinInject(),
                            onboardingProgressViewModel: OnboardingProgressViewModel = sharedOnboardingProgressViewModel(),
                            safetyInformationViewModel: SafetyInformationViewModel = koinViewModel()) {
    // Controls whether the alert dialog is shown. The bottom bar's onShowDialog sets it true; both
    // dismissal and confirmation set it false.
    var safetyInformationState by remember { mutableStateOf(false) }
    val safetyTitle = stringResource(R.string.safety_title)
    val safetySubtitle = stringResource(R.string.safety_subtitle)
    val secondaryButtonText = stringResource(R.string.safety_header)
    val primaryButtonText = stringResource(R.string.version_number)
    // The Unit key makes this run once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        onboardingProgressViewModel.start(safetyInformationViewModel)
    }
    // Collected with lifecycle awareness, so updates pause while the screen is below the started
    // state. Only the text field is kept.
    val safetyInformationUiState = safetyInformationViewModel.uiState.collectAsStateWithLifecycle().value.text
    var exitRequested by remember { mutableStateOf(false) }
    // Rebuilt on each recomposition, so it always passes the latest collected text to onSkip.
    val handleBack: () -> Unit = {
        exitRequested = true
        onSkip(safetyInformationUiState)
    }
    // System back and the top bar share handleBack. The bottom bar is instead given the screen's
    // own onBack.
    BackHandler(onBack = handleBack)
    Scaffold(topBar = {
        SafetyInformationTopBar(onBack = handleBack)
    },
        bottomBar = {
            SafetyInformationBottomBar(primaryText = primaryButtonText,
                secondaryText = secondaryButtonText,
                onboardingProgressViewModel = onboardingProgressViewModel,
                onBack = onBack,
                fendariaConnectionChecker = fendariaConnectionChecker,
                onNext = onNext,
                onShowDialog = { safetyInformationState = true })
        }) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            DexText(text = safetyTitle)
            DexText(text = safetySubtitle)
        }
    }
    // Placed after the Scaffold so the dialog draws over the whole screen rather than inside its
    // content padding.
    if (safetyInformationState) {
        DexAlertDialog(title = stringResource(R.string.dialog_title),
            message = stringResource(R.string.dialog_message),
            confirmButtonText = stringResource(R.string.dialog_button),
            onDismissRequest = {
                safetyInformationState = false
            },
            onConfirm = {
                safetyInformationState = false
            })
    }
}
