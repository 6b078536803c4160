/*
 * A Parcelable creator that rebuilds a ProfileTabStartupScreen from the constant name stored as a
 * string.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.fendaria.phoenix.ui.screens.settings.ProfileTabStartupScreen

class ProfileTabStartupScreenCreator : Parcelable.Creator<ProfileTabStartupScreen> {
    /**
     * Throws if the parcel holds a null string or a name that matches no constant.
     */
    override fun createFromParcel(parcel: Parcel) = ProfileTabStartupScreen.valueOf(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<ProfileTabStartupScreen>(size)
}
