/*
 * Adds category-to-word links only after checking them against the category and word tables, and
 * otherwise passes calls straight through to CateRelationDao. addIfValid first rewrites the link
 * in place, taking the stored category name and word front where the lookups find them. It then
 * inserts only when all four keys are non-empty, selectByCase finds both the category and the
 * word, and no equal link already exists.
 */
package app.data.dao;

import java.util.List;

import app.card.model.PartOfSpeech;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.WordTable;

public class CateRelationRepository {

    public final CateRelationDao relationDao;
    public final CateDao cateDao;
    public final WordDao2 wordDao;

    public CateRelationRepository(CateRelationDao relationDao, CateDao cateDao, WordDao2 wordDao) {
        this.relationDao = relationDao;
        this.cateDao = cateDao;
        this.wordDao = wordDao;
    }

    public void addIfValid(CateRelationTable relation) {

        // A type key missing from PartOfSpeech.getList() becomes PartOfSpeech.DEFAULT before any
        // lookup, so both the word lookup and the stored link use the replaced value.
        if(!PartOfSpeech.getList().contains(relation.getTypeKey())) {
            relation.setTypeKey(PartOfSpeech.DEFAULT);
        }

        CateTable cate = cateDao.select(relation.getCateKey());

        WordTable word = wordDao.select(relation.getFrontKey(),relation.getFrontLangKey(),relation.getTypeKey());

        // The relation object is changed in place even when it is rejected later, so the caller
        // sees the rewritten keys.
        if(cate!= null) {
            relation.setCateKey(cate.getName());
        }

        if(word!=null) {
            relation.setFrontKey(word.getFront());
        }

        boolean validField1 = relation.getCateKey() != null && !relation.getCateKey().isEmpty();
        boolean validField2 = relation.getFrontKey() != null && !relation.getFrontKey().isEmpty();

        boolean validField3 = relation.getFrontLangKey() != null && !relation.getFrontLangKey().isEmpty();
        boolean validField4 = relation.getTypeKey() != null && !relation.getTypeKey().isEmpty();

        // Database lookups only run once every preceding check has passed
        boolean validField5 = validField1 && validField2 && validField3 && validField4
                && cateDao.selectByCase(relation.getCateKey()) != null;
        boolean validField6 = validField5
                && wordDao.selectByCase(relation.getFrontKey(),relation.getFrontLangKey(),relation.getTypeKey()) != null;

        boolean validField7 = validField6
                && findRelation(relation.getCateKey(),relation.getFrontKey(),relation.getFrontLangKey(),relation.getTypeKey()) == null;

        // validField5 holds only when the first four do, and each later flag includes the one
        // before it, so this test passes exactly when validField7 is true.
        if (validField1 && validField2 && validField3 && validField4 && validField5 && validField6 && validField7) {
            relationDao.insert(relation);
        }
    }

    public void insertAll(List<CateRelationTable> relations) {
        // Each relation is checked against the database on its own, so a second copy of a link
        // earlier in the same list is found by findRelation and skipped.
        for (CateRelationTable relation : relations) {
            addIfValid(relation);
        }
    }

    public void deleteByKeys(String frontKey, String frontLangKey, String typeKey) {
        relationDao.delete(frontKey, frontLangKey, typeKey);
    }

    public CateRelationTable findRelation(String cateKey, String frontKey, String frontLangKey, String typeKey) {
        return relationDao.select(cateKey, frontKey, frontLangKey, typeKey);
    }

    public List<CateRelationTable> selectAll() {
        return relationDao.select();
    }

    public List<String> selectCates(String frontKey, String frontLangKey, String typeKey) {
        return relationDao.select(frontKey, frontLangKey, typeKey);
    }

    public int countCates(List<String> cateKeys) {
        return relationDao.selectCount(cateKeys);
    }

    public int countKnownCards(List<String> cateKeys) {
        return relationDao.selectCountKnow(cateKeys);
    }
}
