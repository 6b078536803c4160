/*
 * Wraps a Processor with a value that can be held and then reset. Reads return the held value when
 * it is set and otherwise use the parent's behavior. Release passes the current value to the
 * source's onChanged callback and then clears it.
 */
package app.ui

class ResettableValue<T>(source: ValueSource<T>) : Processor<T>(source) {
    @JvmField
    var value: T? = null
    public override fun  release(locator: ServiceLocator?) {
        this.source.callbacks.onChanged?.invoke(this.value)
        this.value = null
    }

    /**
     * The reference is ignored; this is true only while a value is held.
     */
    public override fun  hasValue(reference: ViewModelSpec?): Boolean {
        return this.value != null
    }

    public override fun  get(reference: ViewModelSpec): T {
        return if (this.value != null) getValue() else super.get(reference)
    }

    /**
     * Registers a SpecCallback with LockedRunner before reading, so it still throws if no value is
     * held.
     */
    public override fun  getOrCompute(reference: ViewModelSpec): T {
        LockedRunner.register(this, SpecCallback(this, reference))
        return getValue()
    }

    public override fun  clear() {
        // Clearing is a release with no locator, so onChanged still fires.
        release(null)
    }

    private fun  getValue(): T {
        val current = this.value
        // The value is returned as soon as it is set; the code below runs only to throw.
        if (current != null) {
            return current
        }
        // The error message is decoded at runtime
        val key = (CipherSeed.current() xor 0x1155).toShort()
        val codes = IntArray("".length)
        val reader = EncodedTextReader("")
        var index = 0
        while (reader.hasNext()) {
            val encoded = reader.next()
            val codec = CharCodec.of(encoded)
            codes[index] = codec.fromCode(codec.toCode(encoded) - (key * 3 + index))
            index++
        }
        throw IllegalStateException(String(codes, 0, index))
    }
}
