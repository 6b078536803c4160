/*
 * Converts strings to java.time values. A fixed map from target class to parse function backs both
 * methods: canConvertTo checks for a key and convert applies the function found. The map is built
 * once in the static initializer and wrapped as unmodifiable. Subclasses supply dispatch.
 */
package app.ui;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public abstract class ParsableTypeConverter implements ObjectConverter {
  /**
   * Read-only after class initialization, so every instance shares the same fourteen parsers.
   */
  public static final Map<Class<?>, Function<String, ?>> PARSERS;

  @Override
  public boolean canConvertTo(Class<?> type) {
    return PARSERS.containsKey(type);
  }

  @Override
  public Object convert(String value, Class<?> type) {
    // Precondition: canConvertTo(type) must be true. For any other type get returns null and apply
    // throws NullPointerException. Text the java.time parser rejects throws a DateTimeException.
    return PARSERS.get(type).apply(value);
  }

  @Override
  public abstract Object dispatch(int algoId, Object... args);
  static {
      Map<Class<?>, Function<String, ?>> parsers = new HashMap<>();

      // Each parse method expects the ISO form of its type. For example, Duration takes "PT15M"
      // and LocalDate takes "2000-01-31".
      parsers.put(Duration.class, Duration::parse);
      parsers.put(Instant.class, Instant::parse);
      parsers.put(LocalDate.class, LocalDate::parse);
      parsers.put(LocalDateTime.class, LocalDateTime::parse);
      parsers.put(LocalTime.class, LocalTime::parse);
      parsers.put(MonthDay.class, MonthDay::parse);
      parsers.put(OffsetDateTime.class, OffsetDateTime::parse);
      parsers.put(OffsetTime.class, OffsetTime::parse);
      parsers.put(Period.class, Period::parse);
      parsers.put(Year.class, Year::parse);
      parsers.put(YearMonth.class, YearMonth::parse);
      parsers.put(ZonedDateTime.class, ZonedDateTime::parse);
      // ZoneId and ZoneOffset use of instead of parse. They accept region ids such as
      // "Europe/Paris" and offsets such as "+02:00".
      parsers.put(ZoneId.class, ZoneId::of);
      parsers.put(ZoneOffset.class, ZoneOffset::of);

      PARSERS = Collections.unmodifiableMap(parsers);
  }

} // class ParsableTypeConverter
