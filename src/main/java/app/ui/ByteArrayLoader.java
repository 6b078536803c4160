/*
 * Model loader for byte-array models. It accepts a model and builds load data that pairs a
 * UriFetcher with a ByteArrayFetcher over the same bytes, using the decoder given at construction.
 * The handles, buildLoadData and dispatch methods all route through routeCall.
 */
package app.ui;

import androidx.annotation.NonNull;

public class ByteArrayLoader<Data> implements ResourceLoader<byte[], Data> {
   public final ByteDecoder2<Data> fetcher;

   public ByteArrayLoader(ByteDecoder2<Data> fetcher) {
      this.fetcher = fetcher;
   }

   // The call code selects the operation to run.
   private Object routeCall(int selector, Object... args) {
      Object result;
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 10768:
         byte[] model = (byte[])args[0];
         // Every model is accepted. The argument is cast to byte[], but its length and contents
         // are never checked.
         result = true;
         break;
      case 11004:
         Object source = args[0];
         ((Integer)args[1]).intValue();
         ((Integer)args[2]).intValue();
         DecodeOptions options = (DecodeOptions)args[3];
         // The model is cast to byte[], so a model of any other type fails here with a
         // ClassCastException.
         byte[] bytes = (byte[])source;
         result = new LoadData<>(new UriFetcher(bytes), new ByteArrayFetcher(bytes, this.fetcher));
         break;
      default:
         result = null;
      }

      return result;
   }

   @Override
   public boolean handles(@NonNull Object model) {
      return (Boolean)this.routeCall(1174138, model);
   }

   @Override
   public LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull DecodeOptions options) {
      return (LoadData)this.routeCall(586566, model, width, height, options);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.routeCall(selector, args);
   }
}
