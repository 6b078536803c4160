package app.ui

// Bound function reference to CardItem.convert
class MessageMapper(
    private val receiver: CardItem,
) : Function1<Int, CardItem> {
    override fun invoke(resId: Int): CardItem = receiver.convert(resId)
}
