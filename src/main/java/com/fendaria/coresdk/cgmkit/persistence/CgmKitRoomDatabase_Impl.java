/*
 * Implements the Room database for this package. It hands out one shared instance per DAO type,
 * creates the SQLite open helper and the invalidation tracker, reports the type converters and
 * auto-migration specs it needs, and runs a batch of SQL statements in one transaction when tables
 * are cleared. Each public override passes a fixed opcode to dispatch, which reduces it modulo a
 * divisor read from ValueCache at call time. Matching cases there build or return a cached DAO or
 * the converter map, and any other index goes on to dispatchRest for the schema-level work.
 * dispatchStatic serves the two static accessors that install the open database handle and start
 * invalidation tracking on it. SQL text, table names and schema hashes are built at run time from
 * 16-bit keys, either by per-character loops or by helper decoders.
 */
package com.fendaria.coresdk.cgmkit.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertingStateDAO;
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertingStateDAO_Impl;
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettingsDAO;
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettingsDAO_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.AcmServiceDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.AcmServiceDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.AggregatedActivityDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.AggregatedActivityDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.BulkDataDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.BulkDataDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.CertificateMetadataDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.CertificateMetadataDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.CustomerMessageDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.CustomerMessageDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.DeveloperLoggerDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.DeveloperLoggerDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.DiscreteSleepDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.DiscreteSleepDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.EventLoggerDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.EventLoggerDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.FastingGlucoseDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.FastingGlucoseDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.FollowSharerDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.FollowSharerDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyCountDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyCountDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyTimeDAO;
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyTimeDAO_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO;
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.MedicationEventDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.MedicationEventDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.NutritionEventDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.NutritionEventDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.PenDoseDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.PenDoseDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.PenEventDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.PenEventDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.PenSettingsDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.PenSettingsDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.SessionKeyDataDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.SessionKeyDataDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.ShareAlertEventDAO;
import com.fendaria.coresdk.cgmkit.persistence.daos.ShareAlertEventDAO_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.SleepEventDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.SleepEventDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.SpikeEventDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.SpikeEventDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.TimeProviderDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.TimeProviderDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.UserEventRecordDAO;
import com.fendaria.coresdk.cgmkit.persistence.daos.UserEventRecordDAO_Impl;
import com.fendaria.coresdk.cgmkit.persistence.daos.WorkoutActivityDao;
import com.fendaria.coresdk.cgmkit.persistence.daos.WorkoutActivityDao_Impl;
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesDAO;
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesDAO_Impl;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.RandomGenerator;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * RoomDatabase calls the overrides below during construction and init, and callers use them to
 * reach DAOs. The only state this subclass adds is the DAO fields. The open database handle and
 * the callback list stay in the superclass fields mDatabase and mCallbacks, which the code here
 * reads and writes directly.
 */
public final class CgmKitRoomDatabase_Impl extends CgmKitRoomDatabase {
  /**
   * Every DAO field starts null and dispatch assigns it at most once while holding this object's
   * monitor. Because the field is volatile, the unlocked first check in dispatch sees either null
   * or a fully constructed DAO. The fields are public, but dispatch only assigns a field that is
   * still null. This one is filled by case 3.
   */
  public volatile AcmServiceDao _acmServiceDao;

  /**
   * Cache for case 9 of dispatch.
   */
  public volatile BulkDataDao _bulkDataDao;

  /**
   * Cache for case 11 of dispatch.
   */
  public volatile CertificateMetadataDao _certificateMetadataDao;

  /**
   * Cache for case 40 of dispatch.
   */
  public volatile SessionKeyDataDao _sessionKeyDataDao;

  /**
   * Cache for case 43 of dispatch.
   */
  public volatile SleepEventDao _sleepEventDao;

  /**
   * Cache for case 45 of dispatch.
   */
  public volatile SpikeEventDao _spikeEventDao;

  /**
   * Cache for case 48 of dispatch.
   */
  public volatile TimeProviderDao _timeProviderDao;

  /**
   * Cache for case 14 of dispatch.
   */
  public volatile DeveloperLoggerDao _developerLoggerDao;

  /**
   * Cache for case 17 of dispatch.
   */
  public volatile EventLoggerDao _eventLoggerDao;

  /**
   * Cache for case 57 of dispatch.
   */
  public volatile KeyValueDAO _keyValueDAO;

  /**
   * Cache for case 60 of dispatch.
   */
  public volatile ShareAlertEventDAO _shareAlertEventDAO;

  /**
   * Cache for case 61 of dispatch.
   */
  public volatile UserEventRecordDAO _userEventRecordDAO;

  /**
   * Cache for case 1 of dispatch, the case that spells out the double-checked pattern.
   */
  public volatile AlertingStateDAO _alertingStateDAO;

  /**
   * Cache for case 58 of dispatch.
   */
  public volatile QuietModesDAO _quietModesDAO;

  /**
   * Cache for case 56 of dispatch.
   */
  public volatile KeyTimeDAO _keyTimeDAO;

  /**
   * Cache for case 53 of dispatch.
   */
  public volatile WorkoutActivityDao _workoutActivityDao;

  /**
   * Cache for case 7 of dispatch.
   */
  public volatile AlertProfileSettingsDAO _alertProfileSettingsDAO;

  /**
   * Cache for case 19 of dispatch.
   */
  public volatile FastingGlucoseDao _fastingGlucoseDao;

  /**
   * Cache for case 22 of dispatch.
   */
  public volatile FollowSharerDao _followSharerDao;

  /**
   * Cache for case 32 of dispatch.
   */
  public volatile PenDoseDao _penDoseDao;

  /**
   * Cache for case 34 of dispatch.
   */
  public volatile PenEventDao _penEventDao;

  /**
   * Cache for case 36 of dispatch.
   */
  public volatile PenSettingsDao _penSettingsDao;

  /**
   * Cache for case 16 of dispatch.
   */
  public volatile DiscreteSleepDao _discreteSleepDao;

  /**
   * Cache for case 30 of dispatch.
   */
  public volatile NutritionEventDao _nutritionEventDao;

  /**
   * Cache for case 2 of dispatch.
   */
  public volatile CustomerMessageDao _customerMessageDao;

  /**
   * Cache for case 5 of dispatch.
   */
  public volatile AggregatedActivityDao _aggregatedActivityDao;

  /**
   * Cache for case 28 of dispatch.
   */
  public volatile MedicationEventDao _medicationEventDao;

  /**
   * Cache for case 55 of dispatch.
   */
  public volatile KeyCountDao _keyCountDao;

  /**
   * Stores database into impl's inherited mDatabase field via case 65 of dispatchStatic and
   * returns the same handle, so a caller can assign and use it in one expression. It stores
   * anything only if the opcode reduces to 65 under the current divisor. For any other index,
   * dispatchStatic returns null and the field is left as it was.
   */
  public static SupportSQLiteDatabase access$202(CgmKitRoomDatabase_Impl impl, SupportSQLiteDatabase database) {
    return (SupportSQLiteDatabase) dispatchStatic(353166, impl, database);
  }

  /**
   * Asks impl to start invalidation tracking on database through case 66. Like the accessor above,
   * it acts only if its opcode reduces to that case. Any other index makes the call a silent
   * no-op.
   */
  public static void access$300(CgmKitRoomDatabase_Impl impl, SupportSQLiteDatabase database) {
    dispatchStatic(348330, impl, database);
  }

  // Static entry point behind the accessors above.
  public static Object dispatchStatic(final int opcode, final Object... args) {
    // Java's % takes the sign of the dividend, so a positive opcode gives an index from 0 to one
    // less than the divisor's magnitude, whatever the divisor's sign; for example, 17 % -5 is 2. A
    // divisor of zero makes % throw ArithmeticException, which this method does not catch.
    int __op = opcode % (ValueCache.getValue() ^ 0xdaf37513);
    switch (__op) {
      // Writes the handle straight into the protected RoomDatabase field and returns it. args[0]
      // must be a CgmKitRoomDatabase_Impl and args[1] a SupportSQLiteDatabase, or the casts throw
      // ClassCastException.
      case 65: {
        CgmKitRoomDatabase_Impl r = (CgmKitRoomDatabase_Impl) args[0];
        SupportSQLiteDatabase db = (SupportSQLiteDatabase) args[1];
        r.mDatabase = db;
        return db;
      }
      case 66: {
        CgmKitRoomDatabase_Impl r = (CgmKitRoomDatabase_Impl) args[0];
        SupportSQLiteDatabase db = (SupportSQLiteDatabase) args[1];
        // Hands the opened handle to RoomDatabase so its invalidation tracker can set itself up on
        // this connection. It returns null because the accessor that reaches it is void.
        r.internalInitInvalidationTracker(db);
        return null;
      }
      // Unmatched indices are ignored: no exception is thrown, no state changes, and null goes
      // back to the caller.
      default:
        return null;
    }
  }

