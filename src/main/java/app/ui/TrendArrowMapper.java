/*
 * Maps a rate value to a TrendArrow band. Bands are split at ±1, ±2 and ±3, with outer limits at
 * ±8. NaN and any value outside -8 to 8 give None.
 */
package app.ui;

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow;

public class TrendArrowMapper {
   public static TrendArrow toTrendArrow(double value) {
      TrendArrow result = null;
      if(Double.isNaN(value)) {
         return TrendArrow.None;
      } else if(value >= -8.0 && value <= -3.0) {
         return TrendArrow.DoubleDown;
      } else if(value > -3.0 && value <= -2.0) {
         return TrendArrow.SingleDown;
      } else {
         TrendArrow arrow;
         if(value > -2.0 && value <= -1.0) {
            arrow = TrendArrow.FortyFiveDown;
         } else {
            if(value > -1.0 && value < 1.0) {
               // Flat is open at both ends, from just above -1 to just below 1.
               return TrendArrow.Flat;
            }

            if(value >= 1.0 && value < 2.0) {
               arrow = TrendArrow.FortyFiveUp;
            } else if(value >= 2.0 && value < 3.0) {
               arrow = TrendArrow.SingleUp;
            } else {
               TrendArrow candidate = result;
               if(value >= 3.0) {
                  candidate = result;
                  if(value <= 8.0) {
                     candidate = TrendArrow.DoubleUp;
                  }
               }

               // Above 8, and below -8 as well, candidate stays null, so for example 9.5 gives
               // None.
               return candidate != null?candidate:TrendArrow.None;
            }
         }

         result = arrow;
         return result != null?result:TrendArrow.None;
      }
   }
}
