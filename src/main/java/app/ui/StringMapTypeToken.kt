/*
 * Keeps the Map<String, String> type so that Gson can deserialize string maps.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
