/*
 * Declares the Room queries on tb_visual. They cover single-row lookups by visual_id, id, name, or
 * video path plus create_at, each capped with LIMIT 1, along with a list of names, all rows
 * ordered by create_at, and an average completion percentage over unfinished rows.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import soldalix.data.database.table.VisualTable;

@Dao
public interface VisualDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(final VisualTable visualTable);

    @Update
    int update(final VisualTable visualTable);

    @Query("DELETE FROM tb_visual")
    void delete();

    @Query("SELECT * FROM tb_visual WHERE visual_id = :visualId LIMIT 1")
    VisualTable selectVisualId(int visualId);

    @Query("SELECT * FROM tb_visual WHERE video = :videoPath AND create_at = :createAt LIMIT 1")
    VisualTable select(String videoPath, long createAt);

    /**
     * Returns -1 when no row is below 100 percent; otherwise returns the average complete_percent
     * of those rows.
     */
    @Query("SELECT CASE WHEN COUNT(*) > 0 THEN AVG(complete_percent) ELSE -1 END AS average_value FROM tb_visual WHERE complete_percent < 100")
    int selectAvePercent();

    @Query("SELECT * FROM tb_visual WHERE id = :id LIMIT 1")
    VisualTable select(int id);


    /**
     * The name match ignores ASCII case; with several matches, LIMIT 1 keeps one of them, chosen
     * by no ordering.
     */
    @Query("SELECT * FROM tb_visual WHERE name = :name COLLATE NOCASE LIMIT 1")
    VisualTable select(String name);

    @Delete
    void delete(final VisualTable VisualTable);

    @Query("SELECT name FROM tb_visual WHERE name IS NOT NULL")
    List<String> selectNames();

    @Query("SELECT * FROM tb_visual ORDER BY create_at ASC")
    List<VisualTable> select();

}
