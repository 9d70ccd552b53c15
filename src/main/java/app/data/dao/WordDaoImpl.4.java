package app.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import soldalix.data.database.table.WordTable;

/*
 * Builds the filtered word query, binds its arguments in order, and converts the matching
 * rows into word tables.
 */
public final class WordDaoImpl implements WordDao2 {
    public final RoomDatabase database;

    /**
     * Returns the cards that pass every filter, in the requested order. All filters are joined
     * with AND, so a null keyword, levelTypes, excludedMean or list empties the result rather than
     * switching that filter off.
     */
    @Override
    public List selectFilter(String cateKeyword, String sortOrder, String levelTypes, String excludedMean,
            String exampleKeyword, String exampleExcludedKeyword, String mediaKeyword1,
            String mediaExcludedKeyword1, String mediaKeyword2, String mediaExcludedKeyword2,
            String mediaKeyword3, String mediaExcludedKeyword3, String mediaKeyword4,
            String mediaExcludedKeyword4, String langKeyword, String typeKeyword, List issues,
            List stars, List shows, List fromAts, int cateCountEquals, int cateCountAtLeast, int phoneticMin,
            int phoneticMax, int grammarMin, int grammarMax, int relateMin, int relateMax, int levelEquals,
            int levelFrom, int levelAtLeast, int wordSpaces1Min, int wordSpaces1Max, int wordSpaces2Min,
            int wordSpaces2Max, int wordSpacesAbove, int meanLength, int meanSpaces1Min, int meanSpaces1Max,
            int meanSpaces2Min, int meanSpaces2Max, int meanSpacesAbove) {
        // The inner query joins each card to its category relations and groups by word, language
        // and type, ignoring case. So cates becomes a comma-joined list of the matching category
        // keys for one card. The outer tests count the commas in cates, which is the category
        // count minus one: "a,b,c" gives 2, so cateCountEquals 0 asks for cards in exactly one
        // category.
        final String _sql = "SELECT *, cate_key COLLATE NOCASE as cate FROM (SELECT GROUP_CONCAT(cate_key COLLATE NOCASE) as cates, * FROM tb_card INNER JOIN tb_cate_rel ON tb_card.word = tb_cate_rel.word_key COLLATE NOCASE AND tb_card.word_lang = tb_cate_rel.word_lang_key COLLATE NOCASE AND tb_card.type = tb_cate_rel.type_key COLLATE NOCASE WHERE (" + "?" + " COLLATE NOCASE LIKE tb_cate_rel.cate_key || ',%' OR " + "?" + " COLLATE NOCASE LIKE '%,%' || tb_cate_rel.cate_key || ',%') AND " + "?" + " COLLATE NOCASE LIKE '%' || tb_cate_rel.word_lang_key || ',%' AND " + "?" + " COLLATE NOCASE LIKE '%' || tb_cate_rel.type_key || ',%' GROUP BY word COLLATE NOCASE, word_lang COLLATE NOCASE, type COLLATE NOCASE) WHERE word != '' AND word IS NOT NULL AND mean IS NOT NULL AND mean != " + "?" + " COLLATE NOCASE AND ((LENGTH(cates) - LENGTH(`replace`(cates,',','')) = " + "?" + " COLLATE NOCASE) OR (LENGTH(cates) - LENGTH(`replace`(cates,',','')) >= " + "?" + " COLLATE NOCASE)) AND issue COLLATE NOCASE IN (";
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(_sql);
        // A null list still reserves one placeholder and later binds a single NULL to it. IN never
        // matches NULL, so a null list yields no rows. An empty list produces "IN ()", which
        // SQLite evaluates as false, so that also yields no rows.
        final int _inputSize = issues == null ? 1 : issues.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND star IN (");
        // Each list gets its own placeholder run in the order issue, star, show, from_at, which is
        // the same order the binds follow below.
        final int _inputSize_1 = stars == null ? 1 : stars.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") AND show IN (");
        final int _inputSize_2 = shows == null ? 1 : shows.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
        _stringBuilder.append(") AND from_at IN (");
        final int _inputSize_3 = fromAts == null ? 1 : fromAts.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
        _stringBuilder.append(") AND ((phonetic IS NOT NULL AND (LENGTH(phonetic) BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(")) OR (phonetic IS NULL AND 0 BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(")) AND ((grammar IS NOT NULL AND (LENGTH(grammar) BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(")) OR (grammar IS NULL AND 0 BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(")) AND ((relate_key IS NOT NULL AND (LENGTH(relate_key) BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(")) OR (relate_key IS NULL AND 0 BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(")) AND (((',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,1,%') AND ((g5_level = ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (g5_level BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND 30) OR (g5_level >= ");
        _stringBuilder.append("?");
        _stringBuilder.append("))) OR ((',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,2,%') AND ((g5_behind_level = ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (g5_behind_level BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND 30) OR (g5_behind_level >= ");
        _stringBuilder.append("?");
        _stringBuilder.append("))) OR ((',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,3,%') AND ((g5_spell_level = ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (g5_spell_level BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND 30) OR (g5_spell_level >= ");
        _stringBuilder.append("?");
        _stringBuilder.append("))) OR ((',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,4,%') AND ((g5_accent_level = ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (g5_accent_level BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND 30) OR (g5_accent_level >= ");
        _stringBuilder.append("?");
        _stringBuilder.append(")))) AND ((LENGTH(word) - LENGTH(`replace`(word,' ','')) BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (LENGTH(word) - LENGTH(`replace`(word,' ','')) BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (LENGTH(word) - LENGTH(`replace`(word,' ','')) > ");
        _stringBuilder.append("?");
        _stringBuilder.append(")) AND ((LENGTH(mean) = ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (LENGTH(mean) - LENGTH(`replace`(mean,' ','')) BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (LENGTH(mean) - LENGTH(`replace`(mean,' ','')) BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (LENGTH(mean) - LENGTH(`replace`(mean,' ','')) > ");
        _stringBuilder.append("?");
        _stringBuilder.append(")) AND ((example_list IS NOT NULL AND (example_list LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR example_list NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%')) OR (example_list IS NULL AND ('' LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR '' NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%'))) AND ((media_list IS NOT NULL AND (media_list LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR media_list NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%')) OR (media_list IS NULL AND ('' LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR '' NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%'))) AND ((media_list IS NOT NULL AND (media_list LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR media_list NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%')) OR (media_list IS NULL AND ('' LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR '' NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%'))) AND ((media_list IS NOT NULL AND (media_list LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR media_list NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%')) OR (media_list IS NULL AND ('' LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR '' NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%'))) AND ((media_list IS NOT NULL AND (media_list LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR media_list NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%')) OR (media_list IS NULL AND ('' LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR '' NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%'))) ORDER BY CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'timeASC' THEN create_time END ASC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'time' THEN create_time END DESC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'wordASC' THEN word END ASC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'word' THEN word END DESC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'train_timeASC' THEN word_train_time END ASC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'train_time' THEN word_train_time END DESC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'train_countASC' THEN (LENGTH(word_stat) + CASE WHEN (',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,1,%') THEN LENGTH(word_stat) ELSE 0 END + CASE WHEN (',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,2,%') THEN LENGTH(behind_stat) ELSE 0 END + CASE WHEN (',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,3,%') THEN LENGTH(spell_stat) ELSE 0 END + CASE WHEN (',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,4,%') THEN LENGTH(accent_stat) ELSE 0 END) END ASC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'train_count' THEN (LENGTH(word_stat) + CASE WHEN (',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,1,%') THEN LENGTH(word_stat) ELSE 0 END + CASE WHEN (',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,2,%') THEN LENGTH(behind_stat) ELSE 0 END + CASE WHEN (',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,3,%') THEN LENGTH(spell_stat) ELSE 0 END + CASE WHEN (',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,4,%') THEN LENGTH(accent_stat) ELSE 0 END) END DESC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'lengthASC' THEN LENGTH(word) END ASC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'length' THEN LENGTH(word) END DESC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'custom' OR ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'customASC' THEN custom_sort END ASC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'random' OR ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'randomASC' THEN position END ASC");
        // The count must equal the placeholders in the final SQL text. That is 88 fixed ones plus
        // one per list element, or one for a null list. For example, issues of 2, stars of 1,
        // shows of 1 and fromAts of 3 give 88 + 7 = 95 arguments.
        final int _argCount = 88 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
        // Bind indices start at 1 and follow the order in which placeholders appear in the SQL
        // text, not the order of the parameters. Moving any clause means renumbering every bind
        // after it and, if placeholders are added or removed, the 88 above.
        int _argIndex = 1;
        // The category keyword fills the first two placeholders, and the language and type
        // keywords fill the next two. These keywords are comma-separated lists in which every
        // item, the last included, must be followed by a comma, since each test looks for the key
        // followed by ','. A null keyword makes its LIKE tests NULL, and the query returns
        // nothing.
        if (cateKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cateKeyword);
        }
        _argIndex = 2;
        if (cateKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cateKeyword);
        }
        _argIndex = 3;
        if (langKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, langKeyword);
        }
        _argIndex = 4;
        if (typeKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, typeKeyword);
        }
        _argIndex = 5;
        // A null excludedMean makes "mean != NULL" unknown for every row, so nothing is returned.
        // The comparison ignores case.
        if (excludedMean == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, excludedMean);
        }
        // Both counts are compared with the number of commas in cates. A card passes when that
        // number equals cateCountEquals or is at least cateCountAtLeast.
        _argIndex = 6;
        _statement.bindLong(_argIndex, cateCountEquals);
        _argIndex = 7;
        _statement.bindLong(_argIndex, cateCountAtLeast);
        _argIndex = 8;
        // Items are bound as text in list order. The list is cast to List<String>, so an element
        // of another type throws ClassCastException during iteration. A null element binds NULL,
        // which matches no row.
        if (issues == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item : (List<String>) issues) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // Each list's first index is 8 plus the sizes of the lists before it. This holds even when
        // an earlier list was null, since a null list was counted as one placeholder and bound one
        // NULL.
        _argIndex = 8 + _inputSize;
        if (stars == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item_1 : (List<String>) stars) {
                if (_item_1 == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item_1);
                }
                _argIndex++;
            }
        }
        _argIndex = 8 + _inputSize + _inputSize_1;
        if (shows == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item_2 : (List<String>) shows) {
                if (_item_2 == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item_2);
                }
                _argIndex++;
            }
        }
        _argIndex = 8 + _inputSize + _inputSize_1 + _inputSize_2;
        if (fromAts == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item_3 : (List<String>) fromAts) {
                if (_item_3 == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item_3);
                }
                _argIndex++;
            }
        }
        // From here on, each index is the clause's place among the fixed placeholders plus the
        // sizes of all four lists. This is because the list placeholders sit between fixed
        // placeholder 7 and the rest. With list sizes summing to 7, phoneticMin lands on 15 and
        // the last sort argument on 95.
        _argIndex = 8 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        // Each min and max is bound twice. The first pair applies to a non-null column measured
        // with LENGTH, the second to a null column treated as length 0. So phoneticMin 0 keeps
        // rows without phonetic, while phoneticMin 1 drops them along with rows whose phonetic is
        // an empty string. The same holds for grammar and relate_key below.
        _statement.bindLong(_argIndex, phoneticMin);
        _argIndex = 9 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, phoneticMax);
        _argIndex = 10 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, phoneticMin);
        _argIndex = 11 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, phoneticMax);
        _argIndex = 12 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, grammarMin);
        _argIndex = 13 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, grammarMax);
        _argIndex = 14 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, grammarMin);
        _argIndex = 15 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, grammarMax);
        _argIndex = 16 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, relateMin);
        _argIndex = 17 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, relateMax);
        _argIndex = 18 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, relateMin);
        _argIndex = 19 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, relateMax);
        // levelTypes is a comma list of the digits 1 to 4, selecting g5_level, g5_behind_level,
        // g5_spell_level and g5_accent_level in that order. It is wrapped in commas before the
        // LIKE so only whole items match: "1,3" becomes ",1,3," and contains ",1," and ",3,",
        // while "13" contains neither. A row passes when any selected level equals levelEquals,
        // lies between levelFrom and 30, or is at least levelAtLeast. A null levelTypes fails all
        // four tests and returns no rows.
        _argIndex = 20 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        // Each of the four level blocks receives the same three numbers, so every selected level
        // column is held to one rule.
        _argIndex = 21 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelEquals);
        _argIndex = 22 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelFrom);
        _argIndex = 23 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelAtLeast);
        _argIndex = 24 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 25 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelEquals);
        _argIndex = 26 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelFrom);
        _argIndex = 27 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelAtLeast);
        _argIndex = 28 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 29 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelEquals);
        _argIndex = 30 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelFrom);
        _argIndex = 31 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelAtLeast);
        _argIndex = 32 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 33 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelEquals);
        _argIndex = 34 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelFrom);
        _argIndex = 35 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelAtLeast);
        // Spaces are counted as LENGTH minus LENGTH with the spaces removed: "ice cream cone"
        // gives 14 - 12 = 2. A word passes when its count lies in either of the two ranges or
        // exceeds wordSpacesAbove. A range whose min exceeds its max never matches.
        _argIndex = 36 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, wordSpaces1Min);
        _argIndex = 37 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, wordSpaces1Max);
        _argIndex = 38 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, wordSpaces2Min);
        _argIndex = 39 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, wordSpaces2Max);
        _argIndex = 40 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, wordSpacesAbove);
        // meanLength is compared with the full length of mean, not with a space count. It is an
        // alternative to the three space tests rather than an added condition.
        _argIndex = 41 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, meanLength);
        _argIndex = 42 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, meanSpaces1Min);
        _argIndex = 43 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, meanSpaces1Max);
        _argIndex = 44 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, meanSpaces2Min);
        _argIndex = 45 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, meanSpaces2Max);
        _argIndex = 46 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, meanSpacesAbove);
        // A row passes when example_list contains exampleKeyword or does not contain
        // exampleExcludedKeyword, and a null example_list is tested as ''. Each string is bound
        // twice, once for the non-null branch and once for the null branch. A null keyword leaves
        // its side of the OR unknown, so with both strings null the row never passes.
        _argIndex = 47 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (exampleKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, exampleKeyword);
        }
        _argIndex = 48 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (exampleExcludedKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, exampleExcludedKeyword);
        }
        _argIndex = 49 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (exampleKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, exampleKeyword);
        }
        _argIndex = 50 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (exampleExcludedKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, exampleExcludedKeyword);
        }
        // All four media pairs test the same media_list column, and every pair must pass. Each
        // pair follows the same rule as the example filter above, with its own keyword and
        // excluded keyword.
        _argIndex = 51 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaKeyword1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaKeyword1);
        }
        _argIndex = 52 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaExcludedKeyword1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaExcludedKeyword1);
        }
        _argIndex = 53 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaKeyword1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaKeyword1);
        }
        _argIndex = 54 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaExcludedKeyword1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaExcludedKeyword1);
        }
        _argIndex = 55 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaKeyword2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaKeyword2);
        }
        _argIndex = 56 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaExcludedKeyword2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaExcludedKeyword2);
        }
        _argIndex = 57 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaKeyword2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaKeyword2);
        }
        _argIndex = 58 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaExcludedKeyword2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaExcludedKeyword2);
        }
        _argIndex = 59 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaKeyword3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaKeyword3);
        }
        _argIndex = 60 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaExcludedKeyword3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaExcludedKeyword3);
        }
        _argIndex = 61 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaKeyword3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaKeyword3);
        }
        _argIndex = 62 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaExcludedKeyword3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaExcludedKeyword3);
        }
        _argIndex = 63 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaKeyword4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaKeyword4);
        }
        _argIndex = 64 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaExcludedKeyword4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaExcludedKeyword4);
        }
        _argIndex = 65 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaKeyword4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaKeyword4);
        }
        _argIndex = 66 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaExcludedKeyword4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaExcludedKeyword4);
        }
        // sortOrder is compared with '=' and without NOCASE, so only these exact values select an
        // order: timeASC, time, wordASC, word, train_timeASC, train_time, train_countASC,
        // train_count, lengthASC, length, custom, customASC, random and randomASC. For the chosen
        // value, one CASE yields the sort key, and every other CASE yields NULL for all rows and
        // so has no effect. custom and customASC both sort ascending by custom_sort, and random
        // and randomASC both sort ascending by position. A null or unknown value leaves the order
        // unspecified.
        _argIndex = 67 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 68 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 69 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 70 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 71 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 72 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 73 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        // The train count is LENGTH(word_stat) plus the lengths of the stat columns picked by
        // levelTypes, so word_stat is added a second time when 1 is selected. For example,
        // word_stat of length 3, behind_stat of length 2 and levelTypes "1,2" give 3 + 3 + 2 = 8.
        // A NULL in any summed stat makes the whole key NULL, and SQLite sorts NULL before every
        // other value in ascending order.
        _argIndex = 74 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 75 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 76 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 77 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        // Descending train_count reuses the same sum. Its sortOrder test precedes its four
        // levelTypes binds, just as for train_countASC at the indices before it.
        _argIndex = 78 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 79 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 80 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 81 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 82 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 83 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 84 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 85 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 86 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 87 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 88 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        // Room's check that this blocking query is not started from inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory first, and null passes no
        // cancellation signal, so rows are read from the open cursor.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are looked up by name and an absent one throws. SELECT * returns the columns
            // of both tb_card and tb_cate_rel, plus cates and cate. Several column names differ
            // from the setters they feed: word goes to front, mean to behind, grammar to desc,
            // from_at to createFrom and pack to createBy.
            final int _cursorIndexOfCates = CursorUtil.getColumnIndexOrThrow(_cursor, "cates");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomSort = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sort");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            // cate is a bare cate_key in a grouped query, so SQLite takes it from one row of the
            // group without promising which. Only cates holds all of them.
            final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
            final int _cursorIndexOfFront = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
            final int _cursorIndexOfBehind = CursorUtil.getColumnIndexOrThrow(_cursor, "mean");
            final int _cursorIndexOfIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "issue");
            final int _cursorIndexOfPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "phonetic");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfExampleList = CursorUtil.getColumnIndexOrThrow(_cursor, "example_list");
            final int _cursorIndexOfMediaList = CursorUtil.getColumnIndexOrThrow(_cursor, "media_list");
            final int _cursorIndexOfFrontLang = CursorUtil.getColumnIndexOrThrow(_cursor, "word_lang");
            final int _cursorIndexOfFrontStat = CursorUtil.getColumnIndexOrThrow(_cursor, "word_stat");
            final int _cursorIndexOfFrontHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "word_hidden");
            final int _cursorIndexOfFrontTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "word_train_time");
            final int _cursorIndexOfG5FrontLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_level");
            final int _cursorIndexOfG5FrontTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_train_at");
            final int _cursorIndexOfBehindStat = CursorUtil.getColumnIndexOrThrow(_cursor, "behind_stat");
            final int _cursorIndexOfBehindHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_hidden");
            final int _cursorIndexOfBehindTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_train_time");
            final int _cursorIndexOfG5BehindLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_behind_level");
            final int _cursorIndexOfG5BehindTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_behind_train_at");
            final int _cursorIndexOfSpellStat = CursorUtil.getColumnIndexOrThrow(_cursor, "spell_stat");
            final int _cursorIndexOfSpellTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "spell_train_time");
            final int _cursorIndexOfG5SpellLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_spell_level");
            final int _cursorIndexOfG5SpellTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_spell_train_at");
            final int _cursorIndexOfAccentStat = CursorUtil.getColumnIndexOrThrow(_cursor, "accent_stat");
            final int _cursorIndexOfAccentTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "accent_train_time");
            final int _cursorIndexOfG5AccentLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_accent_level");
            final int _cursorIndexOfG5AccentTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_accent_train_at");
            final int _cursorIndexOfRelateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "relate_key");
            final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
            final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
            final int _cursorIndexOfCreateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_at");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
            final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "word_level");
            final int _cursorIndexOfWordHard = CursorUtil.getColumnIndexOrThrow(_cursor, "word_hard");
            // Pre-sized to the row count. The list keeps the rows in the order the query returned
            // them.
            final List<WordTable> _result = new ArrayList<WordTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WordTable _item_4;
                _item_4 = new WordTable();
                final String _tmpCates;
                if (_cursor.isNull(_cursorIndexOfCates)) {
                    _tmpCates = null;
                } else {
                    _tmpCates = _cursor.getString(_cursorIndexOfCates);
                }
                _item_4.setCates(_tmpCates);
                // id, word_level and word_hard are read as Integer so that a NULL survives as null
                // instead of becoming a number.
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item_4.setId(_tmpId);
                // Columns read without an isNull check are treated as never null. Integer flags
                // such as word_hidden, mean_hidden, star and show become true for any nonzero
                // value.
                final int _tmpCustomSort;
                _tmpCustomSort = _cursor.getInt(_cursorIndexOfCustomSort);
                _item_4.setCustomSort(_tmpCustomSort);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _item_4.setPosition(_tmpPosition);
                final String _tmpCate;
                if (_cursor.isNull(_cursorIndexOfCate)) {
                    _tmpCate = null;
                } else {
                    _tmpCate = _cursor.getString(_cursorIndexOfCate);
                }
                _item_4.setCate(_tmpCate);
                final String _tmpFront;
                if (_cursor.isNull(_cursorIndexOfFront)) {
                    _tmpFront = null;
                } else {
                    _tmpFront = _cursor.getString(_cursorIndexOfFront);
                }
                _item_4.setFront(_tmpFront);
                final String _tmpBehind;
                if (_cursor.isNull(_cursorIndexOfBehind)) {
                    _tmpBehind = null;
                } else {
                    _tmpBehind = _cursor.getString(_cursorIndexOfBehind);
                }
                _item_4.setBehind(_tmpBehind);
                final String _tmpIssue;
                if (_cursor.isNull(_cursorIndexOfIssue)) {
                    _tmpIssue = null;
                } else {
                    _tmpIssue = _cursor.getString(_cursorIndexOfIssue);
                }
                _item_4.setIssue(_tmpIssue);
                final String _tmpPhonetic;
                if (_cursor.isNull(_cursorIndexOfPhonetic)) {
                    _tmpPhonetic = null;
                } else {
                    _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
                }
                _item_4.setPhonetic(_tmpPhonetic);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _item_4.setDesc(_tmpDesc);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item_4.setType(_tmpType);
                final String _tmpExampleList;
                if (_cursor.isNull(_cursorIndexOfExampleList)) {
                    _tmpExampleList = null;
                } else {
                    _tmpExampleList = _cursor.getString(_cursorIndexOfExampleList);
                }
                _item_4.setExampleList(_tmpExampleList);
                final String _tmpMediaList;
                if (_cursor.isNull(_cursorIndexOfMediaList)) {
                    _tmpMediaList = null;
                } else {
                    _tmpMediaList = _cursor.getString(_cursorIndexOfMediaList);
                }
                _item_4.setMediaList(_tmpMediaList);
                final String _tmpFrontLang;
                if (_cursor.isNull(_cursorIndexOfFrontLang)) {
                    _tmpFrontLang = null;
                } else {
                    _tmpFrontLang = _cursor.getString(_cursorIndexOfFrontLang);
                }
                _item_4.setFrontLang(_tmpFrontLang);
                final String _tmpFrontStat;
                if (_cursor.isNull(_cursorIndexOfFrontStat)) {
                    _tmpFrontStat = null;
                } else {
                    _tmpFrontStat = _cursor.getString(_cursorIndexOfFrontStat);
                }
                _item_4.setFrontStat(_tmpFrontStat);
                final boolean _tmpFrontHidden;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFrontHidden);
                _tmpFrontHidden = _tmp != 0;
                _item_4.setFrontHidden(_tmpFrontHidden);
                final long _tmpFrontTrainAt;
                _tmpFrontTrainAt = _cursor.getLong(_cursorIndexOfFrontTrainAt);
                _item_4.setFrontTrainAt(_tmpFrontTrainAt);
                final int _tmpG5FrontLevel;
                _tmpG5FrontLevel = _cursor.getInt(_cursorIndexOfG5FrontLevel);
                _item_4.setG5FrontLevel(_tmpG5FrontLevel);
                final long _tmpG5FrontTrainAt;
                _tmpG5FrontTrainAt = _cursor.getLong(_cursorIndexOfG5FrontTrainAt);
                _item_4.setG5FrontTrainAt(_tmpG5FrontTrainAt);
                final String _tmpBehindStat;
                if (_cursor.isNull(_cursorIndexOfBehindStat)) {
                    _tmpBehindStat = null;
                } else {
                    _tmpBehindStat = _cursor.getString(_cursorIndexOfBehindStat);
                }
                _item_4.setBehindStat(_tmpBehindStat);
                final boolean _tmpBehindHidden;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBehindHidden);
                _tmpBehindHidden = _tmp_1 != 0;
                _item_4.setBehindHidden(_tmpBehindHidden);
                final long _tmpBehindTrainAt;
                _tmpBehindTrainAt = _cursor.getLong(_cursorIndexOfBehindTrainAt);
                _item_4.setBehindTrainAt(_tmpBehindTrainAt);
                final int _tmpG5BehindLevel;
                _tmpG5BehindLevel = _cursor.getInt(_cursorIndexOfG5BehindLevel);
                _item_4.setG5BehindLevel(_tmpG5BehindLevel);
                final long _tmpG5BehindTrainAt;
                _tmpG5BehindTrainAt = _cursor.getLong(_cursorIndexOfG5BehindTrainAt);
                _item_4.setG5BehindTrainAt(_tmpG5BehindTrainAt);
                final String _tmpSpellStat;
                if (_cursor.isNull(_cursorIndexOfSpellStat)) {
                    _tmpSpellStat = null;
                } else {
                    _tmpSpellStat = _cursor.getString(_cursorIndexOfSpellStat);
                }
                _item_4.setSpellStat(_tmpSpellStat);
                final long _tmpSpellTrainAt;
                _tmpSpellTrainAt = _cursor.getLong(_cursorIndexOfSpellTrainAt);
                _item_4.setSpellTrainAt(_tmpSpellTrainAt);
                final int _tmpG5SpellLevel;
                _tmpG5SpellLevel = _cursor.getInt(_cursorIndexOfG5SpellLevel);
                _item_4.setG5SpellLevel(_tmpG5SpellLevel);
                final long _tmpG5SpellTrainAt;
                _tmpG5SpellTrainAt = _cursor.getLong(_cursorIndexOfG5SpellTrainAt);
                _item_4.setG5SpellTrainAt(_tmpG5SpellTrainAt);
                final String _tmpAccentStat;
                if (_cursor.isNull(_cursorIndexOfAccentStat)) {
                    _tmpAccentStat = null;
                } else {
                    _tmpAccentStat = _cursor.getString(_cursorIndexOfAccentStat);
                }
                _item_4.setAccentStat(_tmpAccentStat);
                final long _tmpAccentTrainAt;
                _tmpAccentTrainAt = _cursor.getLong(_cursorIndexOfAccentTrainAt);
                _item_4.setAccentTrainAt(_tmpAccentTrainAt);
                final int _tmpG5AccentLevel;
                _tmpG5AccentLevel = _cursor.getInt(_cursorIndexOfG5AccentLevel);
                _item_4.setG5AccentLevel(_tmpG5AccentLevel);
                final long _tmpG5AccentTrainAt;
                _tmpG5AccentTrainAt = _cursor.getLong(_cursorIndexOfG5AccentTrainAt);
                _item_4.setG5AccentTrainAt(_tmpG5AccentTrainAt);
                final String _tmpRelateKey;
                if (_cursor.isNull(_cursorIndexOfRelateKey)) {
                    _tmpRelateKey = null;
                } else {
                    _tmpRelateKey = _cursor.getString(_cursorIndexOfRelateKey);
                }
                _item_4.setRelateKey(_tmpRelateKey);
                final boolean _tmpStar;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfStar);
                _tmpStar = _tmp_2 != 0;
                _item_4.setStar(_tmpStar);
                final boolean _tmpShow;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfShow);
                _tmpShow = _tmp_3 != 0;
                _item_4.setShow(_tmpShow);
                final int _tmpCreateFrom;
                _tmpCreateFrom = _cursor.getInt(_cursorIndexOfCreateFrom);
                _item_4.setCreateFrom(_tmpCreateFrom);
                final int _tmpCreateBy;
                _tmpCreateBy = _cursor.getInt(_cursorIndexOfCreateBy);
                _item_4.setCreateBy(_tmpCreateBy);
                final long _tmpCreateAt;
                _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                _item_4.setCreateAt(_tmpCreateAt);
                final Integer _tmpWordLevel;
                if (_cursor.isNull(_cursorIndexOfWordLevel)) {
                    _tmpWordLevel = null;
                } else {
                    _tmpWordLevel = _cursor.getInt(_cursorIndexOfWordLevel);
                }
                _item_4.setWordLevel(_tmpWordLevel);
                final Integer _tmpWordHard;
                if (_cursor.isNull(_cursorIndexOfWordHard)) {
                    _tmpWordHard = null;
                } else {
                    _tmpWordHard = _cursor.getInt(_cursorIndexOfWordHard);
                }
                _item_4.setWordHard(_tmpWordHard);
                final WordTable _item;
                _item = _item_4;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
