/*
 * Packs the navigation arguments for an invitation review screen: one required invitation
 * container, three boolean flags and a day count. It converts them to and from a Bundle and a
 * SavedStateHandle. Both readers apply the same defaults as the constructor when an optional entry
 * is absent, and both throw when the container is missing. Both writers store the container as
 * Parcelable or Serializable, depending on which interface its class implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import app.ui.InvitationDefaults
import java.io.Serializable

/**
 * The defaults here match the fallbacks in fromBundle and fromSavedStateHandle, so a missing
 * optional entry gives the same value as an omitted constructor argument.
 */
data class ReviewInvitationArgs4(
    val container: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer,
    val flagOne: Boolean = true,
    val flagTwo: Boolean = true,
    val durationDays: Int = InvitationDefaults.durationDays,
    val flagThree: Boolean = false
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewInvitationArgs4 {
            // The class loader is set before any read so the custom container class can be
            // unmarshalled from the bundle.
            bundle.setClassLoader(ReviewInvitationArgs4::class.java.classLoader)
            // The container has no default. A missing entry, or one of another type, becomes null
            // through as? and then raises IllegalArgumentException.
            val container = bundle.get("")
                    as? ShareInviteFollowerReviewInvitationViewModel.InvitationContainer
                ?: throw IllegalArgumentException("")
            // getBoolean returns the given default when the entry is absent, so a bundle without
            // it yields flagOne = true.
            val flagOne = bundle.getBoolean("", true)
            val flagTwo = bundle.getBoolean("", true)
            val durationDays = bundle.getInt("", InvitationDefaults.durationDays)
            val flagThree = bundle.getBoolean("", false)
            return ReviewInvitationArgs4(container, flagOne, flagTwo, durationDays, flagThree)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewInvitationArgs4 {
            // An absent entry falls back to the default, but an entry that is present yet holds
            // null throws instead of using the default.
            val flagOne: Boolean = if (savedStateHandle.contains("")) {
                savedStateHandle.get<Boolean>("") ?: throw IllegalArgumentException("")
            } else true
            val flagTwo: Boolean = if (savedStateHandle.contains("")) {
                savedStateHandle.get<Boolean>("") ?: throw IllegalArgumentException("")
            } else true
            val durationDays: Int = if (savedStateHandle.contains("")) {
                savedStateHandle.get<Int>("") ?: throw IllegalArgumentException("")
            } else InvitationDefaults.durationDays
            val flagThree: Boolean = if (savedStateHandle.contains("")) {
                savedStateHandle.get<Boolean>("") ?: throw IllegalArgumentException("")
            } else false
            val container: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer
            if (savedStateHandle.contains("")) {
                // This check looks at the container's class, not the stored value. It gives the
                // same answer on every call and fails only if the class implements neither
                // storable interface.
                if (!Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name +
                                ""
                    )
                }
                container =
                    savedStateHandle.get<ShareInviteFollowerReviewInvitationViewModel.InvitationContainer?>(
                        ""
                    )
                        ?: throw IllegalArgumentException("")
            } else {
                // Unlike the other four values, a missing container is an error rather than a
                // default.
                throw IllegalArgumentException("")
            }
            return ReviewInvitationArgs4(
                container = container,
                flagOne = flagOne,
                flagTwo = flagTwo,
                durationDays = durationDays,
                flagThree = flagThree
            )
        }
    }

    /**
     * The primitives are written first. The container is then stored with the put method that
     * matches its class.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("", flagOne)
        bundle.putBoolean("", flagTwo)
        bundle.putInt("", durationDays)
        bundle.putBoolean("", flagThree)
        // Parcelable is checked first, so a class that implements both interfaces is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
            bundle.putParcelable("", container as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)
        ) {
            bundle.putSerializable("", container as Serializable)
        } else {
            throw UnsupportedOperationException(
                ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name +
                        ""
            )
        }
        return bundle
    }

    /**
     * The writes mirror toBundle, so fromSavedStateHandle can read back the same five values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle[""] = flagOne
        savedStateHandle[""] = flagTwo
        savedStateHandle[""] = durationDays
        savedStateHandle[""] = flagThree
        // The same Parcelable-first order as toBundle applies, and a class with neither interface
        // throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
            savedStateHandle[""] = container as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)
        ) {
            savedStateHandle[""] = container as Serializable
        } else {
            throw UnsupportedOperationException(
                ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name +
                        ""
            )
        }
        return savedStateHandle
    }
}
