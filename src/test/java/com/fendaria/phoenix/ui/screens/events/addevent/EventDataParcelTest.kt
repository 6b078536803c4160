package com.fendaria.phoenix.ui.screens.events.addevent

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The blood glucose and exercise events handed between the add-event screens: each comes back from a marshalled
 * bundle (as a saved or navigation argument does) with every field as it went in.
 */
@RunWith(RobolectricTestRunner::class)
class EventDataParcelTest {

    private fun <T : Parcelable> roundTrip(value: T): Parcelable? {
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("event", value) }.writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        val back = Parcel.obtain().apply { unmarshall(bytes, 0, bytes.size); setDataPosition(0) }
        return back.readBundle(javaClass.classLoader)!!.getParcelable("event")
    }

    @Test
    fun eventsComeBackWithEveryField() {
        val glucose = BloodGlucoseEventData(123.5f, true, 1_700_000_000_000L, "bg-1", 42L)
        assertEquals(glucose, roundTrip(glucose))
        val exercise = ExerciseEventData(45, ActivityIntensity.entries.last(), true, 1_700_000_360_000L, "ex-1", 7L)
        assertEquals(exercise, roundTrip(exercise))
    }
}
