/*
 * Reads and writes pack boxes through PackBoxDao, merging incoming boxes with local rows while
 * keeping each local favorite flag. selectByFilter picks one of three queries: the popularity
 * ranking, the favorites list, or a statement built at run time from the filter's types, tags and
 * languages, with its arguments gathered through placeholders.
 */
package app.data.dao;

import android.text.TextUtils;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import app.time.Clock;
import app.util2.ErrorLogger;
import soldalix.data.database.table.PackBoxTable;
import soldalix.model.PackFilterSelectedModel;

public class PackBoxRepository {

    public final PackBoxDao packBoxDao;

    public PackBoxRepository(PackBoxDao packBoxDao) {
        this.packBoxDao = packBoxDao;
    }

    public void add(PackBoxTable packBox) {
        packBoxDao.insert(packBox);
    }

    public void updateFavorites(List<PackBoxTable> cloudBoxes, boolean deviceLoaded) {
        // Nothing happens unless deviceLoaded is true; boxes with no local row are skipped here,
        // whereas upsertAll inserts them.
        if (deviceLoaded) {
            for (PackBoxTable cloudBox : cloudBoxes) {
                try {
                    PackBoxTable localBox = findById(cloudBox.getId());
                    if (localBox != null) {
                        cloudBox.setFavorite(localBox.isFavorite());
                        update(cloudBox);
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e.getMessage());
                }
            }
        }
    }

    public PackBoxTable findById(int id) {
        return packBoxDao.select(id);
    }

    public List<PackBoxTable> getAll() {
        return packBoxDao.select();
    }

    public List<PackBoxTable> selectByFilter(PackFilterSelectedModel filter) {

        List<PackBoxTable> packUIS;

        // Popular takes precedence, so the favorite, type, tag and language settings are ignored
        // when it is set.
        if(filter.isPopular()) {
            packUIS =  getPopular();
        } else {
            String sql;
            List<Object> args = new ArrayList<>();

            if (!filter.isFavorite()) {

                StringBuilder tagConditions = new StringBuilder();
                List<Object> tagArgs = new ArrayList<>();
                List<String> tags = filter.getTags();

                // Each chosen tag becomes a LIKE test on the tag column, joined with OR; a % or _
                // inside a tag also acts as a wildcard.
                for (int i = 0; i < tags.size(); i++) {
                    tagConditions.append(" tag LIKE ?");
                    tagArgs.add("%" + tags.get(i) + "%");
                    if (i < tags.size() - 1) {
                        tagConditions.append(" OR ");
                    }
                }

                // Arguments are collected in the order their placeholders appear in the statement
                String typeList = placeholders(filter.getTypes(), args);
                args.addAll(tagArgs);
                String descLangList = placeholders(filter.getLangs(), args);

                // For types [1,2], tag ["a"] and language ["en"], the arguments are
                // "1","2","%a%","en". Rows with an empty tag pass whatever tags are chosen, and
                // with no tag chosen only they pass.
                sql = "SELECT * FROM tb_pack_box WHERE type IN (" + typeList + ") AND ( tag = ''" + (tagConditions.length() > 0 ? " OR " + tagConditions : "") + ") AND front_lang IN (" + descLangList + ") ORDER BY position ASC";

            } else {
                // The favorites query has no placeholders, so args stays empty.
                sql = "SELECT * FROM tb_pack_box WHERE favorite = 1 ORDER BY position ASC";
            }

            packUIS = packBoxDao.select(new SimpleSQLiteQuery(sql, args.toArray()));
        }

        return packUIS;
    }

    // Builds "?,?,..." for the values and adds them as text arguments; an empty list binds a single empty string
    private static String placeholders(Iterable<?> values, List<Object> args) {
        StringBuilder marks = new StringBuilder();
        for (Object value : values) {
            if (marks.length() > 0) {
                marks.append(',');
            }
            marks.append('?');
            args.add(String.valueOf(value));
        }
        if (marks.length() == 0) {
            marks.append('?');
            args.add("");
        }
        return marks.toString();
    }

    public List<PackBoxTable> getCards() {
        return packBoxDao.selectCards();
    }

    public List<PackBoxTable> getPopular() {
        return packBoxDao.selectPopular(Clock.now());
    }

    public List<PackBoxTable> search(String query) {
        // Wraps the lowercased text in % so it matches anywhere within the four columns that
        // PackBoxDao.select(String) searches.
        return packBoxDao.select("%" + query.toLowerCase() + "%");
    }

    public List<PackBoxTable> getVisuals() {
        return packBoxDao.selectVisuals();
    }

    public boolean hasItems() {
       return packBoxDao.isTableNotEmpty();
    }

    /**
     * Loads every box and writes each one back with favorite false, one update per row.
     */
    public void clearFavorites() {
        List<PackBoxTable> all = getAll();
        for (PackBoxTable box : all) {
            box.setFavorite(false);
            packBoxDao.update(box);
        }
    }

    public void update(PackBoxTable box) {
        packBoxDao.update(box);
    }

    /**
     * Inserts boxes with no local row and updates the rest, first copying the local favorite flag
     * onto the incoming box so it survives the overwrite; a failure on one box is logged and the
     * others continue.
     */
    public void upsertAll(List<PackBoxTable> cloudBoxes) {
        for (PackBoxTable cloudBox : cloudBoxes) {
            try {
                PackBoxTable localBox = findById(cloudBox.getId());
                if (localBox == null) {
                    add(cloudBox);
                } else {
                    cloudBox.setFavorite(localBox.isFavorite());
                    update(cloudBox);
                }
            } catch (Exception e) {
                ErrorLogger.log(e.getMessage());
            }
        }
    }
}
