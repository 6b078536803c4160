package app.ui

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The insulin card's page keeps its item when the clarity card is added before it, and the clarity card gets its own. */
@RunWith(RobolectricTestRunner::class)
class InsightsPagerAdapterTest {

    @Test
    fun aCardAddedInFrontGetsAnItemOfItsOwn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = InsightsPagerAdapter(activity.supportFragmentManager, activity.lifecycle)
        adapter.addInsulinFragment()
        val insulinPage = adapter.getItemId(0)

        adapter.addClarityFragment()

        assertEquals(insulinPage, adapter.getItemId(1))
        assertNotEquals(insulinPage, adapter.getItemId(0))
        assertTrue(adapter.containsItem(adapter.getItemId(0)))
        assertTrue(adapter.containsItem(insulinPage))
    }
}
