/*
 * Static helpers for navigation and reactive wiring that share no state. addTo registers the
 * Destination.DndPermission route on a Compose navigation graph around the given content. The
 * conversion methods null-check their input and adapt it to Observable5, Observable4 or
 * ObservableSource6. requirePositive validates an array.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public class DestinationRegistry {

   public static void addTo(NavGraphBuilder graphBuilder, Function0 content) {
      // The content is wrapped in a tracked composable lambda under a fixed key so the destination
      // builder can call it as its four-argument content.
      ComposableLambda skeletonDestinationContent = ComposableLambdaKt.composableLambdaInstance(481311561, true, new ComposeCallbackContentDefault(content));
      Map arguments = MapsKt.emptyMap();
      List deepLinks = CollectionsKt.emptyList();
      ComposeNavigatorDestinationBuilder skeletonBuilder = new ComposeNavigatorDestinationBuilder((ComposeNavigator)graphBuilder.getProvider().getNavigator(ComposeNavigator.class), Reflection.getOrCreateKotlinClass(Destination.DndPermission.class), arguments, (Function4)skeletonDestinationContent);
      // The deep-link list is empty, so this loop adds nothing.
      Iterator dest = deepLinks.iterator();

      while(dest.hasNext()) {
         NavDeepLink deepLink = (NavDeepLink)dest.next();
         skeletonBuilder.deepLink(deepLink);
      }
      // All five transitions are left null, so this destination sets none of its own.
      skeletonBuilder.setEnterTransition((Function1)null);
      skeletonBuilder.setExitTransition((Function1)null);
      skeletonBuilder.setPopEnterTransition((Function1)null);
      skeletonBuilder.setPopExitTransition((Function1)null);
      skeletonBuilder.setSizeTransform((Function1)null);
      graphBuilder.destination(skeletonBuilder);
   }

   public static Observable5 toObservable(CompletableSource singleObservable) {
      int seed = SeedSource.get();
      ParameterChecks.checkNotNull(singleObservable, StringDecoder.decode("", (short) (seed ^ 0x654f)));
      // An input that is already an Observable5 goes to withFallback as is; any other source is
      // first wrapped in a CompletableWrapper.
      if (singleObservable instanceof Observable5) {
         return ScreenComposablesKt3.withFallback((Observable5) singleObservable);
      }
      return ScreenComposablesKt3.withFallback(new CompletableWrapper(singleObservable));
   }

   public static Observable4 toSingleObservable(Iterable flowable) {
      // decode the parameter name used by the null check
      short base = (short) (MaskSource.get() ^ 0x7875);
      int mask = MaskSource.get();
      short step = (short) (mask ^ 0x6087);
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
         int codePoint = reader.next();
         CharCodec codec = CharCodec.forChar(codePoint);
         int encoded = codec.toValue(codePoint);
         short tableKey = KeyTable.VALUES[count % KeyTable.VALUES.length];
         // Each character adds the code point's value to twice base plus count times step, XORed
         // with a KeyTable entry picked by count modulo the table length.
         chars[count] = codec.toChar(((base + base + count * step) ^ tableKey) + encoded);
         count++;
      }
      ParameterChecks.checkNotNull(flowable, new String(chars, 0, count));
      // The input becomes a sequence collected with the identity function on the default
      // scheduler, with false as the last flag.
      Observable4 result = PhotosScreens.toSequence(flowable).collectOn(FunctionSupport.identity(), ObservableSource6.defaultScheduler(), false);
      return result;
   }

   public static ObservableSource6 buildNavigator(ReactiveSource... sources) {
      // Subscribes a source built from the array on the main scheduler; no arguments give an empty
      // array.
      return ObservableSource6.fromArray(sources).subscribeOn(MainScheduler.instance());
   }

   /**
    * Throws on the first value that is zero or negative, so {2.0, 0.0, -1.0} fails at 0.0. -0.0
    * also fails, NaN passes because NaN <= 0.0 is false, and an empty array passes.
    */
   public static void requirePositive(double[] values) {
      int length = values.length;

      for(int index = 0; index < length; ++index) {
         double value = values[index];
         if (value <= 0.0D) {
            throw new NotStrictlyPositiveException(value);
         }
      }

   }
}
