package com.fendaria.appco.dexpolarisui.widget

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The blank and the titled bottom sheet show their content inside the theme. */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
class DexBottomSheetsTest {

    @Test
    fun sheetsShowTheirContent() {
        val shown = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DexPolarisUITheme(darkTheme = false, dynamicColor = false) {
                DexBlankBottomSheet(rememberModalBottomSheetState(), onDismiss = {}) {
                    DexText("Blank")
                    shown.add("blank")
                }
                DexTitleBottomSheet(
                    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                    onDismiss = {},
                    title = "Title",
                    closeContentDescription = "Close",
                ) {
                    DexText("Titled")
                    shown.add("titled")
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("blank", "titled"), shown.toSet())
    }
}
