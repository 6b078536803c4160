/*
 * Holds string-keyed tagged values, started empty or copied from Headers2.
 */
package app.ui

@Keep
class ValueMap {
  @JvmField
  val entries: MutableMap<String, TaggedValue>

  constructor() {
    entries = mutableMapOf()
  }

  constructor(headers: Headers2) {
    entries = headers.map.toMutableMap()
  }

  @JvmOverloads
  fun put(key: String, value: Any?, tag: String? = value?.toString()): ValueMap = apply {
    entries[key] = TaggedValue(value = value, tag = tag)
  }

}
