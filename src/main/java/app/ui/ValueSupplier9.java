/*
 * Each get reads the encoder from the source holder at call time and passes it to
 * EncoderStreams.create.
 */
package app.ui;

import java.util.function.Supplier;

public final class ValueSupplier9 implements Supplier{


    public final CharsetEncoderHolder source;

	public ValueSupplier9( final CharsetEncoderHolder source )
	{
		this.source = source;
	}


	@Override
    public final Object get() {
        return EncoderStreams.create(source.encoder);
    }


}
