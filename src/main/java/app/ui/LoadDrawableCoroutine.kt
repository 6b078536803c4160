package app.ui

import android.graphics.drawable.Drawable

import kotlinx.coroutines.CoroutineScope

class LoadDrawableCoroutine(
    val keyTable: KeyTable,
    val card: CardItem<Drawable?>,
) {

    // Clears the table's previous values, then collects the card's drawable flow.
    suspend operator fun invoke(scope: CoroutineScope) {
        keyTable.field1 = null
        keyTable.field2 = null
        val context: BaseGlideHolder = keyTable.field3
        ConstantSourceD.load(card, context).collect(RecordEntry(keyTable, scope, card))
    }
}
