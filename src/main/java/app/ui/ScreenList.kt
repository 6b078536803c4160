/*
 * Each call returns whatever item list EulaRepository currently gives.
 */
package app.ui

class ScreenList {
    fun list(): List<String> = EulaRepository.getItems()
}
