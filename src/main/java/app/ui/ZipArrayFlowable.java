/*
 * Zips an array of sources into one result for a single callback. With more than one source, a
 * ZipCoordinator is created and handed to the callback first. Each source is then subscribed in
 * order to the matching coordinator observer. A null source, or a coordinator disposed part way
 * through, stops the loop.
 */
package app.ui;

public final class ZipArrayFlowable<T, R> extends Observable6<R> {
   public final SubscribableSource2<? extends T>[] sources;
   public final Mapper2<? super Object[], ? extends R> mapper;

   public ZipArrayFlowable(SubscribableSource2<? extends T>[] observableSourceArr, Mapper2<? super Object[], ? extends R> mapper2) {
      this.sources = observableSourceArr;
      this.mapper = mapper2;
   }

   private Object handle(int i, Object... objArr) {
      int nextInt = i % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (nextInt) {
         case 54:
            SingleCallback singleCallback = (SingleCallback) objArr[0];
            SubscribableSource2<? extends T>[] observableSourceArr = this.sources;
            int length = observableSourceArr.length;
            // Exactly one source skips the coordinator, and its result is mapped through a
            // MappedFunction over this flowable. An empty array takes the coordinator branch,
            // where no source is subscribed.
            if (length != 1) {
               ZipCoordinator zipCoordinator = new ZipCoordinator(singleCallback, length, this.mapper);
               // The callback receives the coordinator before any source is subscribed, so it can
               // dispose it early; the loop checks for that before each source.
               singleCallback.onSubscribe(zipCoordinator);
               SubscribableSource2<? extends T>[] observableSourceArr2 = this.sources;
               for (int i2 = 0; i2 < length; i2++) {
                  if (zipCoordinator.isDisposed()) {
                     return null;
                  }
                  SubscribableSource2<? extends T> observableSource = observableSourceArr2[i2];
                  if (observableSource == null) {
                     int seed = SeedHolder.seedKey();
                     short key = (short) ((seed | 0x2f3f) & (~seed | ~12095));
                     // decodes the exception message code point by code point
                     int[] codePoints = new int["".length()];
                     StringCursor stringCursor = new StringCursor("");
                     int i3 = 0;
                     while (stringCursor.hasNext()) {
                        int nextCodePoint = stringCursor.nextCodePoint();
                        FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
                        int offset = forCodePoint.offsetOf(nextCodePoint);
                        short mask = ParcelUtils.KEYS[i3 % ParcelUtils.KEYS.length];
                        int shift = key + key + i3;
                        codePoints[i3] = forCodePoint.transform((~shift & mask | ~mask & shift) + offset);
                        i3++;
                     }
                     // The error is tied to the null source's index, and sources after it are
                     // never subscribed.
                     zipCoordinator.innerError(new NullPointerException(new String(codePoints, 0, i3)), i2);
                     return null;
                  }
                  // Source i feeds observer slot i, so each result keeps its source's position.
                  observableSource.subscribe(zipCoordinator.observers[i2]);
               }
            } else {
               observableSourceArr[0].subscribe(new MapSingleObserver2(singleCallback, new MappedFunction(this)));
            }
            return null;
         default:
            return super.dispatch(nextInt, objArr);
      }
   }

   @Override
   public void subscribeActual(SingleCallback<? super R> singleCallable) {
      handle(1089948, singleCallable);
   }

   @Override
   public Object dispatch(int i, Object... objArr) {
      return handle(i, objArr);
   }
}
