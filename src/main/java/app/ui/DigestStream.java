/*
 * Wraps an InputStream so its bytes pass through a DigestUpdater into a MessageDigest, and keeps
 * that digest in messageDigest so the hash can be read after the stream is consumed. Every
 * constructor leads to the three-argument one, which gives the updater to DigestStreamBase. The
 * one-argument form gets its digest from createDigest. Accessors go through dispatchStatic or
 * dispatch with a numeric selector, and the case taken is the selector's remainder modulo a value
 * derived from RandomSource.nextInt3().
 */
package app.ui;

import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stream that passes its data through a {@link DigestUpdater} to a {@link MessageDigest}.
 */
public class DigestStream extends DigestStreamBase
{
	/**
	 * Assigned once in the static block at the end of the class, by mapping each code point
	 * through FieldCodec with an offset taken from MaskProvider.
	 */
	public static final String ALGORITHM;
	public final MessageDigest messageDigest;

	public static MessageDigest createDigest() throws NoSuchAlgorithmException
	{
		return (MessageDigest) dispatchStatic(563340);
	}

	public static MessageDigestSource createSource() throws NoSuchAlgorithmException
	{
		return (MessageDigestSource) dispatchStatic(942965);
	}

	private Object dispatch(int i, Object... args)
	{
		// Case 10 returns the digest; any other remainder goes to
		// DigestStreamBase.dispatchVirtual, which receives the already-reduced index and not the
		// raw selector.
		int index = i % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (index)
		{
			case 10:
				return messageDigest;
			default:
				return super.dispatchVirtual(index, args);
		}
	}

	public MessageDigest getDigest()
	{
		return (MessageDigest) dispatch(1163380);
	}

	public static Object dispatchStatic(int i, Object... args) throws NoSuchAlgorithmException
	{
		switch (i % (0xbe4e639f ^ RandomSource.nextInt3()))
		{
			case 23:
				return new MessageDigestSource();
			case 24:
			{
				// Each output character comes from FieldCodec applied to this offset plus its
				// position plus the code point's length, so the resulting name depends on
				// OffsetProvider's value at call time.
				final short offset = (short) (OffsetProvider.get() ^ -30774);
				final int[] nameArr = new int["".length()];
				final StringCursor sc = new StringCursor("");
				int index = 0;
				while (sc.hasNext())
				{
					final int res = sc.nextCodePoint();
					final FieldCodec localValues = FieldCodec.of(res);
					final int actualChar = localValues.lengthOf(res);
					nameArr[index] = localValues.toCodeUnit(offset + index + actualChar);
					index++;
				}
				// An unknown name makes getInstance throw NoSuchAlgorithmException, which
				// propagates through createDigest and the one-argument constructor.
				return MessageDigest.getInstance(new String(nameArr, 0, index));
			}
			default:
				return null;
		}
	}

	@Deprecated
	public DigestStream(final InputStream stream) throws NoSuchAlgorithmException
	{
		this(stream, createDigest());
	}

	@Deprecated
	public DigestStream(final InputStream stream, final String digest) throws NoSuchAlgorithmException
	{
		this(stream, MessageDigest.getInstance(digest));
	}

	@Deprecated
	public DigestStream(final InputStream stream, final MessageDigest digest) {
		// The updater and messageDigest hold the same digest object, so data sent to the updater
		// is reflected in messageDigest.
		super(stream, new DigestUpdater(digest));
		messageDigest = digest;
	}

	@Override
	public Object dispatchVirtual(int i, Object... args)
	{
		return dispatch(i, args);
	}

	static {
		final short offset = (short) (((0x46b6de99 ^ 0x3f8d7a95) ^ 0x793bac35) ^ MaskProvider.get());
		final int[] nameArr = new int["".length()];

		final StringCursor sc = new StringCursor("");
		int i = 0;
		while (sc.hasNext())
		{
			final int res = sc.nextCodePoint();
			final FieldCodec localValues = FieldCodec.of(res);
			final int actualChar = localValues.lengthOf(res);
			// The offset is added three times over and then combined with the index and the code
			// point's length before FieldCodec turns it into a code unit.
			final int shift = offset + offset + offset;
			nameArr[i] = localValues.toCodeUnit(shift + i + actualChar);
			i++;
		}

		ALGORITHM = new String(nameArr, 0, i);
	}
}
