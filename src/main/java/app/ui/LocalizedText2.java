/*
 * LocalizedText that holds a single string and returns it unchanged as the localized form, the
 * source form and the toString result, each reached through a keyed switch.
 */
package app.ui;

import java.util.Locale;

public class LocalizedText2 implements LocalizedText {
   public static final long VERSION_UID = 8843275624471387299L;
   public final String text;

   public LocalizedText2(String text) {
      this.text = text;
   }

   @Override
   public String getLocalizedString(Locale locale) {
      return (String)this.dispatchPrivate(1142636, locale);
   }

   @Override
   public String getSourceString() {
      return (String)this.dispatchPrivate(298615);
   }

   @Override
   public String toString() {
      return (String)this.dispatchPrivate(903542);
   }

   @Override
   public Object dispatch(int key, Object... args) {
      return this.dispatchPrivate(key, args);
   }

   private Object dispatchPrivate(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 3758:
            // The text does not vary with the locale, so any locale gets the same string.
            Locale locale = (Locale)args[0];
            return this.text;
         case 4711:
            return this.text;
         case 9584:
            return this.text;
         // Keys matching no case give null, which the public methods cast to a null String.
         default:
            return null;
      }
   }
}
