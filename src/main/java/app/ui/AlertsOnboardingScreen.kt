/*
 * Builds the barcode scanner screen in Compose. BarcodeScannerScreen watches the view model's UI
 * state, starts or stops the injected camera, and passes a preview view, a message and an optional
 * scan result to AlertsOnboardingScreenContent. That content shows either the live preview or the
 * captured bitmap. It maps the result's bounding box from image to preview coordinates with
 * mapRectToPreview and draws it with DrawHighlight over a dimmed scrim. ScanMessage shows a hint
 * when no message is set, and the message with a spinner otherwise. The preview size measured
 * during layout is shared state that the highlight mapping depends on.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexIconButton
import com.fendaria.appco.dexpolarisui.widget.DexSpinner
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.SpinnerSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.DexIconButtonSize
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.dexcomone.media.BarcodeCamera
import com.fendaria.phoenix.ui.screens.onboarding.express.scan.barcode.BarcodeScannerViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

const val EMPTY_TEXT = ""

/**
 * Stacks four layers so that later children sit on top: the preview or frozen bitmap, a close
 * button at the top end below the status bar, the highlight, and the message card at the bottom. A
 * highlight appears only when both overlayRect and lastAnalyzedBitmapSize are non-null.
 */
@Composable
fun AlertsOnboardingScreenContent(        modifier: Modifier = Modifier,
    previewView: PreviewView,
    scanUiState: AnnotatedString? = null,
    overlayRect: Rect? = null,
    analyzedBitmap: Bitmap? = null,
    lastAnalyzedBitmapSize: Size? = null,
    isDemoMode: Boolean,
    onOpenCamera: () -> Unit
) {
    val previewDescription = stringResource(R.string.barcode_preview_description)
    val closeDescription = stringResource(R.string.close_scanner_description)
    // Holds the highlight in preview pixel coordinates, or null when there is nothing to outline.
    var highlightRect by remember { mutableStateOf<RectF?>(null) }
    // Stays Size.Zero until the preview is laid out, so a mapping done earlier scales to zero and
    // leaves only a box of padding around the origin.
    var previewSize by remember { mutableStateOf(Size.Zero) }
    val density = LocalDensity.current
    val highlightPadding = with(density) { DexPolarisUITheme.spacing.xxSmall.toPx() }

    // Recomputes whenever the box, the image size or the measured preview size changes, so the
    // highlight follows layout changes. highlightPadding is not a key, so a density change alone
    // does not remap it.
    LaunchedEffect(overlayRect, lastAnalyzedBitmapSize, previewSize) {
        highlightRect = if (overlayRect != null && lastAnalyzedBitmapSize != null) {
            mapRectToPreview(overlayRect, lastAnalyzedBitmapSize, previewSize, highlightPadding)
        } else {
            null
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        // Once a captured bitmap exists, the live preview leaves composition and the bitmap is
        // drawn at its intrinsic size. previewSize keeps its last measured value from then on.
        if (analyzedBitmap == null) {
            AndroidView(
                factory = {
                    previewView.apply {
                        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        contentDescription = previewDescription
                    }
                },
                modifier = modifier
                    .fillMaxSize()
                    .onGloballyPositioned { coords ->
                        previewSize = Size(coords.size.width.toFloat(), coords.size.height.toFloat())
                    }
            )
        } else {
            Image(analyzedBitmap.asImageBitmap(), null)
        }

        Box(
            modifier = modifier
                .align(Alignment.TopEnd)
                .padding(WindowInsets.statusBars.asPaddingValues())
                .padding(end = DexPolarisUITheme.spacing.large)
        ) {
            // Its click goes to onOpenCamera, which BarcodeScannerScreen wires to stop the camera
            // and then call onClose.
            DexIconButton(
                icon = R.drawable.ic_close,
                modifier = modifier.semantics { contentDescription = closeDescription },
                type = DexButtonType.Secondary,
                size = DexIconButtonSize.Medium,
                tag = "",
                onClick = onOpenCamera
            )
        }

        // Draws only after the effect above has produced a mapped rect.
        highlightRect?.let { focusRect ->
            DrawHighlight(focusRect, isDemoMode)
        }

        Box(
            modifier = modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(
                    start = DexPolarisUITheme.spacing.xxLarge,
                    end = DexPolarisUITheme.spacing.xxLarge,
                    bottom = DexPolarisUITheme.spacing.massive
                )
        ) {
            // A null scanUiState makes ScanMessage fall back to the hint text.
            ScanMessage(message = scanUiState)
        }
    }
}

/**
 * Dims everything outside [rect], cuts the rect out and outlines it; when [showCheckmark] is set,
 * the success icon is drawn in its centre.
 */
@Composable
fun DrawHighlight(rect: RectF, showCheckmark: Boolean) {
    val density = LocalDensity.current
    val cornerRadius = with(density) { DexPolarisUITheme.shapes.radius50.toPx() }
    val strokeWidth = with(density) { 3.dp.toPx() }
    val strokeColor = DexPolarisUITheme.colorScheme.statusSuccessVariant1
    val scrimColor = DexPolarisUITheme.colorScheme.surfaceSecondaryInverse.copy(alpha = 0.5f)
    val successIcon = painterResource(R.drawable.ic_scan_success)

    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer(alpha = 1f, compositingStrategy = CompositingStrategy.Offscreen)
    ) {
        // Dims the whole canvas before the rect is cut out of it.
        drawRect(scrimColor, size = size)
        drawRoundRect(
            color = Color.Transparent,
            topLeft = Offset(rect.left, rect.top),
            size = Size(rect.width(), rect.height()),
            cornerRadius = CornerRadius(cornerRadius, cornerRadius),
            blendMode = BlendMode.Clear
        )
        // The outline is drawn after the clear so that the clear does not erase it. The stroke is
        // centred on the rect edge, half inside and half outside.
        drawRoundRect(
            color = strokeColor,
            topLeft = Offset(rect.left, rect.top),
            size = Size(rect.width(), rect.height()),
            cornerRadius = CornerRadius(cornerRadius, cornerRadius),
            style = Stroke(width = strokeWidth)
        )
        if (showCheckmark) {
            // Centres the icon's intrinsic size on the rect. For example, a 48 by 48 icon on a
            // rect centred at (300, 300) is translated to (276, 276).
            val left = rect.centerX() - successIcon.intrinsicSize.width / 2.0f
            val top = rect.centerY() - successIcon.intrinsicSize.height / 2.0f
            translate(left, top) {
                with(successIcon) {
                    draw(successIcon.intrinsicSize)
                }
            }
        }
    }
}

