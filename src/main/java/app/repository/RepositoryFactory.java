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

/**
 * Every repository made here wraps DAOs from the one Database held by this factory. Each call
 * builds a new repository object and never reuses one.
 */
public class RepositoryFactory {
    public final Database database;

    public RepositoryFactory(Context context) {
        // Fixed at construction, so all repositories from this factory share this Database
        // reference.
        database = Database.getInstance(context);
    }

    public CateRepository createUserRepository() {
        return new CateRepository(database.wordDao());
    }

    public CateRelationRepository createCourseRepository() {
        // This is the only repository here that needs three DAOs; the order passed is cate, word,
        // then visual item.
        return new CateRelationRepository(database.cateDao(), database.wordDao(), database.visualItemDao());
    }

    public PackBoxRepository createLessonRepository() {
        return new PackBoxRepository(database.cateRelationDao());
    }

    public PackItemRepository createLeitnerRepository() {
        return new PackItemRepository(database.statDao());
    }

    public PatternRepository createQuizRepository() {
        return new PatternRepository(database.patternDao());
    }

    public StatRepository createProgressRepository() {
        return new StatRepository(database.packBoxDao(), database.visualItemDao());
    }

    public VisualManager createRankRepository() {
        return new VisualManager(database.packItemDao());
    }

    public VisualItemManager createSettingsRepository() {
        return new VisualItemManager(database.visualDao());
    }

    public WordRepository createPaymentRepository() {
        return new WordRepository(database.visualItemDao());
    }

    public LegacyWordRepository createMediaRepository() {
        return new LegacyWordRepository(database.wordOldDao());
    }

}
