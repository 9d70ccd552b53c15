/*
 * Adds the app's pattern rules on top of PatternDao. A new pattern needs a non-empty name that is
 * not already stored. Bulk writes report how many entries changed, and list reads first renumber
 * positions to 1..n. Every public writing method except normalizePositions sets the shared static
 * AppConstants.flagEnabled to true before touching the database.
 */
package app.data.dao;

import java.util.List;

import app.util2.AppConstants;

import soldalix.data.database.table.PatternTable;

public class PatternRepository {
    public final PatternDao dao;

    public PatternRepository(PatternDao dao) {
        this.dao = dao;
    }

    /**
     * Returns the new row id, or -1 when the name is null, empty, or already stored under a
     * case-insensitive match; the flag is set even when nothing is inserted.
     */
    public long insertNew(PatternTable patternTable) {
        AppConstants.flagEnabled = true;

        String name = patternTable.getName();
        if (name != null && !name.isEmpty()) {
            if (findExisting(name) == null) {
                return dao.insert(patternTable);
            }
        }
        return -1L;
    }

    public void update(PatternTable patternTable) {
        AppConstants.flagEnabled = true;
        dao.update(patternTable);
    }

    public void delete(PatternTable patternTable) {
        AppConstants.flagEnabled = true;
        dao.delete(patternTable);
    }

    public String[] getNameArray() {
        normalizePositions();
        List<String> namesNotNull = dao.selectNamesNotNull();
        // Puts the literal "1" at index 0, so the array is one longer than the number of named
        // rows; this relies on the returned list being modifiable, which the ArrayList from
        // PatternDao2 is.
        namesNotNull.add(0, "1");
        return namesNotNull.toArray(new String[0]);
    }

    public PatternTable findExisting(String name) {
        return dao.select(name);
    }

    public List<PatternTable> listAll() {
        return dao.select();
    }

    /**
     * Returns the number of rows changed, or 0 without touching the database when the name is null
     * or empty.
     */
    public int updateIfNamed(PatternTable patternTable) {
        AppConstants.flagEnabled = true;
        if (patternTable.getName() != null && !patternTable.getName().isEmpty()) {
            return dao.update(patternTable);
        }
        return 0;
    }

    public PatternTable findByName(String name) {
        return dao.select(name);
    }

    /**
     * Counts entries that are new by name or whose pattern text differs, yet writes every entry
     * with insert-or-replace. Example: three entries, one unchanged and two new, returns 2 after
     * three writes.
     */
    public int replaceAll(List<PatternTable> patternTables) {
        AppConstants.flagEnabled = true;
        int changedCount = 0;
        for (PatternTable patternTable : patternTables) {
            PatternTable existing = findByName(patternTable.getName());
            if (existing == null || !patternTable.getPattern().equals(existing.getPattern())) {
                changedCount++;
            }
            dao.insertReplace(patternTable);
        }
        return changedCount;
    }

    public List<PatternTable> listNormalized() {
        normalizePositions();
        return dao.selectNotNull();
    }

    /**
     * Renumbers rows in position order to 1, 2, 3 and so on, updating only rows whose stored
     * position differs. Positions [2, 5, 5] become [1, 2, 3] with three updates, while [1, 2]
     * needs none.
     */
    public void normalizePositions() {
        List<PatternTable> all = dao.selectAll();
        for (PatternTable patternTable : all) {
            if (patternTable.getPosition() == 0) {
                patternTable.setPosition(1000);
            }
        }
        for (int i = 1; i <= all.size(); i++) {
            PatternTable patternTable = all.get(i - 1);
            if (patternTable.getPosition() != i) {
                patternTable.setPosition(i);
                dao.update(patternTable);
            }
        }
    }

    public void deleteAll() {
        AppConstants.flagEnabled = true;
        dao.delete();
    }
}
