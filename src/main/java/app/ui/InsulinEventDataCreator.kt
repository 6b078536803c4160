/*
 * Rebuilds an InsulinEventData from a Parcel by reading its ten values in a fixed order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.phoenix.ui.screens.events.addevent.InsulinEventData

class InsulinEventDataCreator : Parcelable.Creator<InsulinEventData> {
    override fun createFromParcel(parcel: Parcel): InsulinEventData {
        // Reads must match the write order exactly: enums come back by name through valueOf,
        // booleans as ints where any non-zero value means true, and a null string throws at !!.
        return InsulinEventData(
            InsulinActionType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            PenManufacturer.valueOf(parcel.readString()!!)
        )
    }

    /**
     * Returns size null slots; for example, size 4 gives four empty entries.
     */
    override fun newArray(size: Int): Array<InsulinEventData?> {
        return arrayOfNulls(size)
    }
}
