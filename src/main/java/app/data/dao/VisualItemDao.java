/*
 * Declares the Room calls for the tb_visual_item table: inserts that skip conflicting rows,
 * updates matched by primary key, a delete that clears the whole table, a row count and three
 * lookups, which VisualItemDaoImpl carries out.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import soldalix.data.database.table.VisualItemTable;

@Dao
public interface VisualItemDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(VisualItemTable visualItem);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(List<VisualItemTable> visualItems);

    @Update
    void update(VisualItemTable visualItem);

    @Update
    void updateAll(List<VisualItemTable> visualItems);

    @Query("DELETE FROM tb_visual_item")
    void delete();

    /**
     * Returns the first matching row or null; a null textLearn never matches, because in SQL
     * text_learn = NULL is never true.
     */
    @Query("SELECT * FROM tb_visual_item WHERE visual_id = :viusalId AND position = :position AND text_learn = :textLearn LIMIT 1")
    VisualItemTable select(int viusalId, int position, String textLearn);

    @Query("SELECT * FROM tb_visual_item WHERE visual_id = :viusalId ORDER BY position ASC")
    List<VisualItemTable> select(int viusalId);

    @Query("SELECT * FROM tb_visual_item")
    List<VisualItemTable> select();

    @Query("SELECT COUNT(*) FROM tb_visual_item")
    int selectCount();
}
