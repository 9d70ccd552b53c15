/*
 * Room DAO interface for tb_pattern, with its SQL and conflict rules declared in annotations. The
 * single-name lookup ignores letter case. selectAll, selectNotNull and selectNamesNotNull sort by
 * position ascending.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import soldalix.data.database.table.PatternTable;

@Dao
public interface PatternDao {

    /**
     * IGNORE skips a row that conflicts with an existing one, while insertReplace below overwrites
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(final PatternTable model);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertReplace(final PatternTable pattern);

    @Update(onConflict = OnConflictStrategy.IGNORE)
    int update(final PatternTable model);

    @Delete
    void delete(final PatternTable model);

    @Query("DELETE FROM tb_pattern")
    void delete();

    @Query("SELECT * FROM tb_pattern")
    List<PatternTable> select();

    @Query("SELECT * FROM tb_pattern"
            + " WHERE name = :name COLLATE NOCASE")
    PatternTable select(final String name);

    @Query("SELECT * FROM tb_pattern"
            + " ORDER BY position ASC")
    List<PatternTable> selectAll();

    @Query("SELECT * FROM tb_pattern"
            + " WHERE name IS NOT NULL"
            + " ORDER BY position ASC")
    List<PatternTable> selectNotNull();

    /**
     * Uses the same filter and order as selectNotNull but returns only the name column.
     */
    @Query("SELECT name FROM tb_pattern"
            + " WHERE name IS NOT NULL"
            + " ORDER BY position ASC")
    List<String> selectNamesNotNull();

}
