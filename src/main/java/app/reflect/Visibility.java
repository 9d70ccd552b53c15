package app.reflect;

import app.enums.EntryList;
import app.enums.EntryLists;

public enum Visibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;

   /**
    * Built once from values(), so the entries keep declaration order with PUBLIC first.
    */
   private static final EntryList $ENTRIES = EntryLists.of(values());

   public static EntryList getEntries() {
      return $ENTRIES;
   }
}
