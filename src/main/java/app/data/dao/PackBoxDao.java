/*
 * Declares the Room queries for tb_pack_box rows; Room supplies the implementation, and both
 * inserts and updates use REPLACE on conflict.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import soldalix.data.database.table.PackBoxTable;

@Dao
public interface PackBoxDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PackBoxTable packBox);

    @Query("SELECT * FROM tb_pack_box WHERE id = :id")
    PackBoxTable select(int id);

    /**
     * The caller supplies the LIKE wildcards; both sides are lowercased so the match ignores case
     * across title, detail, info and tag.
     */
    @Query("SELECT * FROM tb_pack_box WHERE LOWER(title) LIKE LOWER(:text) OR LOWER(detail) LIKE LOWER(:text) OR LOWER(info) LIKE LOWER(:text) OR LOWER(tag) LIKE LOWER(:text)")
    List<PackBoxTable> select(String text);

    @RawQuery
    List<PackBoxTable> select(SupportSQLiteQuery query);

    @Query("SELECT * FROM tb_pack_box WHERE type = 2 ORDER BY position")
    List<PackBoxTable> selectVisuals();

    @Query("SELECT * FROM tb_pack_box WHERE type = 1 ORDER BY position")
    List<PackBoxTable> selectCards();

    /**
     * Ranks boxes by downloads per day since create_at, dividing the age by 86400 seconds and
     * clamping it to 1 to 60 days: 300 downloads at 10 days scores 30, and a box under a day old
     * divides by 1. Boxes with no items get a NULL score and sort after the rest; only the top 18
     * come back.
     */
    @Query("SELECT pb.* FROM tb_pack_box pb LEFT JOIN (SELECT pack_box_id, COALESCE(SUM(download_count), 0) AS total_downloads FROM tb_pack_item GROUP BY pack_box_id) pi ON pb.id = pi.pack_box_id WHERE pb.create_at IS NOT NULL ORDER BY (pi.total_downloads * 1.0 / CASE WHEN ((:currentTimestamp - pb.create_at) / 86400) < 1 THEN 1 WHEN ((:currentTimestamp - pb.create_at) / 86400) > 60 THEN 60 ELSE ((:currentTimestamp - pb.create_at) / 86400) END ) DESC LIMIT 18")
    List<PackBoxTable> selectPopular(long currentTimestamp);

    @Query("SELECT * FROM tb_pack_box")
    List<PackBoxTable> select();

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(PackBoxTable packBoxTable);

    /**
     * EXISTS yields 1 or 0, which Room returns as true or false.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM tb_pack_box LIMIT 1)")
    boolean isTableNotEmpty();

    @Query("DELETE FROM tb_pack_box")
    void delete();
}
