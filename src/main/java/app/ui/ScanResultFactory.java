/*
 * Turns Android BLE ScanResult objects into BleScanEvent values and maps the platform
 * callback-type integer onto ScanCallbackKind. createEvent and toCallbackKind pass a constant id
 * and their arguments into handle and convertCallbackKind, which select a case from that id
 * reduced modulo a runtime value. The event case wraps the scan record in a ScanRecordWrapper and
 * copies the device, RSSI and timestamp. A callback type outside the three known ScanSettings
 * values is logged with its number and becomes CALLBACK_TYPE_UNKNOWN.
 */
package app.ui;

import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import bleshadow.javax.inject.Inject;

import com.polidea.rxandroidble2.ClientScope;

@ClientScope
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ScanResultFactory {

  public final AdvertisementParser converter;

  @Inject
  public ScanResultFactory(AdvertisementParser converter) {
    this.converter = converter;
  }

  @RequiresApi(21)
  public static ScanCallbackKind toCallbackKind(int callbackType) {
    return ((ScanCallbackKind)convertCallbackKind(526581,callbackType));
  }
    private Object handle(final int __call_site, Object... __args__) {
switch (__call_site % (0xbe4e639f^RandomSource.nextInt3())) {

case 1:
    int callbackType = (Integer)__args__[0];
    ScanResult scanResult = (ScanResult)__args__[1];
     ScanRecordWrapper srb = new ScanRecordWrapper(scanResult.getScanRecord());
    // The callback type is mapped through the static toCallbackKind, so both methods share one
    // mapping.
    return new BleScanEvent(scanResult.getDevice(), scanResult.getRssi(), scanResult.getTimestampNanos(), srb, toCallbackKind(callbackType));

}
// Returned when the reduced id matches no case.
return null;}

public static Object convertCallbackKind(int __method_id, Object... __args__){
switch (__method_id % (0xbe4e639f^RandomSource.nextInt3())){

case 3:
    int callbackType = (Integer)__args__[0];
    switch(callbackType){
      case ScanSettings.CALLBACK_TYPE_ALL_MATCHES:
        return ScanCallbackKind.CALLBACK_TYPE_ALL_MATCHES;
      case ScanSettings.CALLBACK_TYPE_FIRST_MATCH:
        return ScanCallbackKind.CALLBACK_TYPE_FIRST_MATCH;
      case ScanSettings.CALLBACK_TYPE_MATCH_LOST:
        return ScanCallbackKind.CALLBACK_TYPE_MATCH_LOST;
      default:
        Object[] logArgs = {callbackType};
        short key = (short) (RandomSource.nextInt3() ^ 0x7b30);
        // Sized by the source's char count, which is never less than its code point count, so the
        // loop cannot overrun it.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        // Decodes the log message one code point at a time.
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapping mapping = CharMapping.forCodePoint(codePoint);
          // Each ordinal is shifted back by key XOR the position, so position 0 subtracts key
          // itself and position 1 subtracts key^1.
          codePoints[length] = mapping.codePoint(mapping.ordinal(codePoint) - (key ^ length));
          length++;
        }
        AppLog.log(new String(codePoints, 0, length), logArgs);
        return ScanCallbackKind.CALLBACK_TYPE_UNKNOWN;
    }

}
// Ids that match no case end here with null.
return null;}

  @RequiresApi(21)
  public BleScanEvent createEvent(int callbackType, ScanResult scanResult) {
    return (BleScanEvent)handle( 159199, callbackType, scanResult);
  }

  public Object dispatch(int __t, Object... __args__) {
    return handle(__t, __args__);}
}
