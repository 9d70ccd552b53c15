/*
 * Passes reads and updates of WordTableOld rows straight through to WordOldDao, adding no checks
 * of its own.
 */
package app.data.dao;

import java.util.List;

import soldalix.data.database.table.WordTableOld;

public class LegacyWordRepository {

    public final WordOldDao wordDao;

    public LegacyWordRepository(WordOldDao wordRepository) {
        this.wordDao = wordRepository;
    }

    public List<WordTableOld> getAll() {
        return wordDao.select();
    }

    public List<WordTableOld> getRelated() {
        return wordDao.selectRelated();
    }

    public void update(WordTableOld offlineWord) {
        wordDao.update(offlineWord);
    }
}
