/*
 * Carries a label and a string-to-string map through Android parcels. writeToParcel writes the
 * label, then the entry count, then each key and value in turn, and CREATOR reads them back in
 * that same order, so the two must change together. Equality and hashing use both the label and
 * the map.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class KeyValueBundle(val label: String, val map:Map<String, String> = emptyMap()) : Parcelable {
    companion object CREATOR : Parcelable.Creator<KeyValueBundle> {
        override fun createFromParcel(parcel: Parcel): KeyValueBundle {
            // A null label read from the parcel becomes an empty string, and so do the null keys
            // and values read below.
            val len = parcel.readString() ?: ""
            val size = parcel.readInt()
            val map = HashMap<String, String>()
            for (i in 0 until size) {
                val key = parcel.readString() ?: ""
                val value = parcel.readString() ?: ""
                // A repeated key keeps only its last value.
                map.put(key, value)
            }
            return KeyValueBundle(len, map)
        }

        override fun newArray(size: Int): Array<KeyValueBundle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.label)
        dest.writeInt(this.map.size)
        for(entry in this.map.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is KeyValueBundle && this.label == other.label && this.map == other.map)
    }

    override fun hashCode(): Int {
        return this.label.hashCode() * 31 + this.map.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("")
        builder.append(this.label)
        builder.append("")
        builder.append(this.map)
        builder.append(")")
        return builder.toString()
    }
}
