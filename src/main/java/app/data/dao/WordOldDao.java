/*
 * Room access to tb_word rows as WordTableOld entities: reads, a bulk category rename and entity
 * writes by primary key.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import soldalix.data.database.table.WordTableOld;

@Dao
public interface WordOldDao {

    @Query("SELECT * FROM tb_word")
    List<WordTableOld> select();

    /**
     * Exact, case-sensitive match on both columns; returns null when absent.
     */
    @Query("SELECT * FROM tb_word WHERE cate = :cate AND word = :word")
    WordTableOld selectWord(String cate, String word);

    /**
     * Sorting puts cards with equal relate_id next to each other.
     */
    @Query("SELECT * FROM tb_word WHERE relate_id IS NOT NULL AND relate_id != '' ORDER BY relate_id ASC")
    List<WordTableOld> selectRelated();

    @Update
    void update(WordTableOld wordTableOld);

    /**
     * Every row in category lastCate moves to newCate.
     */
    @Query("UPDATE tb_word SET cate = :newCate WHERE cate = :lastCate")
    void update(String newCate, String lastCate);

    @Update
    void update(List<WordTableOld> WordTableOlds);

    @Insert
    void insert(WordTableOld wordTableOld);

    @Delete
    void delete(WordTableOld wordTableOld);

    @Delete
    void delete(List<WordTableOld> WordTableOlds);
}
