/*
 * Turns StatDao queries into ready-made statistics and keeps a per-day counter row up to date. The
 * range methods take AppHelpers.dayNumberOf(rangeStart) as the upper bound and subtract amount ×
 * 86400 from it for the lower bound. The last-month methods use AppHelpers.currentDayNumber()
 * minus 2592000 (30 × 86400) as the lower bound. addProgress is the write path: it finds the stats
 * row for the current day number, creates one if none exists, adds the count to the field chosen
 * by the progress type and saves the row. WordDao2 is held only to refresh the total of known
 * words.
 */
package app.data.dao;

import java.util.List;

import app.util2.AppConstants;
import app.util2.AppHelpers;

import soldalix.data.database.table.StatTable;

public class StatRepository {

    public final StatDao dao;
    public final WordDao2 wordDao;

    public StatRepository(StatDao dao, WordDao2 wordDao) {
        this.dao = dao;
        this.wordDao = wordDao;
    }

    public StatTable firstTrain() {
        return dao.selectFirstTrain();
    }

    public StatTable maxForget() {
        return dao.selectMaxForget();
    }

    public StatTable maxTrain() {
        return dao.selectMaxTrain();
    }

    public StatTable maxActive() {
        return dao.selectMaxActive();
    }

    public StatTable maxKnow() {
        return dao.selectMaxKnow();
    }

    /**
     * Example: amount 7 queries from dayNumberOf(rangeStart) − 604800 up to
     * dayNumberOf(rangeStart), both ends included.
     */
    public List<StatTable> listSince(int amount, long rangeStart) {
        return dao.selectFrom(AppHelpers.dayNumberOf(rangeStart) - (amount * 86400L)
                , AppHelpers.dayNumberOf(rangeStart));
    }

    public int sumActivate() {
        return dao.selectSumActivate();
    }

    public int sumActivateSince(int amount, long rangeStart) {
        return dao.selectSumActivate(AppHelpers.dayNumberOf(rangeStart) - (amount * 86400L)
                , AppHelpers.dayNumberOf(rangeStart));
    }

    public int sumKnowSince(int amount, long rangeStart) {
        return dao.selectSumKnow(AppHelpers.dayNumberOf(rangeStart) - (amount * 86400L)
                , AppHelpers.dayNumberOf(rangeStart));
    }

    public int sumTrain() {
        return dao.selectSumTrain();
    }

    public int sumTrainSince(int amount, long rangeStart) {
        return dao.selectSumTrain(AppHelpers.dayNumberOf(rangeStart) - (amount * 86400L)
                , AppHelpers.dayNumberOf(rangeStart));
    }

    public int trainDaysLastMonth() {
        return dao.selectTrainDays(AppHelpers.currentDayNumber() - 2592000L, AppHelpers.currentDayNumber());
    }

    public int intervalAvgLastMonth() {
        return dao.selectIntervalAvg(AppHelpers.currentDayNumber() - 2592000L, AppHelpers.currentDayNumber());
    }

    public int trainAvgLastMonth() {
        return dao.selectTrainAvg(AppHelpers.currentDayNumber() - 2592000L, AppHelpers.currentDayNumber());
    }

    public int maxTrainLastMonth() {
        return dao.selectTrainMax(AppHelpers.currentDayNumber() - 2592000L, AppHelpers.currentDayNumber());
    }

    public int forgetAvgLastMonth() {
        return dao.selectForgetAvg(AppHelpers.currentDayNumber() - 2592000L, AppHelpers.currentDayNumber());
    }

    public int knowAvgLastMonth() {
        return dao.selectKnowAvg(AppHelpers.currentDayNumber() - 2592000L, AppHelpers.currentDayNumber());
    }

    public int activateAvgLastMonth() {
        return dao.selectActivateAvg(AppHelpers.currentDayNumber() - 2592000L, AppHelpers.currentDayNumber());
    }

    public int countTrainedWordsSince(int days) {
        // The upper bound adds 86400 past the current day number. For days = 3, the range runs
        // from currentDayNumber() − 259200 to currentDayNumber() + 86400.
        return dao.selectTrainWords(AppHelpers.currentDayNumber() - (days * 86400), AppHelpers.currentDayNumber() + 86400L);
    }

    public List<StatTable> listAll() {
        return dao.select();
    }

    public StatTable findByDay(long daystamp) {
        return dao.select(daystamp);
    }

    /**
     * Counts entries that are new for their daystamp or differ in forget, train, know or activate;
     * interval and total know are not compared. Every entry is still written with
     * insert-or-replace.
     */
    public int replaceAll(List<StatTable> statTables) {
        AppConstants.flagEnabled = true;
        int changedCount = 0;
        for (StatTable statTable : statTables) {
            StatTable existing = findByDay(statTable.getDaystamp());
            if (existing == null || statTable.getForget() != existing.getForget() || statTable.getTrain() != existing.getTrain() || statTable.getKnow() != existing.getKnow() || statTable.getActivate() != existing.getActivate()) {
                changedCount++;
            }
            dao.insertReplace(statTable);
        }
        return changedCount;
    }

    /**
     * Unlike replaceAll, this and the other plain writes below leave AppConstants.flagEnabled
     * unchanged.
     */
    public void deleteAll() {
        dao.delete();
    }

    public void deleteExtra() {
        dao.deleteExtra();
    }

    public void insertStat(StatTable statTable) {
        dao.insert(statTable);
    }

    public int countTrainDays() {
        return dao.selectTrainDays();
    }

    public void updateStat(StatTable statTable) {
        dao.update(statTable);
    }

    /**
     * Returns the stored row for daystamp, or a freshly inserted default row when none is found.
     */
    public StatTable getOrCreate(long daystamp) {
        StatTable existing = findByDay(daystamp);
        if (existing != null) {
            return existing;
        }
        return createStat();
    }

    /**
     * Inserts a default StatTable and copies the returned long row id into it, narrowed to int, so
     * that a later update() targets that row.
     */
    public StatTable createStat() {
        StatTable statTable = new StatTable();
        int id = (int) dao.insert(statTable);
        statTable.setId(id);
        return statTable;
    }

    public void addProgress(int progressType, int count) {
        // Always works on the row for the current day number.
        StatTable statTable = getOrCreate(AppHelpers.currentDayNumber());
        // Type 1 adds to train and also sets the flag, 2 to know, 3 to forget, 4 to activate and 5
        // to interval. Any other value changes nothing, but the row is still written back.
        switch (progressType) {
            case 3:
                statTable.setForget(statTable.getForget() + count);
                break;
            case 1:
                AppConstants.flagEnabled = true;
                statTable.setTrain(statTable.getTrain() + count);
                break;
            case 2:
                statTable.setKnow(statTable.getKnow() + count);
                // Total known is replaced, not incremented, using the count from WordDao2.
                statTable.setTotalKnow(wordDao.selectWordKnowUniqueCount());
                break;
            case 4:
                statTable.setActivate(statTable.getActivate() + count);
                break;
            case 5:
                statTable.setInterval(statTable.getInterval() + count);
                break;
        }
        dao.update(statTable);
    }
}
