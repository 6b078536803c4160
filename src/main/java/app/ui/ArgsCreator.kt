/*
 * Rebuilds a KeyValueBundle from a Parcel by reading an action id, then a count, then that many
 * key/value pairs in the order they were written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

@MarkerAnnotation
class ArgsCreator : Parcelable.Creator<KeyValueBundle> {
    override fun createFromParcel(source: Parcel): KeyValueBundle {
        val actionId = source.readString()!!
        val size = source.readInt()
        val pairs = LinkedHashMap<String, String>(size)
        // If a key repeats, it keeps its first position but takes the last value; a null string
        // read here throws through !!.
        repeat(size) {
            val key = source.readString()!!
            val value = source.readString()!!
            pairs[key] = value
        }
        return KeyValueBundle(actionId, pairs)
    }

    override fun newArray(size: Int): Array<KeyValueBundle?> = arrayOfNulls(size)
}
