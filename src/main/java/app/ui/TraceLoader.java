/*
 * Builds a new Settings2 on each get call inside a named androidx trace section. It takes the
 * bitmap pool, key-value store and app context from the Config. It then gets an Android Context by
 * reflectively calling a no-argument method on that app context. Finally it initializes and
 * registers the settings with ComposeScreens2 and returns them. The running flag rejects a nested
 * call on the same instance, and any throwable leaves dispatch through rethrow.
 */
package app.ui;

import android.content.Context;

import androidx.tracing.Trace;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class TraceLoader implements ValueProvider4 {
  public final Config config;
  public final List list;
  public final BaseContextComponent component;
  public boolean running;
  private Object dispatch(int i, Object... objectsArray) {
    try {
      // the call codes reduce to the case labels below
      switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 2243: {
          // This check sits before the try, so a rejected nested call neither ends the trace
          // section nor clears running for the call already in progress.
          if ((running)) {
            int i1 = (PcgRandom.getSeedInt());
            throw new IllegalStateException((StringDecoder2.decode("",
                (short) (((i1 | 13747) & (~i1 | ~13747))))));
          }
          int i1 = (SeedProviderB.nextSeed());
          Trace.beginSection((ActivityDetailHandler.
              decodeText("", (short) ((i1 | 10886) & (~i1 | ~10886)), (short) ((SeedProviderB.nextSeed()) ^ 32233))));
          running = true;
          try {
            Config config = this.config;
            List list = this.list;
            BaseContextComponent component = this.component;
            BitmapPool bitmapPool = config.bitmapPool();
            KeyValueStore2 keyValueStore = config.keyValueStore();
            AppContext2 appContext = config.appContext();
            int i2 = (SeedRandom.nextInt());
            Class<?> type = Class.forName((NoticeComposables.
                decodeText("", (short) (((i2 | -27538) & (~i2 | ~-27538))))));
            int i3 = (SeededRandom2.nextSecureInt());
            int i4 = (SeededRandom2.nextSecureInt());
            Method method = type.getMethod((EventScreens2.decodeName("", (short) ((i3 | 14799) & (~i3 | ~14799)), (short) ((i4 | 29437) & (~i4 | ~29437)))), new Class< ? >[] { });
            Object object;
            try {
              method.setAccessible(true);
              object = method.invoke(appContext, new Object[] { });
            } catch (InvocationTargetException e) {
              // Unwraps the target method's own exception, so callers see it instead of
              // InvocationTargetException.
              throw e.getCause();
            }
            Context context = (Context) object;
            ComponentRegistry componentRegistry = config.appContext().componentRegistry();
            Settings2 settings = new Settings2();
            // initialize runs before register, and both receive the same new Settings2 that is
            // then returned.
            ComposeScreens2.initialize(context, settings, bitmapPool, keyValueStore, componentRegistry);
            ComposeScreens2.register(context, config, settings, list, component);
            return settings;
          } finally {
            // Runs on success and failure alike, so each beginSection is matched by an endSection
            // and the instance can be used again.
            running = false;
            Trace.endSection();
          }
        }
      }
      // Codes that match no case return null.
      return null;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  public TraceLoader(Config config, List list, BaseContextComponent component) {
    this.config = config;
    this.list = list;
    this.component = component;
  }
  @Override
  public Object get() {
    return dispatch(271655);
  }
  @Override
  public Object dispatchOp(int i, Object ... objectsArray) {
    return dispatch(i, objectsArray);
  }
  // passes checked exceptions on without wrapping them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
