/*
 * Declares the Room queries on tb_stat, whose rows are keyed by a numeric daystamp (with a
 * separate text day_stamp) and carry counters such as forget, train, know, activate and interval;
 * Room generates the implementation from these annotations. Most read methods aggregate a counter
 * over a daystamp range, and SQL BETWEEN includes both ends of that range. One query reads tb_card
 * instead.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import soldalix.data.database.table.StatTable;

@Dao
public interface StatDao {

    /**
     * Returns the new row id, or -1 if a conflict makes SQLite skip the insert.
     */
    @SuppressWarnings("all")
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public long insert(final StatTable StatTable);

    @SuppressWarnings("all")
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insertReplace(final StatTable StatTable);

    /**
     * Finds the row by the entity's primary key and returns nothing, so an update that matches no
     * row goes unnoticed.
     */
    @SuppressWarnings("all")
    @Update
    public void update(final StatTable StatTable);

    @SuppressWarnings("all")
    @Query("DELETE FROM tb_stat")
    public void delete();

    @SuppressWarnings("all")
    @Query("SELECT * FROM tb_stat")
    List<StatTable> select();

    /**
     * Matches the numeric daystamp column; if several rows share that value, Room maps only the
     * first.
     */
    @SuppressWarnings("all")
    @Query("SELECT * FROM tb_stat WHERE daystamp = :daystamp")
    StatTable select(long daystamp);

    /**
     * Filters on the text column day_stamp, which is separate from the numeric daystamp used by
     * the other lookups.
     */
    @SuppressWarnings("all")
    @Query("SELECT * FROM tb_stat WHERE type = :type AND day_stamp = :dayStamp")
    StatTable select(int type, String dayStamp);

    /**
     * Counts rows whose train value is above 10, across the whole table with no date range.
     */
    @SuppressWarnings("all")
    @Query("SELECT COUNT(train) FROM tb_stat WHERE train > 10")
    int selectTrainDays();

    @SuppressWarnings("all")
    @Query("SELECT COUNT(train) FROM tb_stat WHERE train > 0 AND daystamp BETWEEN :lastMonth AND :today")
    int selectTrainDays(long lastMonth, long today);

    /**
     * SQLite fills bare columns placed beside MIN() or MAX() from the row that holds that extreme,
     * so this returns the row with the smallest daystamp; the MAX queries below rely on the same
     * behaviour.
     */
    @SuppressWarnings("all")
    @Query("SELECT id, MIN(daystamp) as daystamp, type, count, forget, train , know, activate, interval,total_know, day_stamp FROM tb_stat LIMIT 1")
    StatTable selectFirstTrain();

    @SuppressWarnings("all")
    @Query("SELECT SUM(activate) FROM tb_stat WHERE train > 0")
    int selectSumActivate();

    @SuppressWarnings("all")
    @Query("SELECT id, daystamp, type, count, MAX(forget) as forget, train, know, activate, interval,total_know, day_stamp FROM tb_stat LIMIT 1")
    StatTable selectMaxForget();

    @SuppressWarnings("all")
    @Query("SELECT id, daystamp, type, count, forget, MAX(train) as train, know, activate, interval,total_know, day_stamp FROM tb_stat LIMIT 1")
    StatTable selectMaxTrain();

    @SuppressWarnings("all")
    @Query("SELECT id, daystamp, type, count, forget, train, know, MAX(activate) as activate, interval,total_know, day_stamp FROM tb_stat LIMIT 1")
    StatTable selectMaxActive();

    @SuppressWarnings("all")
    @Query("SELECT id, daystamp, type, count, forget, train, MAX(know) as know, activate, interval,total_know, day_stamp FROM tb_stat LIMIT 1")
    StatTable selectMaxKnow();

    @SuppressWarnings("all")
    @Query("SELECT * FROM tb_stat WHERE daystamp BETWEEN :dur AND :today")
    List<StatTable> selectFrom(long dur, long today);

    @SuppressWarnings("all")
    @Query("SELECT SUM(activate) FROM tb_stat WHERE daystamp BETWEEN :dur AND :today")
    int selectSumActivate(long dur, long today);

    @SuppressWarnings("all")
    @Query("SELECT SUM(know) FROM tb_stat WHERE daystamp BETWEEN :dur AND :today")
    int selectSumKnow(long dur, long today);

    @SuppressWarnings("all")
    @Query("SELECT SUM(train) FROM tb_stat WHERE train > 10")
    int selectSumTrain();

    @SuppressWarnings("all")
    @Query("SELECT SUM(train) FROM tb_stat WHERE daystamp BETWEEN :dur AND :today")
    int selectSumTrain(long dur, long today);

    /**
     * Total interval divided by total train over days where both are positive, so it is interval
     * per training rather than a mean of daily ratios. Days (train 2, interval 10) and (train 8,
     * interval 10) give 20 / 10 = 2.
     */
    @SuppressWarnings("all")
    @Query("SELECT SUM(interval) / SUM(train) FROM tb_stat WHERE train > 0 AND interval > 0 AND daystamp BETWEEN :lastMonth AND :today")
    int selectIntervalAvg(long lastMonth, long today);

    /**
     * Averages only over days with some training, so days with no training do not lower the
     * result.
     */
    @SuppressWarnings("all")
    @Query("SELECT AVG(train) FROM tb_stat WHERE train > 0 AND daystamp BETWEEN :lastMonth AND :today")
    int selectTrainAvg(long lastMonth, long today);

    @SuppressWarnings("all")
    @Query("SELECT MAX(train) FROM tb_stat WHERE train > 0 AND daystamp BETWEEN :lastMonth AND :today")
    int selectTrainMax(long lastMonth, long today);

    @SuppressWarnings("all")
    @Query("SELECT AVG(forget) FROM tb_stat WHERE train > 0 AND daystamp BETWEEN :lastMonth AND :today")
    int selectForgetAvg(long lastMonth, long today);

    @SuppressWarnings("all")
    @Query("SELECT AVG(know) FROM tb_stat WHERE train > 0 AND daystamp BETWEEN :lastMonth AND :today")
    int selectKnowAvg(long lastMonth, long today);

    @SuppressWarnings("all")
    @Query("SELECT AVG(activate) FROM tb_stat WHERE train > 0 AND activate > 0 AND daystamp BETWEEN :lastMonth AND :today")
    int selectActivateAvg(long lastMonth, long today);

    /**
     * Removes every row whose text day_stamp is set, keeping rows where only the numeric daystamp
     * is filled in.
     */
    @SuppressWarnings("all")
    @Query("DELETE FROM tb_stat WHERE day_stamp IS NOT NULL")
    void deleteExtra();

    /**
     * Compares day_stamp as text, so this cutoff only works if the string format sorts in date
     * order.
     */
    @SuppressWarnings("all")
    @Query("DELETE FROM tb_stat WHERE day_stamp < :monthAgo")
    void deleteOlder(String monthAgo);

    /**
     * Reads tb_card, not tb_stat: counts cards whose word_train_time falls in the range and
     * differs from create_time, so cards whose train time still equals their create time are left
     * out.
     */
    @SuppressWarnings("all")
    @Query("SELECT COUNT(id) FROM tb_card WHERE word_train_time BETWEEN :daysAgo AND :today AND (create_time != word_train_time)")
    int selectTrainWords(long daysAgo, long today);
}
