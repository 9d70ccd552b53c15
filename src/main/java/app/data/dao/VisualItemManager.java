/*
 * Forwards each call to a VisualItemDao and adds one merge routine that chooses, item by item,
 * between insert and update.
 */
package app.data.dao;

import java.util.List;

import soldalix.data.database.table.VisualItemTable;
import app.util2.ErrorLogger;

public class VisualItemManager {

    public final VisualItemDao dao;

    public VisualItemManager(VisualItemDao dao) {
        this.dao = dao;
    }

    public void insert(VisualItemTable visualItem){
        dao.insert(visualItem);
    }

    public void insertAll(List<VisualItemTable> visualItems){
        dao.insert(visualItems);
    }

    /**
     * Each item is looked up by visual id, position and learn text. No match means insert. A match
     * with overWrite copies the stored id onto the incoming object, which changes the caller's
     * object, and then updates. A match without overWrite is left alone. Failures are logged per
     * item and the loop continues; each insert or update commits on its own, so earlier items stay
     * written.
     */
    public void mergeAll(List<VisualItemTable> visualItems, boolean overWrite){
        for (VisualItemTable visualItem : visualItems) {
            try {
                VisualItemTable v = find(visualItem.getVisualId(), visualItem.getPosition(), visualItem.getTextLearn());
                if(v == null){
                    //新規登録
                    insert(visualItem);
                } else if(overWrite) {
                    //上書き更新
                    visualItem.setId(v.getId());
                    update(visualItem);
                }
            } catch (Exception e) {
                ErrorLogger.log(e.getMessage());
            }
        }
    }

    public void deleteAll(){
        dao.delete();
    }

    public int count(){
        return dao.selectCount();
    }

    public VisualItemTable find(int viusalId, int position, String textLearn){
        return dao.select(viusalId, position,textLearn);
    }

    public List<VisualItemTable> findByVisualId(int viusalId){
        return dao.select(viusalId);
    }

    public List<VisualItemTable> findAll(){
        return dao.select();
    }

    public void update(VisualItemTable visualItem){
        dao.update(visualItem);
    }

    public void updateAll(List<VisualItemTable> visualItems){
        dao.updateAll(visualItems);
    }
}