/**
 * Drives the scanner from the view model's state. Success freezes the captured frame with a
 * message and a checkmark. Error stops the camera and shows a dialog. Any other state clears the
 * result and starts the camera with the shared analyzer.
 */
@Composable
fun BarcodeScannerScreen(
    onScanComplete: () -> Unit,
    onScanFailed: () -> Unit,
    onErrorDismissed: () -> Unit,
    onClose: () -> Unit
) {
    // Back navigation is swallowed while the scanner is shown
    BackHandler {}
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Remembered so that recompositions hand the same view to both the camera and the content.
    val previewView = remember { PreviewView(context) }
    val camera = koinInject<BarcodeCamera>()
    var scanMessage by remember { mutableStateOf<AnnotatedString?>(null) }
    var showErrorDialog by remember { mutableStateOf(false) }
    var scanResult by remember { mutableStateOf<BarcodeScanResult?>(null) }
    val viewModel = koinViewModel<BarcodeScannerViewModel>()
    // Remembered once, so the camera always receives the same analyzer, which forwards detections
    // and errors to the view model.
    val analyzer = remember {
        BarcodeAnalyzer(
            onBarcodeDetected = { result -> viewModel.onBarcodeDetected(result) },
            onError = { error -> viewModel.onScanError(error) }
        )
    }
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    // Keyed on uiState, so each state change runs its branch once rather than on every
    // recomposition.
    LaunchedEffect(uiState) {
        when (uiState) {
            is BarcodeScannerUiState.Success -> {
                scanMessage = uiState.message
                scanResult = uiState.result
                // The message and result are stored before the callback, so the frozen frame and
                // box are shown together with the success.
                onScanComplete()
            }
            is BarcodeScannerUiState.Error -> {
                // Stops the camera before the dialog so no more frames are analysed while it is
                // open.
                camera.stop()
                showErrorDialog = true
                onScanFailed()
            }
            else -> {
                scanMessage = null
                scanResult = null
                // Clears any earlier result so the live preview returns, then starts the camera
                // with the remembered view and analyzer.
                camera.start(lifecycleOwner, previewView, analyzer)
            }
        }
    }

    if (showErrorDialog) {
        // Retry goes only to the view model. Dismiss hides the dialog and reports to the caller,
        // and does not restart the camera itself.
        ScanErrorDialog(
            onRetry = { viewModel.retry() },
            onDismiss = {
                showErrorDialog = false
                onErrorDismissed()
            }
        )
    }

    AlertsOnboardingScreenContent(
        previewView = previewView,
        scanUiState = scanMessage,
        overlayRect = scanResult?.boundingBox,
        analyzedBitmap = scanResult?.bitmap,
        lastAnalyzedBitmapSize = scanResult?.imageSize?.let { Size(it.width.toFloat(), it.height.toFloat()) },
        isDemoMode = uiState is BarcodeScannerUiState.Success,
        onOpenCamera = {
            camera.stop()
            onClose()
        }
    )
}