  // Lazily creates each DAO; opcodes not handled here go on to dispatchRest.
  private Object dispatch(final int opcode, final Object... args) {
    // Same reduction as in dispatchStatic. The reduced index, not the raw opcode, selects the
    // case, and it is also the value handed to dispatchRest on fall-through.
    int __op = opcode % (ValueCache.getValue() ^ 0xdaf37513);
    switch (__op) {
      // Double-checked lazy creation. The unlocked read returns an existing DAO without taking the
      // lock. The second null test under synchronized(this) stops two threads that both saw null
      // from building two instances. Every DAO case below has this same shape and differs only in
      // the field and implementation class.
      case 1: {
        if (_alertingStateDAO != null) {
          return _alertingStateDAO;
        } else {
          // Locks on the database object itself, so all DAO cases share one monitor. Any other
          // code that synchronizes on this database instance also waits while a DAO is being
          // built.
          synchronized(this) {
            if(_alertingStateDAO == null) {
              _alertingStateDAO = new AlertingStateDAO_Impl(this);
            }
            // Returning from inside the lock gives the caller whichever instance is stored, even
            // if another thread assigned it between the two checks.
            return _alertingStateDAO;
          }
        }
      }
      // The DAO implementation receives this database in its constructor. Later calls return the
      // cached object without locking.
      case 2: {
        if (_customerMessageDao != null) {
          return _customerMessageDao;
        } else {
          synchronized(this) {
            if(_customerMessageDao == null) {
              _customerMessageDao = new CustomerMessageDao_Impl(this);
            }
            return _customerMessageDao;
          }
        }
      }
      // Indices between the cases, such as 4, 6 and 8, have no case here and fall through to the
      // default branch.
      case 3: {
        if (_acmServiceDao != null) {
          return _acmServiceDao;
        } else {
          synchronized(this) {
            if(_acmServiceDao == null) {
              _acmServiceDao = new AcmServiceDao_Impl(this);
            }
            return _acmServiceDao;
          }
        }
      }
      // The same lazy pattern applies: the first caller pays for construction under the lock, and
      // every later caller takes the unlocked path.
      case 5: {
        if (_aggregatedActivityDao != null) {
          return _aggregatedActivityDao;
        } else {
          synchronized(this) {
            if(_aggregatedActivityDao == null) {
              _aggregatedActivityDao = new AggregatedActivityDao_Impl(this);
            }
            return _aggregatedActivityDao;
          }
        }
      }
      case 7: {
        if (_alertProfileSettingsDAO != null) {
          return _alertProfileSettingsDAO;
        } else {
          synchronized(this) {
            if(_alertProfileSettingsDAO == null) {
              _alertProfileSettingsDAO = new AlertProfileSettingsDAO_Impl(this);
            }
            return _alertProfileSettingsDAO;
          }
        }
      }
      // Construction happens at most once per database instance, so every caller that obtains this
      // DAO from dispatch shares one object.
      case 9: {
        if (_bulkDataDao != null) {
          return _bulkDataDao;
        } else {
          synchronized(this) {
            if(_bulkDataDao == null) {
              _bulkDataDao = new BulkDataDao_Impl(this);
            }
            return _bulkDataDao;
          }
        }
      }
      case 11: {
        if (_certificateMetadataDao != null) {
          return _certificateMetadataDao;
        } else {
          synchronized(this) {
            if(_certificateMetadataDao == null) {
              _certificateMetadataDao = new CertificateMetadataDao_Impl(this);
            }
            return _certificateMetadataDao;
          }
        }
      }
      // Two different opcodes that reduce to the same index reach this same case and share the
      // cached instance.
      case 14: {
        if (_developerLoggerDao != null) {
          return _developerLoggerDao;
        } else {
          synchronized(this) {
            if(_developerLoggerDao == null) {
              _developerLoggerDao = new DeveloperLoggerDao_Impl(this);
            }
            return _developerLoggerDao;
          }
        }
      }
      case 16: {
        if (_discreteSleepDao != null) {
          return _discreteSleepDao;
        } else {
          synchronized(this) {
            if(_discreteSleepDao == null) {
              _discreteSleepDao = new DiscreteSleepDao_Impl(this);
            }
            return _discreteSleepDao;
          }
        }
      }
      case 17: {
        if (_eventLoggerDao != null) {
          return _eventLoggerDao;
        } else {
          synchronized(this) {
            if(_eventLoggerDao == null) {
              _eventLoggerDao = new EventLoggerDao_Impl(this);
            }
            return _eventLoggerDao;
          }
        }
      }
      case 19: {
        if (_fastingGlucoseDao != null) {
          return _fastingGlucoseDao;
        } else {
          synchronized(this) {
            if(_fastingGlucoseDao == null) {
              _fastingGlucoseDao = new FastingGlucoseDao_Impl(this);
            }
            return _fastingGlucoseDao;
          }
        }
      }
      // After the field is set, it is never reset by this class, so the instance lives as long as
      // the database object.
      case 22: {
        if (_followSharerDao != null) {
          return _followSharerDao;
        } else {
          synchronized(this) {
            if(_followSharerDao == null) {
              _followSharerDao = new FollowSharerDao_Impl(this);
            }
            return _followSharerDao;
          }
        }
      }
      case 28: {
        if (_medicationEventDao != null) {
          return _medicationEventDao;
        } else {
          synchronized(this) {
            if(_medicationEventDao == null) {
              _medicationEventDao = new MedicationEventDao_Impl(this);
            }
            return _medicationEventDao;
          }
        }
      }
      case 30: {
        if (_nutritionEventDao != null) {
          return _nutritionEventDao;
        } else {
          synchronized(this) {
            if(_nutritionEventDao == null) {
              _nutritionEventDao = new NutritionEventDao_Impl(this);
            }
            return _nutritionEventDao;
          }
        }
      }
      case 32: {
        if (_penDoseDao != null) {
          return _penDoseDao;
        } else {
          synchronized(this) {
            if(_penDoseDao == null) {
              _penDoseDao = new PenDoseDao_Impl(this);
            }
            return _penDoseDao;
          }
        }
      }
      case 34: {
        if (_penEventDao != null) {
          return _penEventDao;
        } else {
          synchronized(this) {
            if(_penEventDao == null) {
              _penEventDao = new PenEventDao_Impl(this);
            }
            return _penEventDao;
          }
        }
      }
      case 36: {
        if (_penSettingsDao != null) {
          return _penSettingsDao;
        } else {
          synchronized(this) {
            if(_penSettingsDao == null) {
              _penSettingsDao = new PenSettingsDao_Impl(this);
            }
            return _penSettingsDao;
          }
        }
      }
      // The monitor is held only while the implementation object is constructed and stored.
      case 40: {
        if (_sessionKeyDataDao != null) {
          return _sessionKeyDataDao;
        } else {
          synchronized(this) {
            if(_sessionKeyDataDao == null) {
              _sessionKeyDataDao = new SessionKeyDataDao_Impl(this);
            }
            return _sessionKeyDataDao;
          }
        }
      }
      case 43: {
        if (_sleepEventDao != null) {
          return _sleepEventDao;
        } else {
          synchronized(this) {
            if(_sleepEventDao == null) {
              _sleepEventDao = new SleepEventDao_Impl(this);
            }
            return _sleepEventDao;
          }
        }
      }
      case 45: {
        if (_spikeEventDao != null) {
          return _spikeEventDao;
        } else {
          synchronized(this) {
            if(_spikeEventDao == null) {
              _spikeEventDao = new SpikeEventDao_Impl(this);
            }
            return _spikeEventDao;
          }
        }
      }
      case 48: {
        if (_timeProviderDao != null) {
          return _timeProviderDao;
        } else {
          synchronized(this) {
            if(_timeProviderDao == null) {
              _timeProviderDao = new TimeProviderDao_Impl(this);
            }
            return _timeProviderDao;
          }
        }
      }
      // Its field, like every other DAO field, is written only under synchronized(this), and only
      // while it is still null.
      case 53: {
        if (_workoutActivityDao != null) {
          return _workoutActivityDao;
        } else {
          synchronized(this) {
            if(_workoutActivityDao == null) {
              _workoutActivityDao = new WorkoutActivityDao_Impl(this);
            }
            return _workoutActivityDao;
          }
        }
      }
      case 55: {
        if (_keyCountDao != null) {
          return _keyCountDao;
        } else {
          synchronized(this) {
            if(_keyCountDao == null) {
              _keyCountDao = new KeyCountDao_Impl(this);
            }
            return _keyCountDao;
          }
        }
      }
      case 56: {
        if (_keyTimeDAO != null) {
          return _keyTimeDAO;
        } else {
          synchronized(this) {
            if(_keyTimeDAO == null) {
              _keyTimeDAO = new KeyTimeDAO_Impl(this);
            }
            return _keyTimeDAO;
          }
        }
      }
      case 57: {
        if (_keyValueDAO != null) {
          return _keyValueDAO;
        } else {
          synchronized(this) {
            if(_keyValueDAO == null) {
              _keyValueDAO = new KeyValueDAO_Impl(this);
            }
            return _keyValueDAO;
          }
        }
      }
      case 58: {
        if (_quietModesDAO != null) {
          return _quietModesDAO;
        } else {
          synchronized(this) {
            if(_quietModesDAO == null) {
              _quietModesDAO = new QuietModesDAO_Impl(this);
            }
            return _quietModesDAO;
          }
        }
      }
      case 60: {
        if (_shareAlertEventDAO != null) {
          return _shareAlertEventDAO;
        } else {
          synchronized(this) {
            if(_shareAlertEventDAO == null) {
              _shareAlertEventDAO = new ShareAlertEventDAO_Impl(this);
            }
            return _shareAlertEventDAO;
          }
        }
      }
      // This is the last DAO case; higher indices reach case 73 or the default branch.
      case 61: {
        if (_userEventRecordDAO != null) {
          return _userEventRecordDAO;
        } else {
          synchronized(this) {
            if(_userEventRecordDAO == null) {
              _userEventRecordDAO = new UserEventRecordDAO_Impl(this);
            }
            return _userEventRecordDAO;
          }
        }
      }
      // Maps each DAO interface to an empty list. During init, Room checks every converter class
      // listed here against those supplied on the builder, so an empty list asks for none. A new
      // map is built on every call.
      case 73: {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DeveloperLoggerDao.class, Collections.emptyList());
        _typeConvertersMap.put(EventLoggerDao.class, Collections.emptyList());
        _typeConvertersMap.put(TimeProviderDao.class, Collections.emptyList());
        _typeConvertersMap.put(AcmServiceDao.class, Collections.emptyList());
        _typeConvertersMap.put(BulkDataDao.class, Collections.emptyList());
        _typeConvertersMap.put(CertificateMetadataDao.class, Collections.emptyList());
        _typeConvertersMap.put(SessionKeyDataDao.class, Collections.emptyList());
        _typeConvertersMap.put(KeyValueDAO.class, Collections.emptyList());
        _typeConvertersMap.put(UserEventRecordDAO.class, Collections.emptyList());
        _typeConvertersMap.put(AlertingStateDAO.class, Collections.emptyList());
        _typeConvertersMap.put(QuietModesDAO.class, Collections.emptyList());
        _typeConvertersMap.put(KeyTimeDAO.class, Collections.emptyList());
        _typeConvertersMap.put(KeyCountDao.class, Collections.emptyList());
        _typeConvertersMap.put(AlertProfileSettingsDAO.class, Collections.emptyList());
        _typeConvertersMap.put(ShareAlertEventDAO.class, Collections.emptyList());
        _typeConvertersMap.put(PenDoseDao.class, Collections.emptyList());
        _typeConvertersMap.put(PenSettingsDao.class, Collections.emptyList());
        _typeConvertersMap.put(PenEventDao.class, Collections.emptyList());
        _typeConvertersMap.put(CustomerMessageDao.class, Collections.emptyList());
        _typeConvertersMap.put(FollowSharerDao.class, Collections.emptyList());
        _typeConvertersMap.put(WorkoutActivityDao.class, Collections.emptyList());
        _typeConvertersMap.put(NutritionEventDao.class, Collections.emptyList());
        _typeConvertersMap.put(AggregatedActivityDao.class, Collections.emptyList());
        _typeConvertersMap.put(MedicationEventDao.class, Collections.emptyList());
        _typeConvertersMap.put(SpikeEventDao.class, Collections.emptyList());
        _typeConvertersMap.put(SleepEventDao.class, Collections.emptyList());
        _typeConvertersMap.put(DiscreteSleepDao.class, Collections.emptyList());
        _typeConvertersMap.put(FastingGlucoseDao.class, Collections.emptyList());
        return _typeConvertersMap;
      }
      // Passes on the index that has already been reduced. dispatchRest reduces it again, which
      // leaves it unchanged, because a non-negative value below the divisor's magnitude is its own
      // remainder; for example, 68 % 100 stays 68.
      default:
        return dispatchRest(__op, args);
    }
  }

  /**
   * Handles clearing tables, building the invalidation tracker, building the open helper and
   * reporting auto-migration specs, and returns null for any other index. Every Throwable raised
   * inside a case, checked or not, leaves through rethrowUnchecked without being wrapped.
   */
  private Object dispatchRest(final int opcode, final Object... args) {
    try {
      int __op = opcode % (ValueCache.getValue() ^ 0xdaf37513);
      // Cases 69, 70 and 72 store their value here and break. Case 68 returns null directly
      // because it produces no value.
      Object result;
      switch (__op) {
        // Reached from clearAllTables, which ignores the null that this case returns.
        case 68: {
          // clearAllTables: the decoded statements run inside one transaction
          super.assertNotMainThread();
          // Asking for the writable database can create, migrate or open the file through the
          // helper built in case 70, if that has not happened yet.
          final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
          // (~s & k) | (~k & s) is s ^ k, so the key is the seed XOR 0x3f3f, cut to 16 bits. The
          // short cast keeps only the low 16 bits and sign-extends them in later int arithmetic;
          // for example, 0x0001ABCD becomes -21555.
          int cleanupSqlSeed = MersenneTwister.getValue();
          short cleanupSqlKey = (short) (~cleanupSqlSeed & 0x3f3f | ~0x3f3f & cleanupSqlSeed);
          // The buffer holds six code points. A longer source would overrun the array and throw
          // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
          int[] cleanupSqlChars = new int[6];
          StringCursor cleanupSqlCursor = new StringCursor("");
          int cleanupSqlLength = 0;
          // For each character, CharacterSet.forValue picks the set that holds the code point and
          // offsetOf gives its position in that set. The key, mixed with the index, shifts that
          // position, and toChar maps the result back to a code point in the same set.
          while (cleanupSqlCursor.hasNext()) {
            int codepoint = cleanupSqlCursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            cleanupSqlChars[cleanupSqlLength] = charset.toChar((cleanupSqlKey ^ cleanupSqlLength) + charset.offsetOf(codepoint));
            // (n | 1) + (n & 1) equals n + 1: for n = 4 it is 5 + 0, and for n = 5 it is 5 + 1.
            // The length therefore advances by one per character.
            cleanupSqlLength = (cleanupSqlLength | 1) + (cleanupSqlLength & 1);
          }
          // new String(int[], offset, count) reads code points. Only the first cleanupSqlLength
          // entries are used, and an invalid code point would throw IllegalArgumentException.
          final String cleanupSql = new String(cleanupSqlChars, 0, cleanupSqlLength);
          // 0xffffcce5 is the complement of 0x331a, so (~s | k) & (s | ~k) keeps the bits where
          // seed and constant agree. That makes the first key s ^ ~0x331a.
          int cleanupQuerySeed = EntropySource.getValue();
          final String cleanupQuery = ReflectiveDispatcher.decode("",
              (short) ((~cleanupQuerySeed | 0x331a) & (cleanupQuerySeed | 0xffffcce5)), (short) (EntropySource.getValue() ^ 0xffffd78e));
          // The key and the step for the string built next each draw their own value from
          // StateRegisters.
          short discardedKey = (short) (StateRegisters.getValue() ^ 0x4661);
          short discardedStep = (short) (StateRegisters.getValue() ^ 0x5595);
          int[] discardedChars = new int[26];
          StringCursor discardedCursor = new StringCursor("");
          int discardedLength = 0;
          while (discardedCursor.hasNext()) {
            int codepoint = discardedCursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            int offset = charset.offsetOf(codepoint);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[discardedLength % keys.length];
            // doubled is twice the key and step is the index times the step value, so both grow
            // with the position of the character.
            int doubled = discardedKey + discardedKey;
            int step = discardedLength * discardedStep;
            // + binds tighter than ^, so the shift is tableKey ^ (doubled + step), using (a & b) +
            // (a | b) = a + b. With doubled = 6 and step = 3, that is 2 + 7 = 9.
            discardedChars[discardedLength] = charset.toChar((tableKey ^ (doubled & step) + (doubled | step)) + offset);
            discardedLength++;
          }
          // decoded but never executed
          new String(discardedChars, 0, discardedLength);
          // Every statement executed between beginTransaction and setTransactionSuccessful commits
          // together. If any execSQL throws, the success flag is never set, and endTransaction in
          // the finally block rolls all of them back.
          try {
            // The transaction is started through RoomDatabase rather than on _db, so Room's own
            // transaction handling applies to this batch.
            super.beginTransaction();
            int sql0Seed = RandomSource.getValue();
            // 0xffff8d2c is ~0x72d3, so (~s | ~k) & (s | k) is s ^ 0x72d3. Statements run in the
            // listed order, and each is built just before it executes, so a failure while building
            // one stops the batch inside the open transaction.
            final String sql0 = PayloadLoader.decode("", (short) ((~sql0Seed | 0xffff8d2c) & (sql0Seed | 0x72d3)));
            _db.execSQL(sql0);
            int sql1Seed = RandomSource.getValue();
            short sql1Key = (short) (~sql1Seed & 0x721a | ~0x721a & sql1Seed);
            int sql1StepSeed = RandomSource.getValue();
            // 0xffffcc33 is ~0x33cc, so the step is the seed XOR 0x33cc, cut to 16 bits.
            short sql1Step = (short) ((~sql1StepSeed | 0xffffcc33) & (sql1StepSeed | 0x33cc));
            int[] sql1Chars = new int[37];
            StringCursor sql1Cursor = new StringCursor("");
            int sql1Length = 0;
            while (sql1Cursor.hasNext()) {
              int codepoint = sql1Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              int offset = charset.offsetOf(codepoint);
              short[] keys = KeyTable.KEYS;
              short tableKey = keys[sql1Length % keys.length];
              int sum = sql1Length * sql1Step;
              int addend = sql1Key;
              // Adds sql1Key to sum with XOR and carry: XOR adds without carry, and the shifted
              // AND carries, until no carry is left. For 5 + 3 this gives 6 with carry 2, then 4
              // with carry 4, then 0 with carry 8, then 8.
              while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
              }
              // (~a | ~b) & (a | b) is a ^ b, so the offset is lowered by tableKey ^ (index * step
              // + key).
              sql1Chars[sql1Length] = charset.toChar(offset - ((~tableKey | ~sum) & (tableKey | sum)));
              // Increments sql1Length through the same carry loop. For example, 3 becomes 2 with
              // carry 2, then 0 with carry 4, then 4.
              int carry = 1;
              while (carry != 0) {
                int next = sql1Length ^ carry;
                carry = (sql1Length & carry) << 1;
                sql1Length = next;
              }
            }
            final String sql1 = new String(sql1Chars, 0, sql1Length);
            _db.execSQL(sql1);
            int sql2Seed = RandomSource.getValue();
            short sql2Key = (short) (~sql2Seed & 0x1123 | ~0x1123 & sql2Seed);
            int[] sql2Chars = new int[33];
            StringCursor sql2Cursor = new StringCursor("");
            int sql2Length = 0;
            while (sql2Cursor.hasNext()) {
              int codepoint = sql2Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              int offset = charset.offsetOf(codepoint);
              // The first loop adds sql2Key to itself and the second adds it once more, so sum
              // ends as three times the key. For key 5 that is 10 and then 15.
              int carry = sql2Key;
              int sum = carry;
              while (carry != 0) {
                int next = sum ^ carry;
                carry = (carry & sum) << 1;
                sum = next;
              }
              int addend = sql2Key;
              while (addend != 0) {
                int next = sum ^ addend;
                addend = (addend & sum) << 1;
                sum = next;
              }
              // (a & b) + (a | b) = a + b, so shift is three times the key plus the index. The
              // next line adds shift to the offset with the same identity.
              int shift = (sum & sql2Length) + (sum | sql2Length);
              sql2Chars[sql2Length] = charset.toChar((shift & offset) + (offset | shift));
              sql2Length = (sql2Length | 1) + (sql2Length & 1);
            }
            final String sql2 = new String(sql2Chars, 0, sql2Length);
            _db.execSQL(sql2);
            // Helper decoders take the encoded text plus one or two 16-bit keys, each formed by
            // XORing a fresh value-source result with a constant.
            final String sql3 = DiagnosticHelper.decode("",
                (short) (RandomSource2.getValue() ^ 0x78a1), (short) (RandomSource2.getValue() ^ 0x248e));
            _db.execSQL(sql3);
            // XOR with 0xffffd2c6 also flips the upper 16 bits, but the short cast discards them,
            // so only the constant's low 16 bits affect the key.
            short sql4Key = (short) (RandomGenerator.getValue() ^ 0xffffd2c6);
            int[] sql4Chars = new int[27];
            StringCursor sql4Cursor = new StringCursor("");
            int sql4Length = 0;
            while (sql4Cursor.hasNext()) {
              int codepoint = sql4Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              // The parentheses are evaluated first, so each offset drops by key plus index; for
              // example, key 10 at index 2 lowers it by 12.
              sql4Chars[sql4Length] = charset.toChar(charset.offsetOf(codepoint) - (sql4Key + sql4Length));
              sql4Length++;
            }
            final String sql4 = new String(sql4Chars, 0, sql4Length);
            _db.execSQL(sql4);
            int sql5Seed = RandomSource2.getValue();
            int sql5StepSeed = RandomSource2.getValue();
            // Both keys come from (~s & k) | (~k & s), which is plain XOR, taken with two
            // successive RandomSource2 results: the first for the key, the second for the step.
            final String sql5 = SdkUtils.decode("",
                (short) (~sql5Seed & 0x2322 | ~0x2322 & sql5Seed),
                (short) (~sql5StepSeed & 0x1c21 | ~0x1c21 & sql5StepSeed));
            _db.execSQL(sql5);
            int sql6Seed = MersenneTwister.getValue();
            final String sql6 = CipherUtils.decode("",
                (short) ((~sql6Seed | 0xfffff8a4) & (sql6Seed | 0x75b)));
            _db.execSQL(sql6);
            int sql7Seed = EntropySource.getValue();
            // 0xffffeb70 is ~0x148f, so this is the XNOR form, s ^ ~0x148f, cut to 16 bits.
            short sql7Key = (short) ((~sql7Seed | 0x148f) & (sql7Seed | 0xffffeb70));
            int[] sql7Chars = new int[25];
            StringCursor sql7Cursor = new StringCursor("");
            int sql7Length = 0;
            while (sql7Cursor.hasNext()) {
              int codepoint = sql7Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              int offset = charset.offsetOf(codepoint);
              int shift = sql7Key + sql7Length;
              sql7Chars[sql7Length] = charset.toChar((shift & offset) + (offset | shift));
              sql7Length++;
            }
            final String sql7 = new String(sql7Chars, 0, sql7Length);
            _db.execSQL(sql7);
            int sql8Seed = SeedTable.getValue();
            short sql8Key = (short) (~sql8Seed & 0x7618 | ~0x7618 & sql8Seed);
            int sql8StepSeed = SeedTable.getValue();
            short sql8Step = (short) (~sql8StepSeed & 0x509a | ~0x509a & sql8StepSeed);
            int[] sql8Chars = new int[35];
            StringCursor sql8Cursor = new StringCursor("");
            int sql8Length = 0;
            while (sql8Cursor.hasNext()) {
              int codepoint = sql8Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              int offset = charset.offsetOf(codepoint);
              // The carry loop adds the offset to key plus index and consumes offset down to zero,
              // so offset is no longer usable after it. The next line then subtracts the step.
              int sum = sql8Key + sql8Length;
              while (offset != 0) {
                int next = sum ^ offset;
                offset = (offset & sum) << 1;
                sum = next;
              }
              sql8Chars[sql8Length] = charset.toChar(sum - sql8Step);
              sql8Length++;
            }
            final String sql8 = new String(sql8Chars, 0, sql8Length);
            _db.execSQL(sql8);
            int sql9Seed = SeedTable.getValue();
            final String sql9 = KeyTable.decode("",
                (short) ((~sql9Seed | 0xffffc529) & (sql9Seed | 0x3ad6)));
            _db.execSQL(sql9);
            int sql10Seed = ValueCache.getValue();
            final String sql10 = KeyTable.unmask("",
                (short) (~sql10Seed & 0x5470 | ~0x5470 & sql10Seed));
            _db.execSQL(sql10);
            int sql11Seed = StateRegisters.getValue();
            // 0xffff934d is ~0x6cb2, so the key is s ^ 0x6cb2, and the step on the next line is s
            // ^ 0xfe1.
            short sql11Key = (short) ((~sql11Seed | 0xffff934d) & (sql11Seed | 0x6cb2));
            int sql11StepSeed = StateRegisters.getValue();
            short sql11Step = (short) (~sql11StepSeed & 0xfe1 | ~0xfe1 & sql11StepSeed);
            int[] sql11Chars = new int[31];
            StringCursor sql11Cursor = new StringCursor("");
            int sql11Length = 0;
            while (sql11Cursor.hasNext()) {
              int codepoint = sql11Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              int offset = charset.offsetOf(codepoint);
              int shift = sql11Key + sql11Length;
              // Two chained a + b identities: sum is offset plus key plus index, and the step is
              // then added before toChar.
              int sum = (shift & offset) + (offset | shift);
              sql11Chars[sql11Length] = charset.toChar((sum & sql11Step) + (sum | sql11Step));
              sql11Length++;
            }
            final String sql11 = new String(sql11Chars, 0, sql11Length);
            _db.execSQL(sql11);
            int sql12Seed = ValueCache.getValue();
            short sql12Key = (short) (~sql12Seed & 0x3be1 | ~0x3be1 & sql12Seed);
            int[] sql12Chars = new int[34];
            StringCursor sql12Cursor = new StringCursor("");
            int sql12Length = 0;
            while (sql12Cursor.hasNext()) {
              int codepoint = sql12Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              int offset = charset.offsetOf(codepoint);
              short[] keys = KeyTable.KEYS;
              // + is evaluated before ^, so the subtracted amount is keys[i] ^ (sql12Key + index).
              // Keys repeat every keys.length characters, and an empty KEYS array would make %
              // throw ArithmeticException.
              sql12Chars[sql12Length] = charset.toChar(offset - (keys[sql12Length % keys.length] ^ sql12Key + sql12Length));
              sql12Length = (sql12Length | 1) + (sql12Length & 1);
            }
            final String sql12 = new String(sql12Chars, 0, sql12Length);
            _db.execSQL(sql12);
            int sql13Seed = RandomGenerator.getValue();
            int sql13StepSeed = RandomGenerator.getValue();
            // (~s & ~k) | (k & s) keeps the bits where seed and constant agree, so each key is s ^
            // ~k rather than the plain XOR.
            final String sql13 = ArchiveScanner.decode("",
                (short) (~sql13Seed & ~0x4899 | 0x4899 & sql13Seed),
                (short) (~sql13StepSeed & ~0x394d | 0x394d & sql13StepSeed));
            _db.execSQL(sql13);
            int sql14Seed = StateRegisters.getValue();
            short sql14Key = (short) ((~sql14Seed | 0xffffdaad) & (sql14Seed | 0x2552));
            int[] sql14Chars = new int[24];
            StringCursor sql14Cursor = new StringCursor("");
            int sql14Length = 0;
            while (sql14Cursor.hasNext()) {
              int codepoint = sql14Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              // (~n | ~k) & (k | n) is k ^ n, so here the shift is the key XORed with the index
              // rather than added to it.
              sql14Chars[sql14Length] = charset.toChar(((~sql14Length | ~sql14Key) & (sql14Key | sql14Length)) + charset.offsetOf(codepoint));
              sql14Length = (sql14Length | 1) + (sql14Length & 1);
            }
            final String sql14 = new String(sql14Chars, 0, sql14Length);
            _db.execSQL(sql14);
            int sql15Seed = ValueCache.getValue();
            short sql15Key = (short) (~sql15Seed & 0x6ff6 | ~0x6ff6 & sql15Seed);
            int sql15StepSeed = ValueCache.getValue();
            short sql15Step = (short) (~sql15StepSeed & 0x2f57 | ~0x2f57 & sql15StepSeed);
            int[] sql15Chars = new int[38];
            StringCursor sql15Cursor = new StringCursor("");
            int sql15Length = 0;
            while (sql15Cursor.hasNext()) {
              int codepoint = sql15Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              int offset = charset.offsetOf(codepoint);
              int step = sql15Length * sql15Step;
              // The step times the index is XORed with the key. At index 0 the product is 0, so
              // the shift is just the key.
              int shift = ~step & sql15Key | ~sql15Key & step;
              sql15Chars[sql15Length] = charset.toChar((shift & offset) + (offset | shift));
              sql15Length = (sql15Length | 1) + (sql15Length & 1);
            }
            final String sql15 = new String(sql15Chars, 0, sql15Length);
            _db.execSQL(sql15);
            short sql16Key = (short) (RandomGenerator.getValue() ^ 0xffffcdd7);
            short sql16Step = (short) (RandomGenerator.getValue() ^ 0xffffd98b);
            int[] sql16Chars = new int[34];
            StringCursor sql16Cursor = new StringCursor("");
            int sql16Length = 0;
            while (sql16Cursor.hasNext()) {
              int codepoint = sql16Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              int offset = charset.offsetOf(codepoint);
              short[] keys = KeyTable.KEYS;
              short tableKey = keys[sql16Length % keys.length];
              // This loop doubles sql16Key by adding it to itself, as in the sql2 loop.
              int carry = sql16Key;
              int doubled = carry;
              while (carry != 0) {
                int next = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = next;
              }
              // Precedence gives tableKey ^ (doubled + index * step). The carry loop below then
              // adds the offset to that value.
              int sum = tableKey ^ doubled + sql16Length * sql16Step;
              while (offset != 0) {
                int next = sum ^ offset;
                offset = (offset & sum) << 1;
                sum = next;
              }
              sql16Chars[sql16Length] = charset.toChar(sum);
              sql16Length = (sql16Length | 1) + (sql16Length & 1);
            }
            final String sql16 = new String(sql16Chars, 0, sql16Length);
            _db.execSQL(sql16);
            final String sql17 = DiagnosticHelper.unmask("",
                (short) (StateRegisters.getValue() ^ 0x932));
            _db.execSQL(sql17);
            short sql18Key = (short) (StateRegisters.getValue() ^ 0x52e8);
            int[] sql18Chars = new int[22];
            StringCursor sql18Cursor = new StringCursor("");
            int sql18Length = 0;
            while (sql18Cursor.hasNext()) {
              int codepoint = sql18Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              int offset = charset.offsetOf(codepoint);
              short[] keys = KeyTable.KEYS;
              short tableKey = keys[sql18Length % keys.length];
              // shift is twice the key plus the index, and (~a & b) | (~b & a) is XOR, so the
              // offset is raised by tableKey ^ shift.
              int doubled = sql18Key + sql18Key;
              int shift = (doubled & sql18Length) + (doubled | sql18Length);
              sql18Chars[sql18Length] = charset.toChar((~tableKey & shift | ~shift & tableKey) + offset);
              sql18Length++;
            }
            final String sql18 = new String(sql18Chars, 0, sql18Length);
            _db.execSQL(sql18);
            int sql19Seed = RandomGenerator.getValue();
            int sql19StepSeed = RandomGenerator.getValue();
            final String sql19 = CryptoUtils.decode("",
                (short) ((~sql19Seed | 0x5343) & (sql19Seed | 0xffffacbc)),
                (short) (~sql19StepSeed & ~0x654f | 0x654f & sql19StepSeed));
            _db.execSQL(sql19);
            int sql20Seed = EntropySource.getValue();
            final String sql20 = TxStateHelper.decode("",
                (short) (~sql20Seed & ~0x4d3 | 0x4d3 & sql20Seed));
            _db.execSQL(sql20);
            int sql21Seed = MersenneTwister.getValue();
            int sql21StepSeed = MersenneTwister.getValue();
            final String sql21 = DiagnosticHelper.decode("",
                (short) ((~sql21Seed | 0xffff8f39) & (sql21Seed | 0x70c6)),
                (short) ((~sql21StepSeed | 0xfffff2ad) & (sql21StepSeed | 0xd52)));
            _db.execSQL(sql21);
            int sql22Seed = MersenneTwister.getValue();
            short sql22Key = (short) ((~sql22Seed | 0xffffea4d) & (sql22Seed | 0x15b2));
            int[] sql22Chars = new int[26];
            StringCursor sql22Cursor = new StringCursor("");
            int sql22Length = 0;
            while (sql22Cursor.hasNext()) {
              int codepoint = sql22Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              // The subtracted amount is key plus index, written with the (a & b) + (a | b)
              // identity.
              sql22Chars[sql22Length] = charset.toChar(charset.offsetOf(codepoint) - ((sql22Key & sql22Length) + (sql22Key | sql22Length)));
              sql22Length = (sql22Length | 1) + (sql22Length & 1);
            }
            final String sql22 = new String(sql22Chars, 0, sql22Length);
            _db.execSQL(sql22);
            int sql23Seed = EntropySource.getValue();
            int sql23StepSeed = EntropySource.getValue();
            final String sql23 = SdkUtils.decode("",
                (short) (~sql23Seed & ~0xae1 | 0xae1 & sql23Seed),
                (short) ((~sql23StepSeed | 0x107b) & (sql23StepSeed | 0xffffef84)));
            _db.execSQL(sql23);
            final String sql24 = CipherUtils.decode("",
                (short) (RandomGenerator.getValue() ^ 0xffffed1b));
            _db.execSQL(sql24);
            short sql25Key = (short) (ValueCache.getValue() ^ 0x305f);
            int[] sql25Chars = new int[35];
            StringCursor sql25Cursor = new StringCursor("");
            int sql25Length = 0;
            while (sql25Cursor.hasNext()) {
              int codepoint = sql25Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              int offset = charset.offsetOf(codepoint);
              // The carry loop adds the index to the key. The stored code point is that sum plus
              // the offset.
              int sum = sql25Key;
              int carry = sql25Length;
              while (carry != 0) {
                int next = sum ^ carry;
                carry = (carry & sum) << 1;
                sum = next;
              }
              sql25Chars[sql25Length] = charset.toChar((sum & offset) + (offset | sum));
              sql25Length = (sql25Length | 1) + (sql25Length & 1);
            }
            final String sql25 = new String(sql25Chars, 0, sql25Length);
            _db.execSQL(sql25);
            int sql26Seed = ValueCache.getValue();
            short sql26Key = (short) ((~sql26Seed | 0xffffd6b1) & (sql26Seed | 0x294e));
            short sql26Step = (short) (ValueCache.getValue() ^ 0x195b);
            int[] sql26Chars = new int[33];
            StringCursor sql26Cursor = new StringCursor("");
            int sql26Length = 0;
            while (sql26Cursor.hasNext()) {
              int codepoint = sql26Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              int offset = charset.offsetOf(codepoint);
              int sum = sql26Key;
              int addend = sql26Length;
              while (addend != 0) {
                int next = sum ^ addend;
                addend = (addend & sum) << 1;
                sum = next;
              }
              // The step is subtracted after the sum, so the code point passed to toChar is offset
              // + key + index - step.
              sql26Chars[sql26Length] = charset.toChar((sum & offset) + (offset | sum) - sql26Step);
              int carry = 1;
              while (carry != 0) {
                int next = sql26Length ^ carry;
                carry = (sql26Length & carry) << 1;
                sql26Length = next;
              }
            }
            final String sql26 = new String(sql26Chars, 0, sql26Length);
            _db.execSQL(sql26);
            int sql27Seed = RandomSource.getValue();
            final String sql27 = KeyTable.decode("",
                (short) ((~sql27Seed | 0xfffffe00) & (sql27Seed | 0x1ff)));
            _db.execSQL(sql27);
            int sql28Seed = ValueCache.getValue();
            final String sql28 = KeyTable.unmask("",
                (short) ((~sql28Seed | 0xffffc827) & (sql28Seed | 0x37d8)));
            _db.execSQL(sql28);
            short sql29Key = (short) (EntropySource.getValue() ^ 0xffffef24);
            int sql29StepSeed = EntropySource.getValue();
            // Uses the key computed on the previous line. The step is s ^ ~0x5a44, since
            // 0xffffa5bb is ~0x5a44.
            final String sql29 = CommandHelper.decode("",
                sql29Key, (short) ((~sql29StepSeed | 0x5a44) & (sql29StepSeed | 0xffffa5bb)));
            _db.execSQL(sql29);
            short sql30Key = (short) (RandomSource2.getValue() ^ 0x3e4b);
            int[] sql30Chars = new int[31];
            StringCursor sql30Cursor = new StringCursor("");
            int sql30Length = 0;
            while (sql30Cursor.hasNext()) {
              int codepoint = sql30Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              int offset = charset.offsetOf(codepoint);
              short[] keys = KeyTable.KEYS;
              short tableKey = keys[sql30Length % keys.length];
              // shift is key plus index, and the offset drops by tableKey ^ shift.
              int shift = (sql30Key & sql30Length) + (sql30Key | sql30Length);
              sql30Chars[sql30Length] = charset.toChar(offset - (~tableKey & shift | ~shift & tableKey));
              int carry = 1;
              while (carry != 0) {
                int next = sql30Length ^ carry;
                carry = (sql30Length & carry) << 1;
                sql30Length = next;
              }
            }
            final String sql30 = new String(sql30Chars, 0, sql30Length);
            _db.execSQL(sql30);
            short sql31Key = (short) (MersenneTwister.getValue() ^ 0x7466);
            int sql31StepSeed = MersenneTwister.getValue();
            short sql31Step = (short) (~sql31StepSeed & 0xb2a | ~0xb2a & sql31StepSeed);
            int[] sql31Chars = new int[34];
            StringCursor sql31Cursor = new StringCursor("");
            int sql31Length = 0;
            while (sql31Cursor.hasNext()) {
              int codepoint = sql31Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              // The offset drops by key plus index, and the step is then added with the a + b
              // identity.
              int shifted = charset.offsetOf(codepoint) - ((sql31Key & sql31Length) + (sql31Key | sql31Length));
              sql31Chars[sql31Length] = charset.toChar((shifted & sql31Step) + (shifted | sql31Step));
              sql31Length++;
            }
            final String sql31 = new String(sql31Chars, 0, sql31Length);
            _db.execSQL(sql31);
            int sql32Seed = StateRegisters.getValue();
            short sql32Key = (short) (~sql32Seed & 0x4c8c | ~0x4c8c & sql32Seed);
            int[] sql32Chars = new int[35];
            StringCursor sql32Cursor = new StringCursor("");
            int sql32Length = 0;
            while (sql32Cursor.hasNext()) {
              int codepoint = sql32Cursor.nextChar();
              CharacterSet charset = CharacterSet.forValue(codepoint);
              // The XOR of index and key raises the offset. The carry loop that follows advances
              // the index by one.
              sql32Chars[sql32Length] = charset.toChar((~sql32Length & sql32Key | ~sql32Key & sql32Length) + charset.offsetOf(codepoint));
              int carry = 1;
              while (carry != 0) {
                int next = sql32Length ^ carry;
                carry = (sql32Length & carry) << 1;
                sql32Length = next;
              }
            }
            final String sql32 = new String(sql32Chars, 0, sql32Length);
            _db.execSQL(sql32);
            // Marks the batch for commit only after the last statement has succeeded.
            // endTransaction then commits it.
            super.setTransactionSuccessful();
          } finally {
            // endTransaction runs whether or not a statement failed, so this method does not leave
            // its own transaction level open.
            super.endTransaction();
            // The query's rows are never read. The cursor is closed at once, so only the effect of
            // running the statement matters.
            _db.query(cleanupQuery).close();
            // cleanupSql runs only when no transaction remains open on the connection. If
            // clearAllTables was called inside a caller's transaction, endTransaction above closes
            // only the inner level, and this step is skipped.
            if (!_db.inTransaction()) {
              _db.execSQL(cleanupSql);
            }
          }
          return null;
        }
        // Builds the tracker that RoomDatabase keeps to tell observers which tables changed.
        // RoomDatabase asks for it once, while the database object is being constructed.
        case 69: {
          // Both maps are empty: no table has a shadow table and no view is declared, so the
          // tracker is given only the table names.
          HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
          HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
          // table30 and table31 are built first but still go to the last two slots of tableNames.
          // What the tracker receives is the position in the array, not the order in which names
          // were built.
          int table30Seed = StateRegisters.getValue();
          int table30StepSeed = StateRegisters.getValue();
          final String table30 = ReflectiveDispatcher.decode("",
              (short) (~table30Seed & 0x241d | ~0x241d & table30Seed),
              (short) ((~table30StepSeed | 0xffffb62d) & (table30StepSeed | 0x49d2)));
          short table31Key = (short) (EntropySource.getValue() ^ 0xffffa932);
          short table31Step = (short) (EntropySource.getValue() ^ 0xffffd36e);
          int[] table31Chars = new int[21];
          StringCursor table31Cursor = new StringCursor("");
          int table31Length = 0;
          while (table31Cursor.hasNext()) {
            int codepoint = table31Cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            int offset = charset.offsetOf(codepoint);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[table31Length % keys.length];
            int doubled = table31Key + table31Key;
            int step = table31Length * table31Step;
            int shift = (doubled & step) + (doubled | step);
            table31Chars[table31Length] = charset.toChar((~tableKey & shift | ~shift & tableKey) + offset);
            table31Length++;
          }
          final String table31 = new String(table31Chars, 0, table31Length);
          final String table0 = DiagnosticHelper.unmask("",
              (short) (RandomSource2.getValue() ^ 0x2fd0));
          final String table1 = PayloadLoader.decode("",
              (short) (RandomSource2.getValue() ^ 0x1608));
          int table2Seed = MersenneTwister.getValue();
          int table2StepSeed = MersenneTwister.getValue();
          final String table2 = CryptoUtils.decode("",
              (short) (~table2Seed & 0x7009 | ~0x7009 & table2Seed),
              (short) ((~table2StepSeed | 0xffffb26b) & (table2StepSeed | 0x4d94)));
          int table3Seed = MersenneTwister.getValue();
          final String table3 = TxStateHelper.decode("",
              (short) ((~table3Seed | 0xffffacd0) & (table3Seed | 0x532f)));
          int table4Seed = EntropySource.getValue();
          short table4Key = (short) (~table4Seed & ~0xb98 | 0xb98 & table4Seed);
          short table4Step = (short) (EntropySource.getValue() ^ 0xffff9808);
          // The buffer holds sixteen code points.
          int[] table4Chars = new int[16];
          StringCursor table4Cursor = new StringCursor("");
          int table4Length = 0;
          while (table4Cursor.hasNext()) {
            int codepoint = table4Cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            // Evaluated left to right: the offset, minus (key + index), minus the step.
            table4Chars[table4Length] = charset.toChar(charset.offsetOf(codepoint) - ((table4Key & table4Length) + (table4Key | table4Length)) - table4Step);
            // (n & 1) + (n | 1) is the same n + 1 identity with its terms swapped.
            table4Length = (table4Length & 1) + (table4Length | 1);
          }
          final String table4 = new String(table4Chars, 0, table4Length);
          int table5Seed = RandomSource2.getValue();
          short table5Key = (short) (~table5Seed & 0x3b68 | ~0x3b68 & table5Seed);
          int[] table5Chars = new int[10];
          StringCursor table5Cursor = new StringCursor("");
          int table5Length = 0;
          while (table5Cursor.hasNext()) {
            int codepoint = table5Cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            table5Chars[table5Length] = charset.toChar(charset.offsetOf(codepoint) - ((table5Key & table5Length) + (table5Key | table5Length)));
            table5Length = (table5Length | 1) + (table5Length & 1);
          }
          final String table5 = new String(table5Chars, 0, table5Length);
          int table6Seed = RandomSource2.getValue();
          int table6StepSeed = RandomSource2.getValue();
          final String table6 = SdkUtils.decode("",
              (short) ((~table6Seed | 0xffff89de) & (table6Seed | 0x7621)),
              (short) (~table6StepSeed & 0x5d2e | ~0x5d2e & table6StepSeed));
          int table7Seed = SeedTable.getValue();
          final String table7 = CipherUtils.decode("",
              (short) (~table7Seed & 0x7285 | ~0x7285 & table7Seed));
          int table8Seed = EntropySource.getValue();
          short table8Key = (short) (~table8Seed & ~0x7c3b | 0x7c3b & table8Seed);
          int[] table8Chars = new int[22];
          StringCursor table8Cursor = new StringCursor("");
          int table8Length = 0;
          while (table8Cursor.hasNext()) {
            int codepoint = table8Cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            int offset = charset.offsetOf(codepoint);
            int sum = table8Key + table8Length;
            while (offset != 0) {
              int next = sum ^ offset;
              offset = (offset & sum) << 1;
              sum = next;
            }
            table8Chars[table8Length] = charset.toChar(sum);
            table8Length++;
          }
          final String table8 = new String(table8Chars, 0, table8Length);
          int table9Seed = EntropySource.getValue();
          short table9Key = (short) ((~table9Seed | 0x32db) & (table9Seed | 0xffffcd24));
          short table9Step = (short) (EntropySource.getValue() ^ 0xffff969b);
          int[] table9Chars = new int[21];
          StringCursor table9Cursor = new StringCursor("");
          int table9Length = 0;
          while (table9Cursor.hasNext()) {
            int codepoint = table9Cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            // Key plus index, plus the offset, minus the step.
            table9Chars[table9Length] = charset.toChar((table9Key & table9Length) + (table9Key | table9Length) + charset.offsetOf(codepoint) - table9Step);
            table9Length++;
          }
          final String table9 = new String(table9Chars, 0, table9Length);
          int table10Seed = ValueCache.getValue();
          final String table10 = KeyTable.decode("",
              (short) (~table10Seed & 0x552 | ~0x552 & table10Seed));
          int table11Seed = MersenneTwister.getValue();
          short table11Key = (short) (~table11Seed & 0x7b57 | ~0x7b57 & table11Seed);
          int[] table11Chars = new int[20];
          StringCursor table11Cursor = new StringCursor("");
          int table11Length = 0;
          while (table11Cursor.hasNext()) {
            int codepoint = table11Cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            int offset = charset.offsetOf(codepoint);
            // sum starts at twice the key, and the carry loop adds the index.
            int sum = table11Key + table11Key;
            int carry = table11Length;
            while (carry != 0) {
              int next = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = next;
            }
            table11Chars[table11Length] = charset.toChar(offset - sum);
            table11Length++;
          }
          final String table11 = new String(table11Chars, 0, table11Length);
          short table12Key = (short) (StateRegisters.getValue() ^ 0x6211);
          short table12Step = (short) (StateRegisters.getValue() ^ 0x1489);
          int[] table12Chars = new int[8];
          StringCursor table12Cursor = new StringCursor("");
          int table12Length = 0;
          while (table12Cursor.hasNext()) {
            int codepoint = table12Cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            int offset = charset.offsetOf(codepoint);
            int carry = table12Length;
            int sum = table12Key;
            while (carry != 0) {
              int next = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = next;
            }
            // A second carry loop adds the offset, so toChar receives key + index + offset + step.
            while (offset != 0) {
              int next = sum ^ offset;
              offset = (sum & offset) << 1;
              sum = next;
            }
            table12Chars[table12Length] = charset.toChar(sum + table12Step);
            table12Length++;
          }
          final String table12 = new String(table12Chars, 0, table12Length);
          int table13Seed = RandomSource.getValue();
          short table13Key = (short) ((~table13Seed | 0xffffcbae) & (table13Seed | 0x3451));
          int[] table13Chars = new int[10];
          StringCursor table13Cursor = new StringCursor("");
          int table13Length = 0;
          while (table13Cursor.hasNext()) {
            int codepoint = table13Cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            int offset = charset.offsetOf(codepoint);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[table13Length % keys.length];
            int addend = table13Length;
            int sum = table13Key;
            while (addend != 0) {
              int next = sum ^ addend;
              addend = (sum & addend) << 1;
              sum = next;
            }
            // The index is first added to the key, then the offset drops by tableKey ^ that sum.
            table13Chars[table13Length] = charset.toChar(offset - (~tableKey & sum | ~sum & tableKey));
            int carry = 1;
            while (carry != 0) {
              int next = table13Length ^ carry;
              carry = (carry & table13Length) << 1;
              table13Length = next;
            }
          }
          final String table13 = new String(table13Chars, 0, table13Length);
          int table14Seed = ValueCache.getValue();
          short table14Key = (short) (~table14Seed & 0xf41 | ~0xf41 & table14Seed);
          int table14StepSeed = ValueCache.getValue();
          short table14Step = (short) ((~table14StepSeed | 0xffffb9ca) & (table14StepSeed | 0x4635));
          int[] table14Chars = new int[24];
          StringCursor table14Cursor = new StringCursor("");
          int table14Length = 0;
          while (table14Cursor.hasNext()) {
            int codepoint = table14Cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            // The offset drops by key plus index, and the step is then added.
            int shifted = charset.offsetOf(codepoint) - (table14Key + table14Length);
            table14Chars[table14Length] = charset.toChar((shifted & table14Step) + (shifted | table14Step));
            table14Length++;
          }
          final String table14 = new String(table14Chars, 0, table14Length);
          int table15Seed = MersenneTwister.getValue();
          short table15Key = (short) (~table15Seed & 0x6671 | ~0x6671 & table15Seed);
          int[] table15Chars = new int[20];
          StringCursor table15Cursor = new StringCursor("");
          int table15Length = 0;
          while (table15Cursor.hasNext()) {
            int codepoint = table15Cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            int offset = charset.offsetOf(codepoint);
            // Here the key is XORed with the index, not added, before the offset is added.
            int sum = table15Key ^ table15Length;
            while (offset != 0) {
              int next = sum ^ offset;
              offset = (sum & offset) << 1;
              sum = next;
            }
            table15Chars[table15Length] = charset.toChar(sum);
            table15Length = (table15Length & 1) + (table15Length | 1);
          }
          final String table15 = new String(table15Chars, 0, table15Length);
          int table16Seed = StateRegisters.getValue();
          int table16StepSeed = StateRegisters.getValue();
          final String table16 = ReflectiveDispatcher.decode("",
              (short) ((~table16Seed | 0xffffe69b) & (table16Seed | 0x1964)),
              (short) ((~table16StepSeed | 0xffff833e) & (table16StepSeed | 0x7cc1)));
          short table17Key = (short) (RandomGenerator.getValue() ^ 0xffff891c);
          short table17Step = (short) (RandomGenerator.getValue() ^ 0xffffe1ee);
          int[] table17Chars = new int[8];
          StringCursor table17Cursor = new StringCursor("");
          int table17Length = 0;
          while (table17Cursor.hasNext()) {
            int codepoint = table17Cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            int offset = charset.offsetOf(codepoint);
            short[] keys = KeyTable.KEYS;
            // Precedence gives keys[i] ^ (2 * key + index * step), which is then added to the
            // offset.
            table17Chars[table17Length] = charset.toChar((keys[table17Length % keys.length] ^ table17Key + table17Key + table17Length * table17Step) + offset);
            int carry = 1;
            while (carry != 0) {
              int next = table17Length ^ carry;
              carry = (carry & table17Length) << 1;
              table17Length = next;
            }
          }
          final String table17 = new String(table17Chars, 0, table17Length);
          int table18Seed = StateRegisters.getValue();
          final String table18 = DiagnosticHelper.unmask("",
              (short) ((~table18Seed | 0xffffd37e) & (table18Seed | 0x2c81)));
          int table19Seed = EntropySource.getValue();
          short table19Key = (short) (~table19Seed & ~0x51d | 0x51d & table19Seed);
          int[] table19Chars = new int[9];
          StringCursor table19Cursor = new StringCursor("");
          int table19Length = 0;
          while (table19Cursor.hasNext()) {
            int codepoint = table19Cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            int offset = charset.offsetOf(codepoint);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[table19Length % keys.length];
            int doubled = table19Key + table19Key;
            int shift = (doubled & table19Length) + (doubled | table19Length);
            // (a | b) & (~a | ~b) is again a ^ b.
            int sum = (tableKey | shift) & (~tableKey | ~shift);
            while (offset != 0) {
              int next = sum ^ offset;
              offset = (sum & offset) << 1;
              sum = next;
            }
            // The character is stored at the current index before the carry loop advances it.
            int carry = 1;
            table19Chars[table19Length] = charset.toChar(sum);
            while (carry != 0) {
              int next = table19Length ^ carry;
              carry = (carry & table19Length) << 1;
              table19Length = next;
            }
          }
          final String table19 = new String(table19Chars, 0, table19Length);
          final String table20 = CryptoUtils.decode("",
              (short) (EntropySource.getValue() ^ 0xffffdd45), (short) (EntropySource.getValue() ^ 0xffffaf49));
          int table21Seed = MersenneTwister.getValue();
          final String table21 = TxStateHelper.decode("",
              (short) (~table21Seed & 0x5a06 | ~0x5a06 & table21Seed));
          int table22Seed = SeedTable.getValue();
          final String table22 = DiagnosticHelper.decode("",
              (short) (~table22Seed & 0x62b4 | ~0x62b4 & table22Seed), (short) (SeedTable.getValue() ^ 0x5c3e));
          int table23Seed = ValueCache.getValue();
          final String table23 = KeyTable.unscramble("",
              (short) ((~table23Seed | 0xffffa9a6) & (table23Seed | 0x5659)));
          int table24Seed = RandomSource2.getValue();
          short table24Key = (short) ((~table24Seed | 0xffffc1dd) & (table24Seed | 0x3e22));
          int table24StepSeed = RandomSource2.getValue();
          short table24Step = (short) (~table24StepSeed & 0x4651 | ~0x4651 & table24StepSeed);
          int[] table24Chars = new int[21];
          StringCursor table24Cursor = new StringCursor("");
          int table24Length = 0;
          while (table24Cursor.hasNext()) {
            int codepoint = table24Cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            int offset = charset.offsetOf(codepoint);
            int step = table24Length * table24Step;
            // (~step & key) | (~key & step) is step ^ key, and the offset drops by that amount.
            table24Chars[table24Length] = charset.toChar(offset - (~step & table24Key | ~table24Key & step));
            table24Length = (table24Length | 1) + (table24Length & 1);
          }
          final String table24 = new String(table24Chars, 0, table24Length);
          short table25Key = (short) (ValueCache.getValue() ^ 0x2bce);
          int[] table25Chars = new int[19];
          StringCursor table25Cursor = new StringCursor("");
          int table25Length = 0;
          while (table25Cursor.hasNext()) {
            int codepoint = table25Cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            table25Chars[table25Length] = charset.toChar(charset.offsetOf(codepoint) - (~table25Key & table25Length | ~table25Length & table25Key));
            int carry = 1;
            while (carry != 0) {
              int next = table25Length ^ carry;
              carry = (carry & table25Length) << 1;
              table25Length = next;
            }
          }
          final String table25 = new String(table25Chars, 0, table25Length);
          final String table26 = SdkUtils.unmask("", (short) (MersenneTwister.getValue() ^ 0x524c));
          int table27Seed = EntropySource.getValue();
          // 0xfffff467 is ~0xb98, so the key is s ^ ~0xb98. The step on the line after next uses
          // the same agreeing-bits form with 0x7ae8.
          short table27Key = (short) ((~table27Seed | 0xb98) & (table27Seed | 0xfffff467));
          int table27StepSeed = EntropySource.getValue();
          short table27Step = (short) (~table27StepSeed & ~0x7ae8 | 0x7ae8 & table27StepSeed);
          int[] table27Chars = new int[16];
          StringCursor table27Cursor = new StringCursor("");
          int table27Length = 0;
          while (table27Cursor.hasNext()) {
            int codepoint = table27Cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            // Plain arithmetic, left to right: key + index + offset - step.
            table27Chars[table27Length] = charset.toChar(table27Key + table27Length + charset.offsetOf(codepoint) - table27Step);
            table27Length++;
          }
          final String table27 = new String(table27Chars, 0, table27Length);
          int table28Seed = ValueCache.getValue();
          final String table28 = KeyTable.decode("",
              (short) ((~table28Seed | 0xffff8917) & (table28Seed | 0x76e8)));
          int table29Seed = MersenneTwister.getValue();
          short table29Key = (short) ((~table29Seed | 0xffff8b98) & (table29Seed | 0x7467));
          int[] table29Chars = new int[17];
          StringCursor table29Cursor = new StringCursor("");
          int table29Length = 0;
          while (table29Cursor.hasNext()) {
            int codepoint = table29Cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            table29Chars[table29Length] = charset.toChar(charset.offsetOf(codepoint) - (table29Key + table29Key + table29Length));
            table29Length = (table29Length | 1) + (table29Length & 1);
          }
          final String table29 = new String(table29Chars, 0, table29Length);
          // Thirty-two slots for the thirty-two names assigned below; an extra name would need a
          // larger array.
          String[] tableNames = new String[32];
          tableNames[0] = table0;
          tableNames[1] = table1;
          tableNames[2] = table2;
          tableNames[3] = table3;
          tableNames[4] = table4;
          tableNames[5] = table5;
          tableNames[6] = table6;
          tableNames[7] = table7;
          tableNames[8] = table8;
          tableNames[9] = table9;
          tableNames[10] = table10;
          tableNames[11] = table11;
          tableNames[12] = table12;
          tableNames[13] = table13;
          tableNames[14] = table14;
          tableNames[15] = table15;
          tableNames[16] = table16;
          tableNames[17] = table17;
          tableNames[18] = table18;
          tableNames[19] = table19;
          tableNames[20] = table20;
          tableNames[21] = table21;
          tableNames[22] = table22;
          tableNames[23] = table23;
          tableNames[24] = table24;
          tableNames[25] = table25;
          tableNames[26] = table26;
          tableNames[27] = table27;
          tableNames[28] = table28;
          tableNames[29] = table29;
          tableNames[30] = table30;
          tableNames[31] = table31;
          // The database, the two empty maps and the names go to Room's tracker. The value is
          // returned after the switch.
          result = new InvalidationTracker(this, _shadowTablesMap, _viewTables, tableNames);
          break;
        }
        case 70: {
          // args[0] is the configuration passed to createOpenHelper. Calling without it throws
          // ArrayIndexOutOfBoundsException, which the catch rethrows.
          final DatabaseConfiguration configuration = (DatabaseConfiguration) args[0];
          // The delegate supplies the schema callbacks that RoomOpenHelper invokes when the
          // database is created, opened or validated. It receives this database.
          final RoomOpenHelper.Delegate kCallback = new CgmKitRoomDatabase_Impl$1(this, 22);
          int identityHashSeed = MersenneTwister.getValue();
          short identityHashKey = (short) (~identityHashSeed & 0x2375 | ~0x2375 & identityHashSeed);
          int identityHashStepSeed = MersenneTwister.getValue();
          short identityHashStep = (short) ((~identityHashStepSeed | 0xffffe450) & (identityHashStepSeed | 0x1baf));
          int[] identityHashChars = new int[32];
          StringCursor identityHashCursor = new StringCursor("");
          int identityHashLength = 0;
          while (identityHashCursor.hasNext()) {
            int codepoint = identityHashCursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            int offset = charset.offsetOf(codepoint);
            // Two carry loops: the first adds the offset to key plus index, and the second adds
            // the step. Each code point is therefore offset + key + index + step.
            int sum = identityHashKey + identityHashLength;
            while (offset != 0) {
              int next = sum ^ offset;
              offset = (offset & sum) << 1;
              sum = next;
            }
            int addend = identityHashStep;
            while (addend != 0) {
              int next = sum ^ addend;
              addend = (addend & sum) << 1;
              sum = next;
            }
            identityHashChars[identityHashLength] = charset.toChar(sum);
            identityHashLength++;
          }
          final String _identityHash = new String(identityHashChars, 0, identityHashLength);
          int legacyHashSeed = MersenneTwister.getValue();
          short legacyHashKey = (short) ((~legacyHashSeed | 0xffff8630) & (legacyHashSeed | 0x79cf));
          int[] legacyHashChars = new int[32];
          StringCursor legacyHashCursor = new StringCursor("");
          int legacyHashLength = 0;
          while (legacyHashCursor.hasNext()) {
            int codepoint = legacyHashCursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            int offset = charset.offsetOf(codepoint);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[legacyHashLength % keys.length];
            int shift = (legacyHashKey & legacyHashLength) + (legacyHashKey | legacyHashLength);
            // shift is key plus index, and (~a | ~b) & (a | b) is XOR, so each offset drops by
            // tableKey ^ shift.
            legacyHashChars[legacyHashLength] = charset.toChar(offset - ((~tableKey | ~shift) & (tableKey | shift)));
            legacyHashLength++;
          }
          final String _legacyHash = new String(legacyHashChars, 0, legacyHashLength);
          // RoomOpenHelper compares the identity hash with the one recorded in an existing
          // database when it opens, and also accepts the legacy hash. Both must therefore match
          // the schema that the delegate builds.
          final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, kCallback, _identityHash,
              _legacyHash);
          // The SQLite configuration carries the app context, the file name from the Room
          // configuration and RoomOpenHelper as the callback. Create, upgrade and open events
          // therefore reach Room first.
          final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
          // The factory set on the Room builder makes the helper. The file is not opened here but
          // on the first request for a database from the helper.
          final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
          result = _helper;
          break;
        }
        case 72: {
          // An empty set tells Room that no auto-migration spec class has to be supplied on the
          // builder.
          result = new HashSet<Class<? extends AutoMigrationSpec>>();
          break;
        }
        default:
          // The database class has no dispatcher above it: other indices give null.
          return null;
      }
      return result;
    } catch (Throwable t) {
      // rethrowUnchecked never returns; the throw keyword here only satisfies the compiler.
      // Checked exceptions from the cases leave this method unwrapped, even though it declares
      // none.
      throw rethrowUnchecked(t);
    }
  }

  /**
   * Each accessor below passes a fixed opcode to dispatch and casts what comes back. The result
   * depends on the case that opcode reduces to under the current divisor: an object of another
   * type fails the cast with ClassCastException, and an unmatched index yields null.
   */
  @Override
  public AlertingStateDAO alertingStateDAO() {
    return (AlertingStateDAO) dispatch(261199);
  }

  /**
   * Runs the clearing batch through dispatch and ignores the result. It must run off the main
   * thread, and the statements inside the transaction commit or roll back together.
   */
  @Override
  public void clearAllTables() {
    dispatch(420887);
  }

  /**
   * The returned tracker is built fresh by each call that reaches case 69.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    return (InvalidationTracker) dispatch(164527);
  }

  /**
   * config is passed as args[0]. dispatch hands the same args array unchanged to dispatchRest.
   */
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    return (SupportSQLiteOpenHelper) dispatch(333823, config);
  }

  @Override
  public CustomerMessageDao customerMessageDao$phoenixsdk_production() {
    return (CustomerMessageDao) dispatch(178971);
  }

  @Override
  public AcmServiceDao getAcmServiceDao$phoenixsdk_production() {
    return (AcmServiceDao) dispatch(478866);
  }

  @Override
  public AggregatedActivityDao getAggregatedActivityDao$phoenixsdk_production() {
    return (AggregatedActivityDao) dispatch(464357);
  }

  /**
   * Returns the alert profile settings DAO, the case 7 instance when the opcode reduces there,
   * shared by every caller.
   */
  @Override
  public AlertProfileSettingsDAO getAlertSettingsDao() {
    return (AlertProfileSettingsDAO) dispatch(207998);
  }

  /**
   * Built directly rather than through dispatch. No auto migrations are declared, so Room gets an
   * empty list and the spec map is not read.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  /**
   * Like every DAO accessor here, it is safe to call from several threads, since dispatch builds
   * the instance under its lock.
   */
  @Override
  public BulkDataDao getBulkdataApiDao$phoenixsdk_production() {
    return (BulkDataDao) dispatch(454687);
  }

  @Override
  public CertificateMetadataDao getCertificateMetadataDao$phoenixsdk_production() {
    return (CertificateMetadataDao) dispatch(169306);
  }

  @Override
  public DeveloperLoggerDao getDeveloperLoggerDao$phoenixsdk_production() {
    return (DeveloperLoggerDao) dispatch(464366);
  }

  @Override
  public DiscreteSleepDao getDiscreteSleepDao$phoenixsdk_production() {
    return (DiscreteSleepDao) dispatch(183822);
  }

  @Override
  public EventLoggerDao getEventLoggerDao$phoenixsdk_production() {
    return (EventLoggerDao) dispatch(48387);
  }

  @Override
  public FastingGlucoseDao getFastingGlucoseDao$phoenixsdk_production() {
    return (FastingGlucoseDao) dispatch(106433);
  }

  @Override
  public FollowSharerDao getFollowSharerDao$phoenixsdk_production() {
    return (FollowSharerDao) dispatch(159643);
  }

  @Override
  public MedicationEventDao getMedicationEventDao$phoenixsdk_production() {
    return (MedicationEventDao) dispatch(178997);
  }

  @Override
  public NutritionEventDao getNutritionEventDao$phoenixsdk_production() {
    return (NutritionEventDao) dispatch(130629);
  }

  @Override
  public PenDoseDao getPenDoseDao$phoenixsdk_production() {
    return (PenDoseDao) dispatch(169327);
  }

  @Override
  public PenEventDao getPenEventDao$phoenixsdk_production() {
    return (PenEventDao) dispatch(333787);
  }

  @Override
  public PenSettingsDao getPenSettingsDao$phoenixsdk_production() {
    return (PenSettingsDao) dispatch(19384);
  }

  /**
   * When routed to case 72, returns a new empty set on each call.
   */
  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return (Set<Class<? extends AutoMigrationSpec>>) dispatch(241922);
  }

  /**
   * When routed to case 73, builds a new map on every call, so callers should not expect the same
   * instance twice.
   */
  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return (Map<Class<?>, List<Class<?>>>) dispatch(474099);
  }

  @Override
  public SessionKeyDataDao getSessionKeyDataDao$phoenixsdk_production() {
    return (SessionKeyDataDao) dispatch(212868);
  }

  @Override
  public SleepEventDao getSleepEventDao$phoenixsdk_production() {
    return (SleepEventDao) dispatch(43576);
  }

  @Override
  public SpikeEventDao getSpikeEventDao$phoenixsdk_production() {
    return (SpikeEventDao) dispatch(183851);
  }

  @Override
  public TimeProviderDao getTimeProviderDao$phoenixsdk_production() {
    return (TimeProviderDao) dispatch(48418);
  }

  @Override
  public WorkoutActivityDao getWorkoutActivityDao$phoenixsdk_production() {
    return (WorkoutActivityDao) dispatch(411198);
  }

  @Override
  public KeyCountDao keyCountDao() {
    return (KeyCountDao) dispatch(295112);
  }

  @Override
  public KeyTimeDAO keyTimeDAO() {
    return (KeyTimeDAO) dispatch(29078);
  }

  @Override
  public KeyValueDAO keyValueDAO$phoenixsdk_production() {
    return (KeyValueDAO) dispatch(299951);
  }

  @Override
  public QuietModesDAO quietModesDAO() {
    return (QuietModesDAO) dispatch(82287);
  }

  @Override
  public ShareAlertEventDAO shareAlertEventDao() {
    return (ShareAlertEventDAO) dispatch(261258);
  }

  @Override
  public UserEventRecordDAO userEventDAO() {
    return (UserEventRecordDAO) dispatch(280607);
  }

  // The open helper delegate (CgmKitRoomDatabase_Impl$1) reads the callbacks here: RoomDatabase keeps them protected
  List<? extends RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }

  /**
   * Public route into the private dispatch for callers that hold only an opcode. The args are
   * forwarded unchanged, so they must match the types the reached case casts them to.
   */
  public Object invoke(final int opcode, final Object... args) {
    return dispatch(opcode, args);
  }

  /**
   * The cast to the type variable is unchecked and erased, so t is thrown as it is. At the call
   * site the compiler infers RuntimeException for T, which lets checked exceptions pass without a
   * throws clause.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
