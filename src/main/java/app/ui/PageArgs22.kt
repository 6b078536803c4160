/*
 * Navigation arguments holding an index and an enabled flag, convertible to and from a Bundle or a
 * SavedStateHandle. Both readers fall back to the constructor defaults for absent keys, so a
 * missing argument never fails. The writers always store both fields, so reading back what they
 * wrote yields an equal object.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PageArgs22(
    val index: Int = StringDecoder5.DEFAULT_INDEX,
    val enabled: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs22 {
            bundle.setClassLoader(PageArgs22::class.java.classLoader)
            val index : Int
            // An absent key gives StringDecoder5.DEFAULT_INDEX, so an empty Bundle produces
            // PageArgs22(DEFAULT_INDEX, true).
            if (bundle.containsKey(key)) {
                index = bundle.getInt(key)
            } else {
                index = StringDecoder5.DEFAULT_INDEX
            }
            val enabled : Boolean
            if (bundle.containsKey(key2)) {
                enabled = bundle.getBoolean(key2)
            } else {
                enabled = true
            }
            return PageArgs22(index, enabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs22 {
            val index : Int
            if (savedStateHandle.contains(keyHandle)) {
                // A key that is present but holds null throws IllegalArgumentException instead of
                // using the default. Only an absent key falls back.
                index = savedStateHandle[keyHandle] ?: throw IllegalArgumentException(message)
            } else {
                index = StringDecoder5.DEFAULT_INDEX
            }
            val enabled : Boolean
            if (savedStateHandle.contains(keyEnabled)) {
                enabled = savedStateHandle[keyEnabled] ?: throw IllegalArgumentException(message2)
            } else {
                enabled = true
            }
            return PageArgs22(index, enabled)
        }

        private val key: String
            get() = ""

        private val key2: String
            get() = ""

        private val keyHandle: String
            get() = ""

        private val keyEnabled: String
            get() = ""

        private val message: String
            get() = ""

        private val message2: String
            get() = ""
    }

    /**
     * Both fields are always written, so fromBundle on this result never takes the default
     * branches.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt(key, index)
        result.putBoolean(key2, enabled)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(keyHandle, index)
        result.set(keyEnabled, enabled)
        return result
    }

    /**
     * Equality compares only index and enabled, matching the fields that hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageArgs22) return false

        return index == other.index &&
                enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        // For example, with index 2 and enabled true, the result is 31 * 2 + 1231 = 1293, because
        // Boolean true hashes to 1231.
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "" + index + "" + enabled + ""
    }
}
