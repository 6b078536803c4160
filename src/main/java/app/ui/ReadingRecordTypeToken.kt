/*
 * Gives Gson a TypeToken for the nullable UserBirthDate type.
 */
package app.ui

import com.google.gson.reflect.TypeToken

@MarkerAnnotation
class ReadingRecordTypeToken : TypeToken<UserBirthDate?>()
