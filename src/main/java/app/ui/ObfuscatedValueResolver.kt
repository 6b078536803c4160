package app.ui

import android.net.Uri
import com.google.gson.Gson

/** Converts values of [type] to and from URI-encoded JSON. */
class ObfuscatedValueResolver<T>(
    @JvmField val type: Class<T>,
) {
    @JvmField
    val gson: Gson = Gson()

    fun parse(input: String): T = gson.fromJson(Uri.decode(input), type)

    fun format(input: T): String = Uri.encode(gson.toJson(input))
}
