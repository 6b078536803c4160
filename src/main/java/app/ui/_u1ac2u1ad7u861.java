/*
 * A discrete real-valued distribution over a finite set of values with weights, kept in a
 * WeightedSampler2. One constructor derives weights from raw data as each distinct value's share
 * of the sample; the other takes values and weights as given. Both use a new MersenneTwister2 when
 * no source is supplied. Each statistic scans sampler.pairs() inside compute, which the public
 * methods reach by selector.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class _u1ac2u1ad7u861 extends RandomBaseDistribution {
   public static final long VERSION = 20130308L;
   public final WeightedSampler2<Double> sampler;

   public _u1ac2u1ad7u861(RandomSource4 rng, double[] data) {
      super(rng);
      // Counts how many times each distinct value appears in data.
      Map<Double, Integer> entries = new HashMap<>();
      int length = data.length;
      int index = 0;
      int position = 0;

      while(position < length) {
         double d = data[position];
         Integer count = entries.get(d);
         if (count == null) {
            count = 0;
         }

         Double key = d;
         int newCount = count;
         int carry = 1;

         // newCount = count + 1, added bit by bit
         while(carry != 0) {
            int sum = newCount ^ carry;
            carry = (newCount & carry) << 1;
            newCount = sum;
         }

         entries.put(key, newCount);
         int step = 1;

         // Advances position by one with a carry loop, so the scan ends after data.length steps.
         while(step != 0) {
            int sum = position ^ step;
            step = (position & step) << 1;
            position = sum;
         }
      }

      // Weights are counts divided by the sample size: for data {1, 1, 2} they become 2/3 for 1
      // and 1/3 for 2.
      int numEntries = entries.size();
      double totalWeight = (double)data.length;
      double[] values = new double[numEntries];
      double[] weights = new double[numEntries];

      // Values come out in the HashMap's iteration order, not the order they had in data.
      for(Map.Entry<Double, Integer> entry : entries.entrySet()) {
         values[index] = entry.getKey();
         weights[index] = entry.getValue() / totalWeight;
         index++;
      }

      this.sampler = new WeightedSampler2<>(rng, buildEntries(values, weights));
   }

   public _u1ac2u1ad7u861(RandomSource4 rng, double[] values, double[] weights) {
      super(rng);
      this.sampler = new WeightedSampler2<>(rng, buildEntries(values, weights));
   }

   public _u1ac2u1ad7u861(double[] data) {
      this((RandomSource4)(new MersenneTwister2()), data);
   }

   public _u1ac2u1ad7u861(double[] values, double[] weights) {
      this((RandomSource4)(new MersenneTwister2()), values, weights);
   }

   private Object compute(int selector, Object... args) {
      int index = selector % (0xbe4e639f ^ _u1ad8u1ad1_6.ࡳ());
      Object result;
      switch(index) {
      case 10713: {
         // Finds the smallest value carrying positive weight. Zero-weight values are ignored, and
         // if none has positive weight the result stays positive infinity.
         double value = Double.POSITIVE_INFINITY;

         for(Pair3<Double, Double> e : this.sampler.pairs()) {
            if (e.value.doubleValue() < value && e.weight().doubleValue() > 0.0) {
               value = e.value.doubleValue();
            }
         }

         result = value;
         break;
      }
      case 10753: {
         // Variance is E[X²] minus the squared mean. Values 1 and 2 at weight 0.5 each give 2.5 -
         // 1.5² = 0.25.
         double secondMoment = 0.0;
         double mean = 0.0;

         for(Pair3<Double, Double> e : this.sampler.pairs()) {
            mean += e.weight().doubleValue() * e.value.doubleValue();
            secondMoment += e.weight().doubleValue() * e.value.doubleValue() * e.value.doubleValue();
         }

         result = secondMoment - mean * mean;
         break;
      }
      case 10775: {
         // Finds the largest positive-weight value, or negative infinity if there is none.
         double value = Double.NEGATIVE_INFINITY;

         for(Pair3<Double, Double> e : this.sampler.pairs()) {
            if (e.value.doubleValue() > value && e.weight().doubleValue() > 0.0) {
               value = e.value.doubleValue();
            }
         }

         result = value;
         break;
      }
      case 11103: {
         double p = (Double)args[0];
         // A p outside [0, 1] throws NumericRange with the bounds 0 and 1.
         if (p < 0.0 || p > 1.0) {
            throw new NumericRange(Double.valueOf(p), Integer.valueOf(0), Integer.valueOf(1));
         }

         double lastPositive = this.getSupportLowerBound();
         double cumulative = 0.0;

         // Accumulates positive weights in the order sampler.pairs() yields them and stops at the
         // first value where the running total reaches p. With 1 and 2 at 0.5 each, p = 0.6 passes
         // 0.5 and returns 2 once the total hits 1.0. If the total never reaches p, the last
         // positive-weight value is kept, and with no positive weight the support lower bound is
         // returned.
         for(Pair3<Double, Double> e : this.sampler.pairs()) {
            if (e.weight().doubleValue() == 0.0) {
               continue;
            }

            cumulative += e.weight().doubleValue();
            lastPositive = e.value.doubleValue();
            if (cumulative >= p) {
               break;
            }
         }

         result = lastPositive;
         break;
      }
      case 11110: {
         double x = (Double)args[0];
         double value = 0.0;

         // Cumulative probability sums the weights of every value at or below x, so the scan order
         // does not matter here.
         for(Pair3<Double, Double> e : this.sampler.pairs()) {
            if (e.value.doubleValue() <= x) {
               value += e.weight().doubleValue();
            }
         }

         result = value;
         break;
      }
      case 11150: {
         double x = (Double)args[0];
         // Density is the weight the sampler stores for x.
         result = this.sampler.weightOf(x);
         break;
      }
      case 11341:
         result = this.inverseCumulativeProbability((Double)args[0]);
         break;
      // Every boolean case answers true.
      case 11532:
         result = true;
         break;
      case 11594:
         result = true;
         break;
      case 11831:
         result = this.sampler.totalWeight().doubleValue();
         break;
      case 11839: {
         double value = 0.0;

         // The mean is the sum of weight times value.
         for(Pair3<Double, Double> e : this.sampler.pairs()) {
            value += e.weight().doubleValue() * e.value.doubleValue();
         }

         result = value;
         break;
      }
      case 11966:
         result = true;
         break;
      default:
         // Unknown selectors fall back to the parent's dispatch with the reduced index.
         return super.dispatch(index, args);
      }

      return result;
   }

   /**
    * Unequal array lengths throw _u1ac5u1ad2u861, with the weights length passed first. Otherwise
    * values[i] is paired with weights[i] in array order.
    */
   public static List<Pair3<Double, Double>> buildEntries(double[] values, double[] weights) {
      if (values.length != weights.length) {
         throw new _u1ac5u1ad2u861(weights.length, values.length);
      } else {
         List<Pair3<Double, Double>> entries = new ArrayList<>(values.length);

         for(int index = 0; index < values.length; index = index + 1) {
            entries.add(new Pair3<>(Double.valueOf(values[index]), Double.valueOf(weights[index])));
         }

         return entries;
      }
   }

   @Override
   public double getSupportLowerBound() {
      return (double)this.compute(145419);
   }

   @Override
   public double getSupportUpperBound() {
      return (double)this.compute(561823);
   }

   @Override
   public double getNumericalMean() {
      return (double)this.compute(855749);
   }

   @Override
   public double cumulativeProbability(double probValue) {
      return (double)this.compute(819339, probValue);
   }

   @Override
   public double density(double domainValue) {
      return (double)this.compute(574426, domainValue);
   }

   @Override
   public double inverseCumulativeProbability(double p) {
      return (double)this.compute(868370, p);
   }

   @Override
   public double densityAt(double x) {
      return (double)this.compute(758347, x);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.compute(selector, args);
   }

   @Override
   public boolean isSupportLowerBoundInclusive() {
      return (boolean)this.compute(562602);
   }

   @Override
   public boolean isSupportUpperBoundInclusive() {
      return (boolean)this.compute(1064750);
   }

   @Override
   public double getNumericalVariance() {
      return (double)this.compute(881297);
   }

   @Override
   public double getTotalWeight() {
      return (double)this.compute(1175209);
   }

   @Override
   public boolean isSupportConnected() {
      return (boolean)this.compute(440576);
   }
}
