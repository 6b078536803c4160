/*
 * Lazily reports whether the owner's map contains the captured value.
 */
package app.ui

class ContainsValueCheck(val owner: ModelHolder, val value: Any?) : Function0<Boolean> {


        override fun invoke(): Boolean {
            return this.owner.map.containsValue(this.value)
        }


}
