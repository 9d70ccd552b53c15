/*
 * Room data access for the tb_card word table, plus one join against tb_cate_rel and one count of
 * it. Most lookups compare word, word_lang and type with COLLATE NOCASE, so rows that differ only
 * in letter case are treated as the same entry; selectByCase is the exact-case variant. Several
 * queries read the last character of word_stat and count a row as learned when it is 7, 8 or 9.
 * selectFilter takes comma-joined strings and lists from the caller and returns one filtered,
 * sorted list, while the write methods act on whole WordTable entities by primary key.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import soldalix.data.database.table.WordTable;

@Dao
public interface WordDao2 {

    /**
     * EXISTS stops at the first row found, so this stays cheap on a large table and returns false
     * only when tb_card has no rows.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM tb_card LIMIT 1)")
    boolean isTableNotEmpty();

    @Query("SELECT * FROM tb_card")
    List<WordTable> select();

    /**
     * Groups ignore case and type, so "Apple" and "apple" in the same language count once, even
     * when they are stored under different types.
     */
    @Query("SELECT COUNT(*) FROM (SELECT * FROM tb_card GROUP BY word COLLATE NOCASE, word_lang COLLATE NOCASE)")
    int selectUniqueCount();

    /**
     * SUBSTR with -1 yields the last character of word_stat; a NULL word_stat gives NULL and is
     * not counted. Grouping is the same as in selectUniqueCount.
     */
    @Query("SELECT COUNT(*) FROM (SELECT * FROM tb_card WHERE SUBSTR(word_stat, -1) in ('7','8','9') GROUP BY word COLLATE NOCASE, word_lang COLLATE NOCASE)")
    int selectWordKnowUniqueCount();

    /**
     * Rows with a NULL from_at are not counted, because NOT IN on NULL is not true.
     */
    @Query("SELECT COUNT(*) FROM (SELECT * FROM tb_card WHERE from_at NOT IN ('1','2'))")
    int selectVIPWordCount();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM tb_card WHERE id = :id")
    WordTable select(int id);

    /**
     * If several rows match ignoring case, Room returns the first row the query yields.
     */
    @Query("SELECT * FROM tb_card WHERE word = :word COLLATE NOCASE AND word_lang = :wordLang COLLATE NOCASE AND type = :type COLLATE NOCASE")
    WordTable select(String word, String wordLang, String type);

    /**
     * Plain = uses SQLite's default binary collation, so "Apple" does not match "apple" here.
     */
    @Query("SELECT * FROM tb_card WHERE word = :word AND word_lang = :wordLang AND type = :type")
    WordTable selectByCase(String word, String wordLang, String type);

    /**
     * Type is not compared, so when one word has several types the first matching row is returned.
     */
    @Query("SELECT * FROM tb_card WHERE word = :word COLLATE NOCASE AND word_lang = :wordLang COLLATE NOCASE")
    WordTable select(String word, String wordLang);

    /**
     * Returns the matching row itself, not a number, and null when its word_stat does not end in
     * 7, 8 or 9.
     */
    @Query("SELECT * FROM tb_card WHERE word = :word COLLATE NOCASE AND word_lang = :wordLang COLLATE NOCASE AND type = :type COLLATE NOCASE AND SUBSTR(word_stat, -1) in ('7','8','9')")
    WordTable selectLearnedCount(String word, String wordLang, String type);

    /**
     * Language is not compared, so a match in any language counts; rows whose type is NULL never
     * satisfy !=.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM tb_card WHERE word = :word COLLATE NOCASE AND type != :type COLLATE NOCASE)")
    boolean existWordWithDiffType(String word, String type);

    /**
     * Lists the same word and language under every other type; the list is empty when only the
     * given type exists.
     */
    @Query("SELECT * FROM tb_card WHERE word = :word COLLATE NOCASE AND word_lang = :wordLang COLLATE NOCASE AND type != :type COLLATE NOCASE")
    List<WordTable> getWordTypes(String word, String wordLang, String type);

    /**
     * Substring match inside media_list; a % or _ in media acts as a LIKE wildcard, and the first
     * matching row is returned.
     */
    @Query("SELECT * FROM tb_card WHERE media_list LIKE '%' || :media COLLATE NOCASE || '%'")
    WordTable select(String media);

    /**
     * Whole-value equality on word or mean, not a substring search.
     */
    @Query("SELECT * FROM tb_card WHERE word = :text COLLATE NOCASE OR mean = :text COLLATE NOCASE")
    List<WordTable> selectSearch(String text);

    /**
     * Other cards sharing relateKey, compared case-insensitively, with the card selfId left out.
     */
    @Query("SELECT * FROM tb_card WHERE relate_key = :relateKey COLLATE NOCASE AND id != :selfId")
    List<WordTable> selectRelateWithoutSelf(int selfId, String relateKey);

    /**
     * Inner query joins each card to its tb_cate_rel rows and keeps those whose cate_key is an
     * entry of cates and whose language and type appear in wordLangs and types, all written with a
     * trailing comma, e.g. "a,b," matches "a" via 'a,%' and "b" via '%,b,%'. Grouping per word,
     * language and type concatenates the matched keys, so commas counted equal keys minus one, as
     * in "a,b,c" giving 2. The outer filter checks that count, the IN lists, length ranges,
     * per-method levels for methods such as "1,3", space counts in word and mean, and content
     * markers; sort selects one ORDER BY key.
     */
    @Query("SELECT *, cate_key COLLATE NOCASE as cate FROM (SELECT GROUP_CONCAT(cate_key COLLATE NOCASE) as cates, * " +
            "FROM tb_card " +
            "INNER JOIN tb_cate_rel " +
            "ON tb_card.word = tb_cate_rel.word_key COLLATE NOCASE " +
            "AND tb_card.word_lang = tb_cate_rel.word_lang_key COLLATE NOCASE " +
            "AND tb_card.type = tb_cate_rel.type_key COLLATE NOCASE " +
            "WHERE " +
            "(:cates COLLATE NOCASE LIKE tb_cate_rel.cate_key || ',%' " +
            "OR :cates COLLATE NOCASE LIKE '%,' || tb_cate_rel.cate_key || ',%') " +

            "AND :wordLangs COLLATE NOCASE LIKE '%' || tb_cate_rel.word_lang_key || ',%' " +
            "AND :types COLLATE NOCASE LIKE '%' || tb_cate_rel.type_key || ',%' " +
            "GROUP BY word COLLATE NOCASE, word_lang COLLATE NOCASE, type COLLATE NOCASE) " +

            "WHERE word != '' AND word IS NOT NULL AND mean IS NOT NULL AND mean != :clause COLLATE NOCASE " +
            "AND ((LENGTH(cates) - LENGTH(`replace`(cates,',','')) = :cateCount1 COLLATE NOCASE) " +
            "OR (LENGTH(cates) - LENGTH(`replace`(cates,',','')) >= :cateCount2 COLLATE NOCASE)) " +

            "AND issue COLLATE NOCASE IN (:issues) " +
            "AND star IN (:stars) " +
            "AND show IN (:shows) " +
            "AND from_at IN (:fromAts) " +
            "AND ((phonetic IS NOT NULL AND (LENGTH(phonetic) BETWEEN :phonFrom AND :phonTo)) OR (phonetic IS NULL AND 0 BETWEEN :phonFrom AND :phonTo)) " +
            "AND ((grammar IS NOT NULL AND (LENGTH(grammar) BETWEEN :descFrom AND :descTo)) OR (grammar IS NULL AND 0 BETWEEN :descFrom AND :descTo)) " +
            "AND ((relate_key IS NOT NULL AND (LENGTH(relate_key) BETWEEN :relateFrom AND :relateTo)) OR (relate_key IS NULL AND 0 BETWEEN :relateFrom AND :relateTo)) " +

            // Level of each selected training method
            "AND (" +
            "((',' || :methods || ',' LIKE '%,1,%') AND ((g5_level = :g5_0) OR (g5_level BETWEEN :g5_1_30 AND 30) OR (g5_level >= :g5_31))) " +
            "OR ((',' || :methods || ',' LIKE '%,2,%') AND ((g5_behind_level = :g5_0) OR (g5_behind_level BETWEEN :g5_1_30 AND 30) OR (g5_behind_level >= :g5_31))) " +
            "OR ((',' || :methods || ',' LIKE '%,3,%') AND ((g5_spell_level = :g5_0) OR (g5_spell_level BETWEEN :g5_1_30 AND 30) OR (g5_spell_level >= :g5_31))) " +
            "OR ((',' || :methods || ',' LIKE '%,4,%') AND ((g5_accent_level = :g5_0) OR (g5_accent_level BETWEEN :g5_1_30 AND 30) OR (g5_accent_level >= :g5_31))) " +
            ") " +

            "AND ((LENGTH(word) - LENGTH(`replace`(word,' ','')) BETWEEN :len1 AND :len2) OR (LENGTH(word) - LENGTH(`replace`(word,' ','')) BETWEEN :len3 AND :len4) OR (LENGTH(word) - LENGTH(`replace`(word,' ','')) > :len5)) " +
            "AND ((LENGTH(mean) = :mLen1) OR (LENGTH(mean) - LENGTH(`replace`(mean,' ','')) BETWEEN :mLen2 AND :mLen3) OR (LENGTH(mean) - LENGTH(`replace`(mean,' ','')) BETWEEN :mLen4 AND :mLen5) OR (LENGTH(mean) - LENGTH(`replace`(mean,' ','')) > :mLen6)) " +

            // existExample
            "AND ((example_list IS NOT NULL AND (example_list LIKE '%' || :clauseExample COLLATE NOCASE || '%' OR example_list NOT LIKE '%' || :clauseNotExample COLLATE NOCASE || '%')) " +
            "OR (example_list IS NULL AND ('' LIKE '%' || :clauseExample COLLATE NOCASE || '%' OR '' NOT LIKE '%' || :clauseNotExample COLLATE NOCASE || '%'))) " +
            // existVideo
            "AND ((media_list IS NOT NULL AND (media_list LIKE '%' || :clauseVideo COLLATE NOCASE || '%' OR media_list NOT LIKE '%' || :clauseNotVideo COLLATE NOCASE || '%')) " +
            "OR (media_list IS NULL AND ('' LIKE '%' || :clauseVideo COLLATE NOCASE || '%' OR '' NOT LIKE '%' || :clauseNotVideo COLLATE NOCASE || '%'))) " +
            // existGif
            "AND ((media_list IS NOT NULL AND (media_list LIKE '%' || :clauseGif COLLATE NOCASE || '%' OR media_list NOT LIKE '%' || :clauseNotGif COLLATE NOCASE || '%')) " +
            "OR (media_list IS NULL AND ('' LIKE '%' || :clauseGif COLLATE NOCASE || '%' OR '' NOT LIKE '%' || :clauseNotGif COLLATE NOCASE || '%'))) " +
            // existImage
            "AND ((media_list IS NOT NULL AND (media_list LIKE '%' || :clauseImage COLLATE NOCASE || '%' OR media_list NOT LIKE '%' || :clauseNotImage COLLATE NOCASE || '%')) " +
            "OR (media_list IS NULL AND ('' LIKE '%' || :clauseImage COLLATE NOCASE || '%' OR '' NOT LIKE '%' || :clauseNotImage COLLATE NOCASE || '%'))) " +
            // existVoice
            "AND ((media_list IS NOT NULL AND (media_list LIKE '%' || :clauseVoice COLLATE NOCASE || '%' OR media_list NOT LIKE '%' || :clauseNotVoice COLLATE NOCASE || '%')) " +
            "OR (media_list IS NULL AND ('' LIKE '%' || :clauseVoice COLLATE NOCASE || '%' OR '' NOT LIKE '%' || :clauseNotVoice COLLATE NOCASE || '%'))) " +

            // ORDER BY SORT
            "ORDER BY " +
            "CASE WHEN :sort = 'timeASC' THEN create_time END ASC, " +
            "CASE WHEN :sort = 'time' THEN create_time END DESC, " +
            "CASE WHEN :sort = 'wordASC' THEN word END ASC, " +
            "CASE WHEN :sort = 'word' THEN word END DESC, " +
            "CASE WHEN :sort = 'train_timeASC' THEN word_train_time END ASC, " +
            "CASE WHEN :sort = 'train_time' THEN word_train_time END DESC, " +
            "CASE WHEN :sort = 'train_countASC' THEN (CASE WHEN (',' || :methods || ',' LIKE '%,1,%') THEN LENGTH(word_stat) ELSE 0 END + CASE WHEN (',' || :methods || ',' LIKE '%,2,%') THEN LENGTH(behind_stat) ELSE 0 END + CASE WHEN (',' || :methods || ',' LIKE '%,3,%') THEN LENGTH(spell_stat) ELSE 0 END + CASE WHEN (',' || :methods || ',' LIKE '%,4,%') THEN LENGTH(accent_stat) ELSE 0 END) END ASC, " +
            "CASE WHEN :sort = 'train_count' THEN (CASE WHEN (',' || :methods || ',' LIKE '%,1,%') THEN LENGTH(word_stat) ELSE 0 END + CASE WHEN (',' || :methods || ',' LIKE '%,2,%') THEN LENGTH(behind_stat) ELSE 0 END + CASE WHEN (',' || :methods || ',' LIKE '%,3,%') THEN LENGTH(spell_stat) ELSE 0 END + CASE WHEN (',' || :methods || ',' LIKE '%,4,%') THEN LENGTH(accent_stat) ELSE 0 END) END DESC, " +
            "CASE WHEN :sort = 'lengthASC' THEN LENGTH(word) END ASC, " +
            "CASE WHEN :sort = 'length' THEN LENGTH(word) END DESC, " +
            "CASE WHEN :sort = 'custom' OR :sort = 'customASC' THEN custom_sort END ASC, " +
            "CASE WHEN :sort = 'random' OR :sort = 'randomASC' THEN position END ASC")
    List<WordTable> selectFilter(
            String cates,
            String sort,
            String methods,
            String clause,
            String clauseExample,
            String clauseNotExample,
            String clauseVideo,
            String clauseNotVideo,
            String clauseGif,
            String clauseNotGif,
            String clauseImage,
            String clauseNotImage,
            String clauseVoice,
            String clauseNotVoice,
            String wordLangs,
            String types,
            List<String> issues,
            List<String> stars,
            List<String> shows,
            List<String> fromAts,
            int cateCount1,
            int cateCount2,
            int phonFrom,
            int phonTo,
            int descFrom,
            int descTo,
            int relateFrom,
            int relateTo,
            int g5_0,
            int g5_1_30,
            int g5_31,
            int len1,
            int len2,
            int len3,
            int len4,
            int len5,
            int mLen1,
            int mLen2,
            int mLen3,
            int mLen4,
            int mLen5,
            int mLen6
    );

    /**
     * Every other card whose word has fewer than limit characters, e.g. limit 6 keeps "apple" (5)
     * and drops "banana" (6).
     */
    @Query("SELECT * FROM tb_card WHERE id != :id AND LENGTH(word) < :limit")
    List<WordTable> selectForSimilar(int id, int limit);

    /**
     * Runs SQL built by the caller; the result columns must match WordTable's fields for Room to
     * map them.
     */
    @RawQuery
    List<WordTable> selectQuery(SupportSQLiteQuery rawQuery);

    /**
     * Counts tb_cate_rel rows, not cards.
     */
    @Query("SELECT COUNT(*) FROM tb_cate_rel")
    int selectCount();

    /**
     * Matches each entity by primary key and returns how many rows changed; entities with no
     * stored row are skipped.
     */
    @Update
    int update(List<WordTable> WordTable);

    /**
     * On a constraint conflict SQLite removes the conflicting row and writes this one.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateReplace(WordTable WordTable);

    /**
     * On a constraint conflict the row is left as it is and does not add to the returned count.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    int updateIgnore(WordTable WordTable);

    /**
     * An existing row with the same key is deleted first, then the new row is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertReplace(WordTable WordTable);

    /**
     * Does nothing when a row with the same key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(WordTable WordTable);

    /**
     * Deletes rows by primary key; the other fields of the entities are not compared.
     */
    @Delete
    void delete(List<WordTable> WordTables);

    @Delete
    void delete(WordTable WordTable);

    /**
     * Empties tb_card only; tb_cate_rel rows remain.
     */
    @Query("DELETE FROM tb_card")
    void deleteAll();
}
