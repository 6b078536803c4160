package app.ui

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The glucose screen pairs two LiveData (e.g. the status bar's urgent-low banners): each new value of
 * either source is paired with the other's current value; a source with no value yet stands as null.
 */
@RunWith(RobolectricTestRunner::class)
class CombinedPairLiveDataTest {

    @Test
    fun eachSourceValueIsPairedWithTheOthersCurrentValue() {
        val first = MutableLiveData<Int>()
        val second = MutableLiveData<String>()
        val pairs = mutableListOf<Pair<Int?, String?>>()
        CombinedPairLiveData(first, second).observeForever { pairs.add(it) }

        first.value = 1
        second.value = "a"
        first.value = 2
        second.value = "b"

        assertEquals(listOf(1 to null, 1 to "a", 2 to "a", 2 to "b"), pairs)
    }
}
