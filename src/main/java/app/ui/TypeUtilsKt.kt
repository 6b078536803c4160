@file:JvmName("TypeUtilsKt")

package app.ui

/**
 * Builds a ViewModelKey from the reified class; all three typeOf functions give the same key for
 * the same T.
 */
inline fun <reified T : Any> typeOfAny(): ViewModelKey {
    return ViewModelKey(T::class)
}

inline fun <reified T : Any> typeOfObject(): ViewModelKey {
    return ViewModelKey(T::class)
}

inline fun <reified T : Any> typeOfRef(): ViewModelKey {
    return ViewModelKey(T::class)
}

/**
 * Delegates to textValue, so both return the same qualifier.
 */
fun <E : Enum<E>> Enum<E>.enumQualifier(): Qualifier {
    return textValue()
}

fun <E : Enum<E>> Enum<E>.textValue(): Qualifier {
    // Lowercases toString, so a constant MAIN without an override gives TextQualifier("main").
    val lowerCase = toString().lowercase()
    return TextQualifier(lowerCase)
}
