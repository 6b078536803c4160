/*
 * Describes a navigation action carrying a title, description and page index, which it hands to
 * the Navigation component as a fixed action id and a freshly built argument Bundle. Equality,
 * hashing and string form are written out by hand over the same three fields.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class OpenPageDirections(val title: String, val description: String, val pageIndex: Int = DefaultValues.DEFAULT_PAGE_INDEX) : NavDirections {
    override val actionId: Int = ActionIds.OPEN_PAGE

    /**
     * A new Bundle is built on each read, so callers never share one instance.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("", this.title)
            result.putString("", this.description)
            result.putInt("", this.pageIndex)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenPageDirections) {
            return false
        }
        return (((this.title.equals(other.title) && this.description.equals(other.description)) && this.pageIndex == other.pageIndex))
    }

    /**
     * Combines the field hashes as (title·31 + description)·31 + pageIndex, letting Int overflow
     * wrap; for example, hashes 1 and 2 with index 3 give 34.
     */
    override fun hashCode(): Int {
        var result = this.title.hashCode()
        result = (result * 31) + this.description.hashCode()
        return (result * 31) + this.pageIndex.hashCode()
    }

    /**
     * Joins the fields in declaration order.
     */
    override fun toString(): String {
        var result = "" + this.title
        result = result + "" + this.description
        result = result + "" + this.pageIndex
        result = result + ""
        return result
    }
}
