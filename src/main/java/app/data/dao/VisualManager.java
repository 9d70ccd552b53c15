/*
 * Wraps a VisualDao for visual records, adding a name check before insert and a merge routine that
 * counts new records; the other methods pass straight through to the DAO.
 */
package app.data.dao;

import java.util.List;

import soldalix.data.database.table.VisualTable;
import app.util2.ErrorLogger;

public class VisualManager {

    public final VisualDao dao;

    public VisualManager(VisualDao dao) {
        this.dao = dao;
    }

    public long insert(VisualTable visual) {
        // Returns -1 without writing when a record with the same name already exists; otherwise it
        // returns whatever dao.insert returns.
        if (findByName(visual.getName()) == null) {
            return dao.insert(visual);
        }
        return -1;
    }

    /**
     * Matches incoming records by visualId, not by name. With no match it calls insert and counts
     * the item, even when insert returns -1 because the name is taken. A match with overwrite
     * copies the stored id onto the incoming record and updates it. A failure is logged and the
     * loop continues.
     */
    public int mergeAll(List<VisualTable> visuals, boolean overwrite){
        int count = 0;
        for (VisualTable visual : visuals) {
            try {
                VisualTable v = findByVisualId(visual.getVisualId());
                if(v == null){
                    //新規登録
                    insert(visual);
                    count += 1;
                } else if(overwrite){
                    //上書き更新
                    visual.setId(v.getId());
                    update(visual);
                }
            } catch (Exception e) {
                ErrorLogger.log(e.getMessage());
            }
        }
        return count;
    }

    public void delete(VisualTable visual) {
        dao.delete(visual);
    }

    public void deleteAll() {
        dao.delete();
    }

    public int getAveragePercent() {
        return dao.selectAvePercent();
    }

    public String[] getNames() {
        List<String> nmList = dao.selectNames();
        // An empty name list gives an empty array.
        return nmList.toArray(new String[0]);
    }

    public VisualTable findByName(String name) {
        return dao.select(name);
    }

    public List<VisualTable> findAll() {
        return dao.select();
    }

    public VisualTable findById(int id) {
        return dao.select(id);
    }

    public VisualTable findByVisualId(int visualId) {
        return dao.selectVisualId(visualId);
    }

    public int update(VisualTable visual) {
        return dao.update(visual);
    }
}
