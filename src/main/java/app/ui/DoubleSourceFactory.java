package app.ui;

/**
 * A {@link Converter} that delegates conversion to its source.
 */
public final class DoubleSourceFactory implements Converter {
    public final Transformer8 source;

    public DoubleSourceFactory(Transformer8 source) {
        this.source = source;
    }

    /**
     * Converts the provided value using the source of the implementing object.
     *
     * @param value The value to be converted
     * @return The converted value
     */
    @Override
    public double convert(double value) {
        return source.transform(value);
    }

    /**
     * Returns an object that can be used as a function to perform the conversion.
     *
     * @return An object that can be used as a function to perform the conversion
     */
    @Override
    public DoubleFunction asFunction() {
        return new DoubleMapper4(this);
    }
}
