/*
 * Serves both as a factory that builds UriModelLoader instances pointing back to itself and as the
 * UriLoader that creates a UriDataFetcher for each Uri from the stored ContentResolver.
 * createFetcher, build and teardown each pass a fixed code to createInternal, where a key from
 * RandomSource.nextInt3() picks the case. The teardown case and any unmatched reduction return
 * null without side effects.
 */
package app.ui;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

public class UriDescriptorLoaderFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, UriLoader<ParcelFileDescriptor> {
	public final ContentResolver resolver;
	public UriDescriptorLoaderFactory(ContentResolver resolver) {this.resolver = resolver;}
	private Object createInternal(int size, Object... args) {
		int reduced = size;
		int key = RandomSource.nextInt3();
		reduced %= 0xBE4E639F ^ key;
		switch (reduced) {
			case 11439: {
				final Uri model = (Uri)args[0];
				return new UriDataFetcher(this.resolver, (Uri) model);
			}
			case 11904: {
				// Each loader built receives this factory itself, whatever registry is passed in.
				final ModelLoaderRegistry ignored = (ModelLoaderRegistry) args[0];
				return new UriModelLoader<ParcelFileDescriptor>(this);
			}
			case 12197: {
				return null;
			}
		}
		return null;
	}
	@Override
	public Object dispatchOp(int op, Object... args) { return createInternal(op, args); }
	@Override
	public RemoteCall<ParcelFileDescriptor> createFetcher(Uri model) {
		return (RemoteCall<ParcelFileDescriptor>) createInternal(844167, (Object)model);
	}
	@NonNull
	@Override
	public ResourceLoader<Uri, ParcelFileDescriptor> build(ModelLoaderRegistry multiFactory) {
		return (ResourceLoader<Uri, ParcelFileDescriptor>) createInternal(183348, (Object)multiFactory);
	}

	@Override
	public void teardown() {
		createInternal(220379);
	}
}
