/*
 * Packs a DAO instance and a list into a one-argument function, so a transaction helper can call
 * back into the DAO's static populate bridge. invoke and dispatch both go through lambdaDispatch.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import com.fendaria.sdkutils.reflect.DispatchSeed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MedicationDataDao_Impl$$ExternalSyntheticLambda0 implements Function1 {
  public final MedicationDataDao_Impl f$0;

  public final List f$1;

  public MedicationDataDao_Impl$$ExternalSyntheticLambda0(MedicationDataDao_Impl impl, List list) {
    f$0 = impl;
    f$1 = list;
  }

  /**
   * Selects a branch by the remainder of the code against a runtime value. The one matching branch
   * forwards the stored DAO and list, with args[0] as the continuation, and any other remainder
   * returns null.
   */
  private Object lambdaDispatch(int field, Object... args) {
    switch(field % (DispatchSeed.value() ^ 0xdaf37513)) {
      case 2586: {
          return MedicationDataDao_Impl.$r8$lambda$colfJPg9pGao8LpoO3DzbBncTc8(f$0, f$1, (Continuation) args[0]);
        }
      default: {
          return null;
        }
    }
  }

  @Override
  public final Object invoke(Object object) {
    return lambdaDispatch(133185, object);
  }

  public Object dispatch(int field, Object... args) {
    return lambdaDispatch(field, args);
  }
}
