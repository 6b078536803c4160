/*
 * Implements ResourceLoader as a loader that does no work. Its one-argument branch returns false
 * and its four-argument branch returns null, ignoring the model, size and options. Both overrides
 * reach these branches through dispatchDecode by op code.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A loader that handles no model and builds no load data.
 */
public class ObjectDecoder implements ResourceLoader<Object, Object> {
	private Object dispatchDecode(int __op, Object... __args) {
		switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 11004: {
				Object model = (Object) __args[0];
				int width = (int) __args[1];
				int height = (int) __args[2];
				DecodeOptions options = (DecodeOptions) __args[3];
				return null;
			}
			case 10768: {
				Object model = (Object) __args[0];
				return false;
			}
			default:
				return null;
		}
	}
	@Override
	public boolean handles(@NonNull Object model) {
		return (Boolean) dispatchDecode(721036, model);
	}
	@Nullable
	@Override
	public LoadData<Object> buildLoadData(@NonNull Object model, int width,
		int height, @NonNull DecodeOptions options) {
		return (LoadData<Object>) dispatchDecode(647796, model, width, height, options);
	}
	@Override
	public Object dispatch(int __op, Object... __args) {
		return dispatchDecode(__op, __args);
	}
}
