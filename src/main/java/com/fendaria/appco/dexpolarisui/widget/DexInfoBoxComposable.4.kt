/*
 * Five Compose preview functions, one per info-box variant: default primary, default secondary,
 * error, success and warning. Each one calls the matching preview-content composable inside
 * DexPolarisUITheme and passes it a fixed title and message. None takes parameters or shares
 * state, so the IDE can render them independently and in any order.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

@MarkerAnnotation
@Composable
@Preview(
    showBackground = true
)
/**
 * With showBackground set, the preview draws a background behind the content rather than leaving
 * it on the transparent pane.
 */
fun DexInfoBoxPreview_DefaultPrimary() {
    DexPolarisUITheme {
        // The content is called inside the theme block, so it composes within DexPolarisUITheme's
        // scope.
        DexInfoBoxPreviewDefaultPrimaryContent(
            title = "Title",
            message = "Info message.",
        )
    }
}

@MarkerAnnotation
@Composable
@Preview(
    showBackground = true
)
fun DexInfoBoxPreview_DefaultSecondary() {
    DexPolarisUITheme {
        // This gets the same title and message as the primary preview, so only the content
        // composable differs between the two.
        DexInfoBoxPreviewDefaultSecondaryContent(
            title = "Title",
            message = "Info message.",
        )
    }
}

@MarkerAnnotation
@Composable
@Preview(
    showBackground = true
)
fun DexInfoBoxPreview_Error() {
    DexPolarisUITheme {
        // The error, success and warning previews keep "Title" and change only the message text,
        // which names the variant.
        DexInfoBoxPreviewErrorContent(
            title = "Title",
            message = "Error message.",
        )
    }
}

@MarkerAnnotation
@Composable
@Preview(
    showBackground = true
)
fun DexInfoBoxPreview_Success() {
    DexPolarisUITheme {
        DexInfoBoxPreviewSuccessContent(
            title = "Title",
            message = "Success message.",
        )
    }
}

@MarkerAnnotation
@Composable
@Preview(
    showBackground = true,
)
/**
 * The trailing comma in this annotation is allowed in Kotlin and changes nothing compared with the
 * other four.
 */
fun DexInfoBoxPreview_Warning() {
    DexPolarisUITheme {
        DexInfoBoxPreviewWarningContent(
            title = "Title",
            message = "Warning message.",
        )
    }
}
