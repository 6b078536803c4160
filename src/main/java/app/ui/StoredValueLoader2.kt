package app.ui

suspend fun ConsentStringDefaults.loadStoredValue(): String {
  val dao = (this as KeyValueStoreProvider).keyValueDao()
  val key = ""
  val rawValue = dao.getValue(key)
  // Falls back to the default when nothing is stored under the key
  return rawValue as String? ?: fallbackValue()
}
