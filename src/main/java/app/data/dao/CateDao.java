/*
 * Room data access for tb_cate: inserts, updates and deletes, plus reads by name or by archive
 * flag. Every list read sorts by position ascending, and the NotNull reads skip rows whose name is
 * null.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import soldalix.data.database.table.CateTable;

/**
 * Categories (tb_cate). The list reads keep position order, which CateRepository.normalizePositions
 * relies on when it renumbers the rows 1..n.
 */
@Dao
public interface CateDao {

    /**
     * With IGNORE, a conflicting row is not inserted and Room returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(final CateTable cate);

    @Update(onConflict = OnConflictStrategy.IGNORE)
    int update(final CateTable cate);

    /**
     * Returns how many rows were updated; a row whose update conflicts is skipped rather than
     * failing the batch.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    int update(final List<CateTable> cates);

    @Delete
    void delete(final CateTable cate);

    /**
     * Removes every category row.
     */
    @Query("DELETE FROM tb_cate")
    void delete();

    @Query("SELECT * FROM tb_cate"
            + " ORDER BY position ASC")
    List<CateTable> select();

    /**
     * COLLATE NOCASE lets "Food" match "food"; Room returns null when no row matches, and only one
     * row when several do.
     */
    @Query("SELECT * FROM tb_cate"
            + " WHERE name = :name COLLATE NOCASE")
    CateTable select(final String name);

    /**
     * Case-sensitive twin of the read above.
     */
    @Query("SELECT * FROM tb_cate"
            + " WHERE name = :name")
    CateTable selectByCase(final String name);

    @Query("SELECT * FROM tb_cate"
            + " WHERE name IS NOT NULL"
            + " ORDER BY position ASC")
    List<CateTable> selectNotNull();

    @Query("SELECT name FROM tb_cate"
            + " WHERE name IS NOT NULL"
            + " ORDER BY position ASC")
    List<String> selectNamesNotNull();

    /**
     * Active means archive = 0; the archived reads below use archive = 1.
     */
    @Query("SELECT * FROM tb_cate"
            + " WHERE name IS NOT NULL AND archive = 0"
            + " ORDER BY position ASC")
    List<CateTable> selectActiveNotNull();

    @Query("SELECT name FROM tb_cate"
            + " WHERE name IS NOT NULL AND archive = 0"
            + " ORDER BY position ASC")
    List<String> selectActiveNamesNotNull();

    @Query("SELECT * FROM tb_cate"
            + " WHERE name IS NOT NULL AND archive = 1"
            + " ORDER BY position ASC")
    List<CateTable> selectArchiveNotNull();

    @Query("SELECT name FROM tb_cate"
            + " WHERE name IS NOT NULL AND archive = 1"
            + " ORDER BY position ASC")
    List<String> selectArchiveNamesNotNull();
}
