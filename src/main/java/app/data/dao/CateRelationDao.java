/*
 * Declares Room queries on tb_cate_rel, whose rows link a card key, a language key and a type key
 * to a category key. Lookups and deletes compare every key with COLLATE NOCASE, so keys that
 * differ only in case match. Two count queries total the relation rows and the known cards for a
 * list of category keys.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import soldalix.data.database.table.CateRelationTable;

/**
 * Links between cards and categories (tb_cate_rel). Implemented by CateRelationDao2.
 */
@Dao
public interface CateRelationDao {

    /**
     * With IGNORE, a row that breaks a constraint is skipped silently.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(CateRelationTable table);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(List<CateRelationTable> table);

    @Update(onConflict = OnConflictStrategy.IGNORE)
    int update(CateRelationTable table);

    /**
     * The condition has no cate_key, so the card's links to every category are removed at once.
     */
    @Query("DELETE FROM tb_cate_rel WHERE word_key = :frontKey COLLATE NOCASE AND word_lang_key = :frontLangKey COLLATE NOCASE AND type_key = :typeKey COLLATE NOCASE")
    void delete(String frontKey, String frontLangKey, String typeKey);

    @Query("SELECT cate_key FROM tb_cate_rel WHERE word_key = :frontKey COLLATE NOCASE AND word_lang_key = :frontLangKey COLLATE NOCASE AND type_key = :typeKey COLLATE NOCASE")
    List<String> select(String frontKey, String frontLangKey, String typeKey);

    @Query("SELECT * FROM tb_cate_rel")
    List<CateRelationTable> select();

    /**
     * Counts relation rows, not distinct cards, whose category key is in the list, ignoring case.
     */
    @Query("SELECT COUNT(id) FROM tb_cate_rel WHERE cate_key COLLATE NOCASE IN (:cateKeys)")
    int selectCount(List<String> cateKeys);

    /**
     * A card counts as known when the last character of word_stat is 7, 8 or 9: "…7" counts and
     * "…6" does not. The join matches on the word text alone, so each matching card and link pair
     * adds one.
     */
    @Query("SELECT COUNT(c.id) FROM tb_card c JOIN tb_cate_rel r ON c.word COLLATE NOCASE = r.word_key COLLATE NOCASE WHERE SUBSTR(c.word_stat, -1) in ('7', '8', '9') AND r.cate_key COLLATE NOCASE IN (:cateKeys)")
    int selectCountKnow(List<String> cateKeys);

    /**
     * LIMIT 1 returns one match. When nothing matches the result is null.
     */
    @Query("SELECT * FROM tb_cate_rel WHERE cate_key = :cateKey COLLATE NOCASE AND word_key = :frontKey COLLATE NOCASE AND word_lang_key = :frontLangKey COLLATE NOCASE AND type_key = :typeKey COLLATE NOCASE LIMIT 1")
    CateRelationTable select(String cateKey, String frontKey, String frontLangKey, String typeKey);
}
