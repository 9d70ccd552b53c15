/*
 * Builds a two-way lookup between each FunctionId and its localized name from the "functions"
 * resource bundle for one locale. The constructor fills both maps once; nameOf and keyOf only read
 * them and return null for unknown input.
 */
package app.core;

import app.util3.LogManager;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

public class FunctionNames {
   public HashMap stringsByKey;
   public HashMap keysByString;
   public static LogManager LOG = LogManager.getLogger(FunctionNames.class);

   public FunctionNames(Locale locale) {
      ResourceBundle resources = ResourceBundle.getBundle("functions", locale);
      FunctionId[] keys = FunctionId.all();
      this.stringsByKey = new HashMap(keys.length);
      this.keysByString = new HashMap(keys.length);

      for(int index = 0; index < keys.length; ++index) {
         FunctionId key = keys[index];
         String name = key.getResourceKey();
         String value = null;
         // Ids with an empty resource key get no name; for others a missing entry makes getString
         // throw MissingResourceException. When two ids share a name, keyOf returns the one later
         // in FunctionId.all().
         if (name.length() != 0) {
            value = resources.getString(name);
         }

         if (value != null) {
            this.stringsByKey.put(key, value);
            this.keysByString.put(value, key);
         }
      }

   }

   public String nameOf(FunctionId key) {
      return (String)this.stringsByKey.get(key);
   }

   public FunctionId keyOf(String name) {
      return (FunctionId)this.keysByString.get(name);
   }
}
