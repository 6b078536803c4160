/*
 * Wraps a stream of BLE scan events: the upstream goes through flatMapWith with an
 * AddressExtractor, and errors from the result are replaced through a ShareFollowerDetailsMapper.
 * transform and apply both hand the upstream to dispatch, and an id matching neither case yields
 * null instead of a stream.
 */
package app.ui;

public final class FollowerDetailsTransformer implements StreamTransformer<BleScanEvent, BleScanEvent> {

	public final StreamTransformer delegate;

	public FollowerDetailsTransformer(StreamTransformer delegate) {
	this.delegate = delegate;
	}

	public Observable4<BleScanEvent> transform(Observable4<BleScanEvent> upstream) {
	return (Observable4) dispatch(722515, upstream);
	}

	@Override
	public StreamSource apply(Observable4 upstream) {
	return (StreamSource) dispatch(24318, upstream);
	}

	// Both call ids run the same transformation of the upstream.
	@Override
	public Object dispatch(int bindingId, Object... args) {
		final int __id = bindingId % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (__id) {
			case 1: {
			Observable4 upstream = (Observable4) args[0];
			return upstream.flatMapWith(new AddressExtractor(this), Functions.mainThread(), false, ObservableSource6.defaultMode())
			.onErrorMap(new ShareFollowerDetailsMapper(this));
			}
			case 12072: {
			Observable4 upstream = (Observable4) args[0];
			return upstream.flatMapWith(new AddressExtractor(this), Functions.mainThread(), false, ObservableSource6.defaultMode())
			.onErrorMap(new ShareFollowerDetailsMapper(this));
			}
			default:
			return null;
		}
	}
}
