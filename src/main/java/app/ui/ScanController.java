/*
 * Drives Android BLE scanning that reports results through a PendingIntent instead of a callback
 * object. startScan checks availability, builds platform filters and settings from the app's
 * filter and request objects, and starts the scan. stopScan stops the scan for the same
 * PendingIntent, or only logs when the scanner is unavailable. extractItems reads the delivered
 * Intent's callback type, error code and ScanResult list, throws on a nonzero error, and maps each
 * result through scanResultFactory, then resultConverter, into DeviceInfo2 items.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import bleshadow.javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * API 26 is Android O, the first level whose BluetoothLeScanner accepts a PendingIntent for
 * startScan and stopScan.
 */
@TargetApi(26)
public class ScanController implements NotificationIntentHandler {

    public final BluetoothScanner bluetoothScanner;

    public final ScanConfigBuilder scanConfigBuilder;

    public final ScanResultFactory scanResultFactory;

    public final ResultConverter resultConverter;


    /**
     * All four collaborators come from the injector and are fixed for the controller's lifetime.
     */
    @Inject
    public ScanController(BluetoothScanner bluetoothScanner,
                   ScanConfigBuilder scanConfigBuilder,
                   ScanResultFactory scanResultFactory,
                   ResultConverter resultConverter) {

        this.bluetoothScanner = bluetoothScanner;
        this.scanConfigBuilder = scanConfigBuilder;
        this.scanResultFactory = scanResultFactory;
        this.resultConverter = resultConverter;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void startScan(@NonNull PendingIntent pendingIntent, RequestKey requestKey, ScanFilter2... scanFilters) {

        // With no usable scanner, the start is refused before any platform call: it logs, then
        // throws ExpiryException with code 1.
        if(bluetoothScanner.isAvailable() == false){
            AppLog.v(UomScreenKt.unscramble("", (short) (UnavailableMessageKey.value() ^ 0x7484), (short) (UnavailableMessageKey.value() ^ 0x27e1)));
            throw new ExpiryException(1);
        }

        AppLog.w(BoundServiceConnection.decode("", (short) (StartMessageKey.value() ^ 0x1b45)));

        List<ScanFilter> filters = scanConfigBuilder.buildFilters(scanFilters);
        ScanSettings settings = scanConfigBuilder.buildSettings(requestKey);

        // The PendingIntent form of startScan returns an int status. 0 is the only value that lets
        // this method return normally.
        var resultCode = bluetoothScanner.adapter.getBluetoothLeScanner().startScan(filters, settings, pendingIntent);

        if(resultCode != 0){
            // A nonzero status becomes the exception's code, so status 2 yields
            // ExpiryException(2), which is logged with the message and then thrown.
            var exception = new ExpiryException(resultCode);
            // Each character is shifted by three times the key plus its position.
            short key = (short) (ScanMessageKey.value() ^ 0x4ffa);
            String encoded = "";
            // The array is sized by UTF-16 length, which is never smaller than the code point
            // count, so it cannot overflow. Only the first count entries are used.
            int[] codePoints = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The shift grows with position. With key 5, position 0 is lowered by 15 and
                // position 2 by 17.
                codePoints[count] = codec.fromValue(value - (key + key + key + count));
                count++;
            }
            AppLog.i(exception, new String(codePoints, 0, count));
            throw exception;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void stopScan(@NonNull PendingIntent callbackIntent) {

        // Unlike startScan, an unavailable scanner here only logs and does not throw, so stopping
        // without an adapter is tolerated.
        if(bluetoothScanner.isAvailable() == false){
            // Each character is shifted by the key mixed with its position.
            short key = (short) (UnavailableMessageKey.value() ^ 0x7fb5);
            String encoded = "";
            int[] codePoints = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The position is XORed into the key before adding. With key 8, position 3 adds 11
                // and position 8 adds 0.
                codePoints[count] = codec.fromValue((key ^ count) + value);
                count++;
            }
            AppLog.v(new String(codePoints, 0, count));
        }else{
            AppLog.w(CoroutinesState.decode("", (short) (ScanMessageKey.value() ^ 0x660a)));
            // Stopping matches the scan started with the same PendingIntent, so callers must pass
            // the one given to startScan.
            bluetoothScanner.adapter.getBluetoothLeScanner().stopScan(callbackIntent);
        }
    }


    @Override
    public List<DeviceInfo2> extractItems(@NonNull Intent intent) {

        // Key of the callback type extra, decoded with a per-position table key.
        short typeKey = (short) (DispatchKey.value() ^ 0x645b);
        short typeStep = (short) (DispatchKey.value() ^ 0x370c);
        String encodedType = "";
        int[] typeCodePoints = new int[encodedType.length()];
        CodePointReader typeReader = new CodePointReader(encodedType);
        int typeCount = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = DecodeTable.keys[typeCount % DecodeTable.keys.length];
            // The table entry cycles by position. With a 5-entry table, position 7 uses entry 2.
            typeCodePoints[typeCount] = codec.fromValue(value - (tableKey ^ (typeCount * typeStep + typeKey)));
            typeCount++;
        }
        // A missing callback-type extra yields -1, which is still passed to scanResultFactory for
        // every result.
        int callbackType = intent.getIntExtra(new String(typeCodePoints, 0, typeCount), -1);

        // Key of the error code extra.
        short errorKey = (short) (ErrorExtraKey.value() ^ 0x7527);
        short errorOffset = (short) (ErrorExtraKey.value() ^ 0x238b);
        String encodedError = "";
        int[] errorCodePoints = new int[encodedError.length()];
        CodePointReader errorReader = new CodePointReader(encodedError);
        int errorCount = 0;
        while (errorReader.hasNext()) {
            int codePoint = errorReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint) - (errorKey + errorCount);
            // The position-based shift is taken off first and the fixed offset added back. With
            // key 10 and offset 4, position 1 lowers the value by 7.
            errorCodePoints[errorCount] = codec.fromValue(value + errorOffset);
            errorCount++;
        }
        // A missing error extra defaults to 0, which is treated as success.
        int errorCode = intent.getIntExtra(new String(errorCodePoints, 0, errorCount), 0);

        int resultsKey = ResultsExtraKey.value();
        int resultsMask = ResultsExtraKey.value();
        @SuppressWarnings("unchecked")
        List<ScanResult> scanResultList = (List<ScanResult>) intent.getSerializableExtra(
                OneTimePasswordProvider.decode("", (short) (resultsKey ^ 0xffffe97a), (short) ~(resultsMask ^ 0x3a16)));

        var result = new ArrayList<DeviceInfo2>();

        // The error code is checked after all extras are read but before the list is walked, so a
        // failed delivery produces no items.
        if(errorCode != 0){
            throw new ExpiryException(errorCode);
        }

        for (ScanResult scanResult: scanResultList) {

            // Every result in one Intent shares the same callbackType. Output order follows the
            // delivered list.
            NimBleScanResult nimBleScanResult = scanResultFactory.create(callbackType, scanResult);
            DeviceInfo2 btDeviceInfo = resultConverter.convert(nimBleScanResult);
            result.add(btDeviceInfo);
        }

        return result;
    }

    // Runs the member registered under the given id.
    @Override
    public Object dispatch(int id, Object... args) {
        // Only startScan and stopScan are reachable through dispatch. Both are void, so every id
        // returns null.
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 11521:
                // The filters must arrive as one ScanFilter2[] in args[2], since varargs are
                // passed here as a single array.
                startScan((PendingIntent) args[0], (RequestKey) args[1], (ScanFilter2[]) args[2]);
                break;
            case 11999:
                stopScan((PendingIntent) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
