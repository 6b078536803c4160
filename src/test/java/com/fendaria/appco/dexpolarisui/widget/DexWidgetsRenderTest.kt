package com.fendaria.appco.dexpolarisui.widget

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The design system's widgets compose inside the theme: text, buttons, top app bars, cards, headers, dialogs. */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
class DexWidgetsRenderTest {

    @Test
    fun widgetsComposeInsideTheTheme() {
        var composed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DexPolarisUITheme(darkTheme = false, dynamicColor = false) {
                Column {
                    DexTopAppBar(
                        TopAppBarConfig(
                            TopAppBarType.Small,
                            TopAppBarStringCollection(title = "Settings"),
                            TopAppBarActions(showNotification = true, showVerticalDots = true),
                            DexTopAppBarDefaults.primary,
                        ),
                        testTag = "bar",
                    )
                    DexTopAppBar(
                        TopAppBarConfig(TopAppBarType.Large, TopAppBarStringCollection(), TopAppBarActions(), DexTopAppBarDefaults.secondary)
                    )
                    DexSectionHeader(label = "Section", type = HeaderType.Secondary, action = "Edit", showDivider = true)
                    DexCard(cardType = com.fendaria.appco.dexpolarisui.widget.models.CardContainerType.SECONDARY) {
                        DexText(text = "Body", style = DexPolarisUITheme.typography.body1.regular.textPrimary, testTag = "body")
                    }
                    DexButton(text = "Continue", type = DexButtonType.Primary, size = DexButtonSize.Large, testTag = "continue") {}
                    DexIconButton(icon = R.drawable.ico_bell, contentDescription = "Alerts", type = DexButtonType.Tertiary) {}
                    DexDivider()
                    DexSectionFooter(text = "Footer")
                    DexAlertDialog(title = "Title", subTitle = "Message", confirmText = "OK", setShow = {})
                    composed++
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, composed)
    }
}
