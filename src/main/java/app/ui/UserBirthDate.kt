/*
 * Gson-mapped holder for a nullable date-of-birth string.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class UserBirthDate(
    @SerializedName("")
    val dateOfBirth: String?
)
