/*
 * Creates holders for ParcelFileDescriptor values. create passes its argument to a private switch
 * whose one branch casts it and wraps it in a ParcelHolder, and getType reports
 * ParcelFileDescriptor as the handled class.
 */
package app.ui;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 21)
public final class ParcelFileDescriptorFactory implements HolderFactory {

    @NonNull
    @Override
    public DataHolder create(@NonNull Object objectOrNull) {
        return (DataHolder) handle(476197, objectOrNull);
    }

    private Object handle(int i, Object... objArr) {
        // This switch has no default branch; unmatched codes fall through to the null return after
        // it.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 10849:
                Object obj = objArr[0];
                return new ParcelHolder((ParcelFileDescriptor) obj);
        }
        return null;
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getType() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
