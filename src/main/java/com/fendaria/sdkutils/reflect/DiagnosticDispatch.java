package com.fendaria.sdkutils.reflect;

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues;
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState;
import com.fendaria.coresdk.cgmkit.systemservice.CgmEngine;
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService;
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity;
import com.fendaria.coresdk.g6txkit.txservice.models.G6SensorReading;

import kotlin.jvm.internal.Reflection;

/**
 * The selector-dispatched members that once stood in DiagnosticHelper and name core-SDK types (CgmEngine's tx
 * state, the internal-keys settings service, a stored sensor reading's model). They stand apart so that
 * DiagnosticHelper's string helpers, which most of the SDK calls, do not wait on those types.
 */
public class DiagnosticDispatch {

    public static final TxState getTxState3(CgmEngine cgmEngine) {
        return (TxState) dispatch(449842, cgmEngine);
    }

    public static final IInternalKeysSettingsService getInternalKeysSettings() {
        return (IInternalKeysSettingsService) dispatch(24188, new Object[0]);
    }

    public static final G6SensorReading toSensorReading(SensorReadingEntity sensorReadingEntity) {
        return (G6SensorReading) dispatch(241855, sensorReadingEntity);
    }

    public static Object dispatch(int literalNumericIndex, Object... args) {
        int literalCharIndex = ValueCache.getValue() ^ 0xdaf37513;
        int literalNumericIndex2 = literalNumericIndex % literalCharIndex;
        Object result;
        if (literalNumericIndex2 != 1) {
            if (literalNumericIndex2 != 3) {
                if (literalNumericIndex2 != 5) {
                    return null;
                }
                // Mgdl, UInt and EgvInfo are Kotlin value types: the mapping stands in SensorReadingMapper
                result = SensorReadingMapper.toSensorReading((SensorReadingEntity) args[0]);
            } else {
                result = InjectedValues.Companion.get(Reflection.getOrCreateKotlinClass(IInternalKeysSettingsService.class));
            }
        } else {
            result = ((CgmEngine) args[0]).getTxStateManager().getTxState();
        }
        return result;
    }

}
