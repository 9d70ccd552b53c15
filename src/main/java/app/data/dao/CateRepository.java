/*
 * Wraps CateDao for categories, adding a duplicate-name check on insert and keeping stored
 * positions numbered 1, 2, 3 in list order. The insert, update, rename and delete methods set the
 * shared AppConstants.flagEnabled to true before touching the database. Each list or name read
 * calls normalizePositions first, so a read can also write position updates.
 */
package app.data.dao;

import java.util.List;

import app.util2.AppConstants;
import app.util2.ErrorLogger;
import soldalix.data.database.table.CateTable;

public class CateRepository {

    public final CateDao cateDao;

    public CateRepository(CateDao cateDao) {
        this.cateDao = cateDao;
    }

    public long insertIfAbsent(CateTable cate) {

        AppConstants.flagEnabled  = true;

        // Returns -1L without inserting when the name is null, empty, or already found by
        // findByName; otherwise returns whatever cateDao.insert returns.
        return cate.getName()!= null && !cate.getName().isEmpty() &&
                findByName(cate.getName()) == null ? cateDao.insert(cate) : -1L;
    }

    public int insertAllIfAbsent(List<CateTable> cateList) {

        AppConstants.flagEnabled  = true;

        int count = 0;

        // Counts only inserts that did not return -1L; an exception for one cate is logged and the
        // loop moves on to the next.
        for(CateTable cate: cateList) {
            try {
                if (findByName(cate.getName()) == null) {
                    if (insertIfAbsent(cate) != -1L) {
                        count++;
                    }
                }
            } catch (Exception e) {
                ErrorLogger.log(e.getMessage());
            }
        }
        return count;
    }

    public void normalizePositions() {

        // Makes sure a cate named "1" exists with position 1, creating it when the lookup finds
        // none.
        CateTable guide = cateDao.select(String.valueOf(1));

        if (guide == null) {
            CateTable headerCate = new CateTable(String.valueOf(1));
            headerCate.setPosition(1);

            cateDao.insert(headerCate);
        } else if (guide.getPosition() != 1) {
            guide.setPosition(1);
            cateDao.update(guide);
        }

        List<CateTable> cates = cateDao.select();

        // Zero positions are changed only in memory here; the loop below decides which rows get
        // written.
        for (CateTable cate : cates) {
            if (cate.getPosition() == 0) {
                cate.setPosition(1000);
            }
        }

        // Renumbers in the order cateDao.select() returns the rows and writes only the rows whose
        // number changes: positions [1, 0, 5] become [1, 2, 3], with two updates.
        for (int i = 1; i <= cates.size(); i++) {
            CateTable catee = cates.get(i - 1);
            if (catee.getPosition() != i) {
                catee.setPosition(i);
                cateDao.update(catee);
            }
        }
    }

    public void deleteAll() {
        AppConstants.flagEnabled  = true;
        cateDao.delete();
    }

    public void delete(CateTable cate) {
        AppConstants.flagEnabled  = true;
        cateDao.delete(cate);
    }

    public List<CateTable> getActive() {
        normalizePositions();
        return cateDao.selectActiveNotNull();
    }

    public String[] getActiveNames() {
        normalizePositions();
        return cateDao.selectActiveNamesNotNull().toArray(new String[0]);
    }

    public List<CateTable> getArchive() {
        normalizePositions();
        return cateDao.selectArchiveNotNull();
    }

    public String[] getArchiveNames() {
        normalizePositions();
        return cateDao.selectArchiveNamesNotNull().toArray(new String[0]);
    }

    public CateTable findByName(String name) {
        return cateDao.select(name);
    }

    public List<CateTable> getAll() {
        normalizePositions();
        return cateDao.selectNotNull();
    }

    public String[] getNames() {
        normalizePositions();
        return cateDao.selectNamesNotNull().toArray(new String[0]);
    }

    public void update(CateTable cate) {
        AppConstants.flagEnabled  = true;
        cateDao.update(cate);
    }

    public void updateAll(List<CateTable> cateList) {
        AppConstants.flagEnabled  = true;
        cateDao.update(cateList);
    }

    public int renameAndUpdate(CateTable cate) {
        AppConstants.flagEnabled  = true;
        // Returns the number of rows updated, or 0 without touching the database when the name is
        // null or empty.
        if (cate.getName() != null && !cate.getName().isEmpty()) {
            cate.setName(cate.getName().trim());
            return cateDao.update(cate);
        }
        return 0;
    }
}
