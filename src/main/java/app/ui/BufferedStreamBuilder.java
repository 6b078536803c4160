package app.ui;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.function.IntUnaryOperator;

/**
 * Abstract builder holding the buffer size, maximum size, charset and open options used to build streams and writers.
 *
 * @param <T> The target per subclass.
 * @param <B> The builder type for fluent-style method chaining.
 */
public abstract class BufferedStreamBuilder<T, B extends BufferedStreamBuilder<T, B>> extends SourceBuilder<T, B> {
	/** Unlimited size. */
	public static final int UNLIMITED_SIZE = 2147483647;
	/** Default OpenOption array. */
	public static final OpenOption[] DEFAULT_OPTIONS = PathOptions.DEFAULT_OPEN_OPTIONS;
	public int bufferSize = 8192;
	public int defaultBufferSize = 8192;
	public int maxSize = Integer.MAX_VALUE;
	public Charset charset = Charset.defaultCharset();
	public Charset defaultCharset = Charset.defaultCharset();
	public OpenOption[] options = BufferedStreamBuilder.DEFAULT_OPTIONS;
	public final IntUnaryOperator defaultSizeChecker = new ClampOperator(this);
	public IntUnaryOperator bufferSizeChecker = defaultSizeChecker;
	private final Object dispatchInternal(int op, Object... args) {
		int reduced = op;
		int key = RandomSource.nextInt3();
		reduced %= 0xBE4E639F ^ key;
		switch (reduced) {
			case 18: {
				int n = (Integer) args[0];
				if (n <= 0) {
					n = this.defaultBufferSize;
				}
				this.bufferSize = this.bufferSizeChecker.applyAsInt(n);
				return this;
			}
			case 21: {
				final int max = (Integer) args[0];
				this.maxSize = ((max > 0) ? max : UNLIMITED_SIZE);
				return this;
			}
			case 13: {
				return this.defaultBufferSize;
			}
			case 23: {
				this.charset = CharsetHelper.normalize((Charset) args[0], this.defaultCharset);
				return this;
			}
			case 24: {
				this.options = ((args[0] != null) ? ((OpenOption[]) args[0]) : BufferedStreamBuilder.DEFAULT_OPTIONS);
				return this;
			}
			case 22: {
				return this.setCharset(CharsetHelper.forName((String) args[0], this.defaultCharset));
			}
			case 14: {
				return this.getSource().getInputStream(this.options);
			}
			case 17: {
				return this.getSource().getWriter(this.charset, this.options);
			}
			case 15: {
				return this.getSource().getOutputStream(this.options);
			}
			case 19: {
				final Integer intSize = (Integer) args[0];
				this.setBufferSize(intSize != null ? intSize.intValue() : this.defaultBufferSize);
				return this;
			}
			case 39: {
				return this.bufferSizeChecker.applyAsInt((Integer) args[0]);
			}
			default:
				return super.dispatch(reduced, args);
		}
	}
	@Override
	public Object dispatchOp(int op, Object... args) {return dispatchInternal(op, args);}
    /**
     * Checks the given buffer size.
     * @param bufferSize the given buffer size.
     * @return the buffer size as adjusted by the buffer size checker.
     */
    private int checkBufferSize(int bufferSize) {
        int result = (Integer) dispatchInternal(1212393, bufferSize);
        return result;
    }
    /**
     * Gets path as {@link Path} from the origin taken by this class to build a result instance.
     *
     * @return a Path.
     */
    public Path getPath() {
        return getSource().getPath();
    }
    /**
     * Sets the buffer size checker to use. This method allows you to provide a custom IntUnaryOperator
     * for validating and potentially adjusting the buffer size as needed.
     *
     * @param bufferSizeChecker An IntUnaryOperator that can be used to verify or adjust the size of a buffer before
     *                          usage. If this parameter is null, the default size checker is used.
     * @return This builder instance, allowing method chaining.
     */
    public B setBufferSizeChecker(final IntUnaryOperator bufferSizeChecker) {
        this.bufferSizeChecker = bufferSizeChecker != null ? bufferSizeChecker : defaultSizeChecker;
        return (B) this;
    }
    /**
     * Gets the OutputStream built from the configuration.
     *
     * @return the OutputStream built from the configuration.
     */
    public OutputStream getOutputStream2() {
        OutputStream outputStream = (OutputStream) dispatchInternal(551085);
        return outputStream;
    }
    /**
     * Gets the Writer built from the configuration.
     *
     * @return the Writer built from the configuration.
     */
    public Writer getWriter2() {
        Writer writer = (Writer) dispatchInternal(1016435);
        return writer;
    }
    /**
     * Gets the default buffer size in bytes.
     *
     * @return the default buffer size in bytes.
     */
    public int getDefaultBufferSize() {
        int result = (Integer) dispatchInternal(318409);
        return result;
    }
    /**
     * Sets the maximum size; a non-positive value means unlimited.
     *
     * @param maxSize the maximum size.
     * @return {@code this} instance.
     */
    public B setMaxSize(final int maxSize) {
        B result = (B) dispatchInternal(159219, maxSize);
        return result;
    }
    /**
     * Sets the buffer size in bytes.
     *
     * @param bufferSize the buffer size, null maps to the default buffer size.
     * @return {@code this} instance.
     */
    public B setBufferSize(final Integer bufferSize) {
        B result = (B) dispatchInternal(722533, bufferSize);
        return result;
    }
    /**
     * Sets OpenOption... options to use the origin.
     *
     * @param options the OpenOption... options to use the source, null maps to the default options.
     * @return {@code this} instance.
     */
    public B setOptions(final OpenOption... options) {
        B result = (B) dispatchInternal(1089918, new Object[] {options});
        return result;
    }
    /**
     * Sets the charset by name.
     *
     * @param charsetName the charset name.
     * @return {@code this} instance.
     */
    public B setCharsetName(final String charsetName) {
        B result = (B) dispatchInternal(771520, charsetName);
        return result;
    }
    /**
     * Sets the charset.
     *
     * @param charset the charset, null maps to the default charset.
     * @return {@code this} instance.
     */
    public B setCharset(final Charset charset) {
        B result = (B) dispatchInternal(97991, charset);
        return result;
    }
    /**
     * Gets the InputStream built from the configuration.
     *
     * @return the InputStream built from the configuration.
     */
    public InputStream getInputStream() {
        InputStream inputStream = (InputStream) dispatchInternal(428624);
        return inputStream;
    }
    /**
     * Sets the buffer size in bytes; a non-positive size maps to the default buffer size, and the result is
     * passed through the buffer size checker.
     *
     * @param bufferSize the buffer size in bytes.
     * @return {@code this} instance.
     */
    public B setBufferSize(final int bufferSize) {
        B result = (B) dispatchInternal(685794, bufferSize);
        return result;
    }
}
