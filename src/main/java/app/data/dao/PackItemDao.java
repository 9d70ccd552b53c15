/*
 * Declares the Room queries for tb_pack_item rows, each tied to a box through pack_box_id; inserts
 * and updates use REPLACE on conflict, and the sum queries total download_count or card_count
 * either for one box or across the whole table.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import soldalix.data.database.table.PackItemTable;

@Dao
public interface PackItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PackItemTable packItemTable);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(PackItemTable packItem);

    @Query("SELECT SUM(download_count) FROM tb_pack_item WHERE pack_box_id = :boxId")
    int selectSumDownload(int boxId);

    @Query("DELETE FROM tb_pack_item")
    void delete();

    @Query("SELECT * FROM tb_pack_item WHERE id = :id")
    PackItemTable select(int id);

    /**
     * Returns one box's items in ascending position order.
     */
    @Query("SELECT * FROM tb_pack_item WHERE pack_box_id = :boxId ORDER BY position ASC")
    List<PackItemTable> selectFromBox(int boxId);

    @Query("SELECT * FROM tb_pack_item")
    List<PackItemTable> select();

    @Query("SELECT SUM(card_count) FROM tb_pack_item")
    int selectSumCards();

    @Query("SELECT SUM(download_count) FROM tb_pack_item")
    int selectSumDownload();
}
