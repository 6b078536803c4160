package app.ui

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Dismissing the selection dialog hands on the selection and closes the dialog. */
class DismissSelectionActionTest {

    @Test
    fun dismissClosesTheDialog() {
        val showDialog = mutableStateOf(true)
        val selected = mutableListOf<String>()

        DismissSelectionAction({ selected += it }, showDialog).invoke()

        assertEquals(1, selected.size)
        assertFalse(showDialog.value)
    }
}
