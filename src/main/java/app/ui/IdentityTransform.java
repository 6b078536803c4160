/*
 * Returns its input resource untouched, giving a transform step that changes nothing. A single
 * shared INSTANCE is handed out by getInstance through dispatchStatic, and transform goes through
 * dispatch. Both reduce their selector modulo a value derived from RandomSource.nextInt3().
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdentityTransform<Z> implements SourceTransformer<Z, Z>
{
	public static <Z> SourceTransformer<Z, Z> getInstance()
	{
		// The raw cast lets the one wildcard instance serve any Z, since transform never inspects
		// the type.
		return (SourceTransformer) dispatchStatic(24495);
	}

	public static final IdentityTransform<?> INSTANCE = new IdentityTransform<>();

	@Override
	@Nullable
	public ResourceHandle<Z> transform(@NonNull ResourceHandle<Z> resource, @NonNull DecodeOptions options)
	{
		return (ResourceHandle) dispatch(316984, resource, options);
	}

	public static Object dispatchStatic(int i, Object... args)
	{
		switch (i % (0xbe4e639f ^ RandomSource.nextInt3()))
		{
			case 3:
				return INSTANCE;
			default:
				return null;
		}
	}

	private Object dispatch(int i, Object... args)
	{
		switch (i % (0xbe4e639f ^ RandomSource.nextInt3()))
		{
			case 10834:
				// the resource is passed through unchanged
				return (ResourceHandle<?>) args[0];
			default:
				return null;
		}
	}

	@Override
	public Object dispatchVirtual(int i, Object... args)
	{
		return dispatch(i, args);
	}
}
