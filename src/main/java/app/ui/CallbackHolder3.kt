package app.ui

// Holds a callback and passes state changes along to it.
open class CallbackHolder3(param: InviteActionListener<ItemState, CountedWithUnit?>?) : StateSink<ItemState, CountedWithUnit?> {

    private var nullableCallback: InviteActionListener<ItemState, CountedWithUnit?>? = param

    override fun clear() {
        nullableCallback = null
    }

    private val callback get() = nullableCallback

    override fun update(item: ItemState, value: CountedWithUnit?) {

        callback?.onStateChanged(item, value)

    }
}
