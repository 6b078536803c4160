/*
 * Loads a whole file through a DataLoader and hands the result to a callback. Every public method
 * except getDataClass passes a fixed id to dispatch, and the work is done in its switch cases. The
 * load case saves the loaded value in data so that the close case can later release it through the
 * loader. The data source is always reported as LOCAL.
 */
package app.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Loads data from a file using the given {@link DataLoader}.
 *
 * @param <Data> the type of data that will be loaded from the file.
 */
public final class FileFetcher<Data> implements RemoteCall<Data> {
  /**
   * Set only after a successful load, and stays null until then, so closing before any load does
   * nothing.
   */
  public Data data;
  public final File file;
  public final DataLoader<Data> loader;

  public FileFetcher(File file, DataLoader<Data> loader) {
    this.file = file;
    this.loader = loader;
  }

  @Override
  public void cleanup() {
    this.dispatch(60513, new Object[0]);
  }

  @Override
  public void enqueue(@NonNull LoadRequest loadRequest, @NonNull Callback2<? super Data> callback) {
    this.dispatch(782565, loadRequest, callback);
  }

  @Override
  public void cancel() {
    this.dispatch(711257, new Object[0]);
  }

  @Override
  @NonNull
  public Class<Data> getDataClass() {
    return loader.getDataClass();
  }

  @Override
  @NonNull
  public LocalService getDataSource() {
    return (LocalService)this.dispatch(660928, new Object[0]);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object dispatch(int methodId, Object... args) {
    // Cases are chosen by methodId modulo a value mixed from RandomSource.nextInt3(). An unmatched
    // id returns null.
    switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 989:
        return null;
      case 11067:
        LoadRequest loadRequest = (LoadRequest)args[0];
        Callback2<? super Data> callback = (Callback2<? super Data>)args[1];

        try {
          Data result = loader.load(file);
          data = result;
          callback.onSuccess(result);
        } catch (FileNotFoundException e) {
          if (Log.isLoggable("", Log.DEBUG)) {
            int key1 = SeedHolder.seedKey();
            int key2 = SeedHolder.seedKey();
            TextDecoder.decode("",
                (short) (~766 & key1 | ~key1 & 0x2fe), (short) ((key2 | 0x7563) & (~key2 | ~30051)));
          }
          callback.onLoadFailed(e);
        }
        return null;
      case 11529:
        Data o = data;
        if(o != null){
          // An IOException from close is swallowed, so cleanup never throws it to the caller.
          try {
            loader.close(o);
          } catch (IOException ioex) {
            // Ignored.
          }
        }
        return null;
      case 11890:
        return LocalService.LOCAL;
    }
    return null;
  }
}
