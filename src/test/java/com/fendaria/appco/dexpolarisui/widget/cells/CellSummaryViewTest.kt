package com.fendaria.appco.dexpolarisui.widget.cells

import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.fendaria.appco.dexpolarisui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The settings cell inflates its layout (cell_summary) through its view binding and shows its styled attributes. */
@RunWith(RobolectricTestRunner::class)
class CellSummaryViewTest {
    @Test
    fun inflatesItsLayoutAndShowsTitleAndSummary() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.fendaria.phoenix.R.style.AppTheme)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.title, "Sound")
            .addAttribute(R.attr.summary, "Alert sound")
            .build()

        val cell = CellSummaryView(context, attrs)

        assertSame(cell.binding.root, cell.getChildAt(0))
        assertEquals("Sound", cell.binding.title.text.toString())
        assertEquals("Alert sound", cell.binding.summary.text.toString())
        assertEquals(View.VISIBLE, cell.binding.summary.visibility)
    }
}
