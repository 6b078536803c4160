/*
 * Carries one integer page argument for navigation and converts it to and from a Bundle or a
 * SavedStateHandle. Each key is looked up in KE, and the SavedStateHandle paths throw
 * IllegalStateException when KE has no entry for a key. Reading falls back to
 * ResourceIds97.defaultPage when the key is absent, so a missing argument yields the default
 * rather than an error.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PageArgs25(val page: Int = ResourceIds97.defaultPage): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt(KE["tUHdinuK"], this.page)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[KE["OiTKzWBy"] ?: error("n")] = this.page
        return result
    }

    override fun toString(): String = buildString {
        append(KE["᣷ﶓ볥㸝"] ?: error("p"))
        append(this@PageArgs25.page)
        append(KE["ൠ익빝드쬂"] ?: error("q"))
    }

    override fun hashCode(): Int {
        // The hash is the page value itself, which matches equals comparing only page.
        var result = page
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PageArgs25) return false
        if (this.page != other.page) return false
        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs25 {
            var __page : Int
            bundle.classLoader = PageArgs25::class.java.classLoader
            if (bundle.containsKey(KE["tUHdinuK"])) {
                __page = bundle.getInt(KE["tUHdinuK"])
            }
            else {
                __page = ResourceIds97.defaultPage
            }
            return PageArgs25(__page)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs25 {
            var __page : Int
            if (savedStateHandle.contains(KE["NPnu픵펷킮ᅟ⼤"] ?: error("l"))) {
                // A key that is present but holds null is rejected with IllegalArgumentException
                // instead of falling back to the default.
                __page = savedStateHandle[KE["NPnu픵펷킮ᅟ⼤"] ?: error("m")]
                        ?: throw IllegalArgumentException("s")
            }
            else {
                __page = ResourceIds97.defaultPage
            }
            return PageArgs25(__page)
        }
    }
}
