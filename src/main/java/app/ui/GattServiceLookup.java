/*
 * Finds GATT services, characteristics and descriptors by UUID in the list of BluetoothGattService
 * given at construction, returning each result as an Observable6. Each public lookup packs its
 * UUIDs into an Object array and hands a fixed id to dispatchCall, whose cases build the stream.
 * Deeper lookups reuse shallower ones through flatMap, so a descriptor search first resolves its
 * service or characteristic and then looks inside it. The services field is the only state the
 * class holds.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.UUID;

public class GattServiceLookup
{

    public Observable6<BluetoothGattService> findService(@NonNull UUID uuid)
    {
        return (Observable6)dispatchCall(747011, new Object[] {
            uuid
        });
    }

    private java.lang.Object dispatchCall(int i, java.lang.Object aobj[])
    {
        Observable6 observable;
        // The divisor is computed from 0xbe4e639f and RandomSource.nextInt3() on every call; the
        // remainder picks the case, and a remainder that matches no case returns null.
        switch(i % (0xbe4e639f ^ RandomSource.nextInt3()))
        {
        default:
            return null;

        case 1: 
        {
            // One UUID only: the search goes to ScreenComposables2.observeLookup with a
            // CharacteristicLookup2 bound to this instance.
            CharacteristicLookup2 characteristiclookup = new CharacteristicLookup2(this, (UUID)aobj[0]);
            observable = ScreenComposables2.observeLookup(characteristiclookup);
            break;
        }

        case 2: 
        {
            UUID ser = (UUID)aobj[0];
            // Service first, then a characteristic with the second UUID, searched inside each
            // service the first stream emits.
            observable = findService(ser).flatMap(new CharacteristicInServiceSource(this, (UUID)aobj[1]));
            break;
        }

        case 3: 
        {
            UUID uuid1 = (UUID)aobj[0];
            UUID uuid5 = (UUID)aobj[1];
            // Resolves a characteristic by the first UUID alone, then a descriptor with the second
            // UUID inside it.
            observable = findCharacteristic(uuid1).flatMap(new DescriptorLookup(this, uuid5));
            break;
        }

        case 4: 
        {
            UUID uuid2 = (UUID)aobj[0];
            UUID uuid3 = (UUID)aobj[1];
            UUID uuid4 = (UUID)aobj[2];
            // Three steps: service by uuid2, characteristic by uuid3 inside it, then descriptor by
            // uuid4 inside that characteristic.
            observable = findService(uuid2).flatMap(
new GattCharacteristicLookup(this, uuid3)).flatMap(new DescriptorFinder(
this, uuid4));
            break;
        }

        case 5: 
        {
            // Matching service, or an error naming the missing UUID
            UUID uuid8 = (UUID)aobj[0];
            observable = PhotosScreens.toSequence(services).filter(new ServiceUuidMatcher(this, uuid8)).toObservable().onErrorResumeNext(AppNavigation.wrapError(new UuidMessage(uuid8)));
            break;
        }
        }
        return observable;
    }

    public java.lang.Object dispatch(int i, java.lang.Object aobj[])
    {
        return dispatchCall(i, aobj);
    }

    public Observable6<BluetoothGattCharacteristic> findCharacteristic(@NonNull UUID uuid)
    {
        return (Observable6)dispatchCall(575563, new Object[] {
            uuid
        });
    }

    public Observable6<BluetoothGattCharacteristic> findCharacteristic(@NonNull UUID uuid, @NonNull UUID uuid1)
    {
        return (Observable6)dispatchCall(1114388, new Object[] {
            uuid, uuid1
        });
    }

    public Observable6<BluetoothGattDescriptor> findDescriptor(UUID uuid, UUID uuid1, UUID uuid2)
    {
        return (Observable6)dispatchCall(257170, new Object[] {
            uuid, uuid1, uuid2
        });
    }

    public Observable6<BluetoothGattDescriptor> findDescriptor(UUID uuid, UUID uuid1)
    {
        return (Observable6)dispatchCall(391875, new Object[] {
            uuid, uuid1
        });
    }

    public GattServiceLookup(List<BluetoothGattService> list)
    {
        // Keeps the caller's list reference rather than a copy, so the list's owner and this class
        // share one list.
        services = list;
    }

    public final List<BluetoothGattService> services;
}
