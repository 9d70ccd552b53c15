/*
 * Hands out repository objects that all wrap DAOs from one Database, fetched once in the
 * constructor. Each create method builds a new repository on every call. The return type, not the
 * method name, tells which repository comes back; for example, createUserRepository returns a
 * CateRepository.
 */
package app.repository;

import android.content.Context;

import app.data.dao.CateRelationRepository;
import app.data.dao.CateRepository;
import app.data.dao.LegacyWordRepository;
import app.data.dao.PackBoxRepository;
import app.data.dao.PackItemRepository;
import app.data.dao.PatternRepository;
import app.data.dao.StatRepository;
import app.data.dao.VisualItemManager;
import app.data.dao.VisualManager;
import app.data.dao.WordRepository;

import soldalix.data.database.Database;

public class RepositoryFactory {
    /**
     * Obtained once per factory and shared by every repository it creates.
     */
    public final Database database;

    public RepositoryFactory(Context context) {
        database = Database.getInstance(context);
    }

    public CateRepository createUserRepository() {
        return new CateRepository(database.cateDao());
    }

    public CateRelationRepository createCourseRepository() {
        // This is the only repository here that needs three DAOs; the order passed is relation,
        // cate, then word.
        return new CateRelationRepository(database.cateRelationDao(), database.cateDao(), database.wordDao());
    }

    public PackBoxRepository createLessonRepository() {
        return new PackBoxRepository(database.packBoxDao());
    }

    public PackItemRepository createLeitnerRepository() {
        return new PackItemRepository(database.packItemDao());
    }

    public PatternRepository createQuizRepository() {
        return new PatternRepository(database.patternDao());
    }

    public StatRepository createProgressRepository() {
        // The word DAO is also passed to CateRelationRepository and WordRepository, so all three
        // use the word DAO of the same database.
        return new StatRepository(database.statDao(), database.wordDao());
    }

    public VisualManager createRankRepository() {
        return new VisualManager(database.visualDao());
    }

    public VisualItemManager createSettingsRepository() {
        return new VisualItemManager(database.visualItemDao());
    }

    public WordRepository createPaymentRepository() {
        return new WordRepository(database.wordDao());
    }

    public LegacyWordRepository createMediaRepository() {
        // Uses wordOldDao, a different DAO from the wordDao that WordRepository gets.
        return new LegacyWordRepository(database.wordOldDao());
    }

}