/**
 * With no message it shows the hint icon and hint text. With a message it shows the in-progress
 * icon, the message and a spinner.
 */
@Composable
fun ScanMessage(modifier: Modifier = Modifier, message: AnnotatedString? = null) {
    // The spoken description uses the message's plain text and drops its annotations; with no
    // message it uses the hint description string.
    val description = message?.toString() ?: stringResource(R.string.scan_hint_description)
    val icon = if (message != null) R.drawable.ic_scan_in_progress else R.drawable.ic_scan_hint
    val text = message ?: AnnotatedStringResources.annotatedStringResource(R.string.scan_hint)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius30))
            .background(DexPolarisUITheme.colorScheme.backgroundPrimary.copy(alpha = 0.85f))
            .padding(
                DexPolarisUITheme.spacing.medium,
                DexPolarisUITheme.spacing.xSmall,
                DexPolarisUITheme.spacing.medium,
                DexPolarisUITheme.spacing.xSmall
            ),
        horizontalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = modifier
                .wrapContentSize()
                .padding(vertical = DexPolarisUITheme.spacing.xxSmall)
                .setTagAndId(""),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = modifier
                .weight(1f)
                .padding(vertical = DexPolarisUITheme.spacing.small)
                .align(Alignment.CenterVertically)
        ) {
            // Text longer than two lines is cut off.
            DexText(
                text = text,
                maxLines = 2,
                style = DexPolarisUITheme.typography.body1.bold.textPrimary,
                semantics = { contentDescription = description },
                tag = ""
            )
        }
        if (message != null) {
            DexSpinner(modifier.align(Alignment.CenterVertically), true, SpinnerSize.Small, "", "")
        }
    }
}

/**
 * Scales [rect] from the analysed image's coordinates to the preview's and grows it by [padding]
 * on every side.
 */
fun mapRectToPreview(rect: Rect, imageSize: Size, previewSize: Size, padding: Float): RectF {
    // Scales each axis on its own, so the aspect ratio is not kept. For example, a 480 by 640
    // image in a 1080 by 1440 preview gives 2.25 on both axes, and rect (100, 200, 300, 400) with
    // padding 8 becomes (217, 442, 683, 908). A zero image dimension makes the float division
    // yield infinity or NaN instead of throwing.
    val scaleX = previewSize.width / imageSize.width
    val scaleY = previewSize.height / imageSize.height
    return RectF(
        rect.left * scaleX - padding,
        rect.top * scaleY - padding,
        rect.right * scaleX + padding,
        rect.bottom * scaleY + padding
    )
}

/**
 * Passes the two callbacks to BarcodeAnalyzer positionally, onError first. BarcodeScannerScreen
 * does not use this and builds its analyzer with named arguments.
 */
fun createBarcodeAnalyzer(
    onBarcodeDetected: (BarcodeScanResult) -> Unit,
    onError: (Exception) -> Unit
): BarcodeAnalyzer = BarcodeAnalyzer(onError, onBarcodeDetected)

@Preview
@Composable
private fun ScanMessagePreview() {
    DexPolarisUITheme(dynamicColor = false) {
        ScanMessage()
    }
}

@Preview
@Composable
private fun DrawHighlightPreview() {
    DexPolarisUITheme(dynamicColor = false) {
        // Previews a 400 by 200 pixel box at (100, 200) with the checkmark shown.
        DrawHighlight(rect = RectF(100f, 200f, 500f, 400f), showCheckmark = true)
    }
}
