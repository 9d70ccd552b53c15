/*
 * Maps PackItemTable objects to and from the tb_pack_item table using fixed SQL over Room's
 * RoomDatabase. The constructor builds three reusable pieces: an insert adapter, an update adapter
 * and a shared delete statement. Each write method runs one of these inside its own transaction.
 * Each read method builds a RoomSQLiteQuery, runs it through DBUtil.query and copies every cursor
 * row into a new PackItemTable field by field, closing the cursor and releasing the query in a
 * finally block. The column order in the insert and update SQL must match the parameter indexes
 * used by the bind methods, and the column names read back must match the table.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import soldalix.data.database.table.PackItemTable;

/**
 * Implements PackItemDao with blocking calls that do their database work on the caller's thread.
 */
public final class PackItemDaoImpl implements PackItemDao {
    /**
     * Database that every statement and transaction in this class runs against.
     */
    public final RoomDatabase __db;
    /**
     * Compiled DELETE that delete() reuses across calls; it must be acquired before use and
     * released afterwards.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete;
    /**
     * Builds and binds the INSERT OR REPLACE statement used by insert().
     */
    public final EntityInsertionAdapter<PackItemTable> __insertAdapterOfPackItemTable;
    /**
     * Builds and binds the UPDATE OR REPLACE statement used by update(), whose handle() runs it
     * for one entity.
     */
    public final EntityDeletionOrUpdateAdapter<PackItemTable> __updateAdapterOfPackItemTable;

    /**
     * Only stores the database and builds the adapters and statement; no SQL runs until a method
     * is called.
     */
    public PackItemDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfPackItemTable = new EntityInsertionAdapter<PackItemTable>(__db) {
            public String createQuery() {
                // OR REPLACE makes a row that clashes on a unique or primary key get deleted
                // before the new row is inserted. Inserting an item whose id is already stored
                // therefore overwrites all 13 columns, including install_version and install_at.
                return "INSERT OR REPLACE INTO `tb_pack_item` (`id`,`pack_box_id`,`version`,`position`,`title`,`card_count`,`sample_cards`,`pack`,`pack_size`,`download_count`,`create_at`,`install_version`,`install_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameter n is the n-th column in the list above. Each nullable getter is checked
            // first, so a null field is bound as SQL NULL instead of failing when unboxed.
            public void bind(SupportSQLiteStatement stmt, PackItemTable value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    // Integer fields pass through intValue() and are bound with bindLong. Later,
                    // create_at and install_at use longValue(), so they keep their full 64-bit
                    // range.
                    stmt.bindLong(1, value.getId().intValue());
                }
                if (value.getPackBoxId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getPackBoxId().intValue());
                }
                if (value.getVersion() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getVersion().intValue());
                }
                if (value.getPosition() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getPosition().intValue());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                if (value.getCardCount() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getCardCount().intValue());
                }
                if (value.getSampleCards() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSampleCards());
                }
                if (value.getPack() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPack());
                }
                if (value.getPackSize() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getPackSize().intValue());
                }
                if (value.getDownloadCount() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getDownloadCount().intValue());
                }
                if (value.getCreateAt() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getCreateAt().longValue());
                }
                // install_version is bound without a null check, unlike all twelve other columns.
                stmt.bindLong(12, value.getInstallVersion());
                if (value.getInstallAt() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getInstallAt().longValue());
                }
            }
        };
        this.__updateAdapterOfPackItemTable = new EntityDeletionOrUpdateAdapter<PackItemTable>(__db) {
            public String createQuery() {
                // Sets the same 13 columns in the same order, then parameter 14 picks the row by
                // id. The OR REPLACE clause means that if the new values clash with another row's
                // unique key, that row is removed instead of the update failing.
                return "UPDATE OR REPLACE `tb_pack_item` SET `id` = ?,`pack_box_id` = ?,`version` = ?,`position` = ?,`title` = ?,`card_count` = ?,`sample_cards` = ?,`pack` = ?,`pack_size` = ?,`download_count` = ?,`create_at` = ?,`install_version` = ?,`install_at` = ? WHERE `id` = ?";
            }

            // Binds parameters 1 to 13 exactly as the insert adapter does, so both adapters must
            // change together when a column is added.
            public void bind(SupportSQLiteStatement stmt, PackItemTable value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId().intValue());
                }
                if (value.getPackBoxId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getPackBoxId().intValue());
                }
                if (value.getVersion() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getVersion().intValue());
                }
                if (value.getPosition() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getPosition().intValue());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                if (value.getCardCount() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getCardCount().intValue());
                }
                if (value.getSampleCards() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSampleCards());
                }
                if (value.getPack() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPack());
                }
                if (value.getPackSize() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getPackSize().intValue());
                }
                if (value.getDownloadCount() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getDownloadCount().intValue());
                }
                if (value.getCreateAt() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getCreateAt().longValue());
                }
                stmt.bindLong(12, value.getInstallVersion());
                if (value.getInstallAt() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getInstallAt().longValue());
                }
                // The WHERE value is the entity's own id, so id 7 gives SET id = 7, ... WHERE id =
                // 7. A null id binds NULL here, and id = NULL matches no row, so nothing is
                // updated.
                if (value.getId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getId().intValue());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // There is no WHERE clause, so every row of tb_pack_item is removed.
                return "DELETE FROM tb_pack_item";
            }
        };
    }

    // This DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final PackItemTable item) {
        // Room check that fails at once if this blocking call is made inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        // The transaction makes the write atomic: if insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the write back.
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfPackItemTable.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is always closed, and it commits only when marked
            // successful.
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final PackItemTable item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle() runs the update for one entity and returns the count of changed rows, which
            // is dropped here. Updating an id that isn't stored therefore changes nothing and
            // raises no error.
            this.__updateAdapterOfPackItemTable.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete() {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, and the outer finally returns it
        // through release even when the transaction fails.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
        try {
            // The transaction is opened after acquiring the statement and closed before releasing
            // it, so the two try blocks nest in that order.
            this.__db.beginTransaction();
            try {
                // executeUpdateDelete returns the number of deleted rows, which is not used.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public List<PackItemTable> select() {
        PackItemTable _item;
        // The query has no parameters. The query object is pooled, so it must be released in the
        // finally block below.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_pack_item", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
            // throws if the result lacks a column, so renaming a table column breaks every read
            // here.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfPackBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_box_id");
            int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfCardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "card_count");
            int _cursorIndexOfSampleCards = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_cards");
            int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
            int _cursorIndexOfPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_size");
            int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "download_count");
            int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
            int _cursorIndexOfInstallVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "install_version");
            int _cursorIndexOfInstallAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_at");
            // Sized to the row count so the list needn't grow; an empty table gives an empty list,
            // never null.
            ArrayList<PackItemTable> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                PackItemTable _item2 = new PackItemTable();
                // Each nullable column is checked with isNull first, so SQL NULL becomes a null
                // field rather than a number read from a NULL column.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item2.setId(null);
                } else {
                    _item2.setId(Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
                }
                if (_cursor.isNull(_cursorIndexOfPackBoxId)) {
                    _item2.setPackBoxId(null);
                } else {
                    _item2.setPackBoxId(Integer.valueOf(_cursor.getInt(_cursorIndexOfPackBoxId)));
                }
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _item2.setVersion(null);
                } else {
                    _item2.setVersion(Integer.valueOf(_cursor.getInt(_cursorIndexOfVersion)));
                }
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                    _item2.setPosition(null);
                } else {
                    _item2.setPosition(Integer.valueOf(_cursor.getInt(_cursorIndexOfPosition)));
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item2.setTitle(null);
                } else {
                    _item2.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                if (_cursor.isNull(_cursorIndexOfCardCount)) {
                    _item2.setCardCount(null);
                } else {
                    _item2.setCardCount(Integer.valueOf(_cursor.getInt(_cursorIndexOfCardCount)));
                }
                if (_cursor.isNull(_cursorIndexOfSampleCards)) {
                    _item2.setSampleCards(null);
                } else {
                    _item2.setSampleCards(_cursor.getString(_cursorIndexOfSampleCards));
                }
                if (_cursor.isNull(_cursorIndexOfPack)) {
                    _item2.setPack(null);
                } else {
                    _item2.setPack(_cursor.getString(_cursorIndexOfPack));
                }
                if (_cursor.isNull(_cursorIndexOfPackSize)) {
                    _item2.setPackSize(null);
                } else {
                    _item2.setPackSize(Integer.valueOf(_cursor.getInt(_cursorIndexOfPackSize)));
                }
                if (_cursor.isNull(_cursorIndexOfDownloadCount)) {
                    _item2.setDownloadCount(null);
                } else {
                    _item2.setDownloadCount(Integer.valueOf(_cursor.getInt(_cursorIndexOfDownloadCount)));
                }
                if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                    _item2.setCreateAt(null);
                } else {
                    _item2.setCreateAt(Long.valueOf(_cursor.getLong(_cursorIndexOfCreateAt)));
                }
                // install_version is read without an isNull check, matching its unconditional bind
                // on write.
                _item2.setInstallVersion(_cursor.getInt(_cursorIndexOfInstallVersion));
                if (_cursor.isNull(_cursorIndexOfInstallAt)) {
                    _item2.setInstallAt(null);
                    // Both branches leave _item pointing at the row just built, so each cursor row
                    // adds exactly one new object.
                    _item = _item2;
                } else {
                    _item = _item2;
                    _item.setInstallAt(Long.valueOf(_cursor.getLong(_cursorIndexOfInstallAt)));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are freed even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public PackItemTable select(int id) {
        PackItemTable _result;
        // The query has one parameter, bound to id below.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_pack_item WHERE id = ?", 1);
        _statement.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfPackBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_box_id");
            int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfCardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "card_count");
            int _cursorIndexOfSampleCards = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_cards");
            int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
            int _cursorIndexOfPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_size");
            int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "download_count");
            int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
            int _cursorIndexOfInstallVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "install_version");
            int _cursorIndexOfInstallAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_at");
            // Only the first row is read. With no matching row the method returns null, which is
            // how the repository tells a new item from a stored one.
            if (_cursor.moveToFirst()) {
                _result = new PackItemTable();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.setId(null);
                } else {
                    _result.setId(Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
                }
                if (_cursor.isNull(_cursorIndexOfPackBoxId)) {
                    _result.setPackBoxId(null);
                } else {
                    _result.setPackBoxId(Integer.valueOf(_cursor.getInt(_cursorIndexOfPackBoxId)));
                }
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _result.setVersion(null);
                } else {
                    _result.setVersion(Integer.valueOf(_cursor.getInt(_cursorIndexOfVersion)));
                }
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                    _result.setPosition(null);
                } else {
                    _result.setPosition(Integer.valueOf(_cursor.getInt(_cursorIndexOfPosition)));
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.setTitle(null);
                } else {
                    _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                if (_cursor.isNull(_cursorIndexOfCardCount)) {
                    _result.setCardCount(null);
                } else {
                    _result.setCardCount(Integer.valueOf(_cursor.getInt(_cursorIndexOfCardCount)));
                }
                if (_cursor.isNull(_cursorIndexOfSampleCards)) {
                    _result.setSampleCards(null);
                } else {
                    _result.setSampleCards(_cursor.getString(_cursorIndexOfSampleCards));
                }
                if (_cursor.isNull(_cursorIndexOfPack)) {
                    _result.setPack(null);
                } else {
                    _result.setPack(_cursor.getString(_cursorIndexOfPack));
                }
                if (_cursor.isNull(_cursorIndexOfPackSize)) {
                    _result.setPackSize(null);
                } else {
                    _result.setPackSize(Integer.valueOf(_cursor.getInt(_cursorIndexOfPackSize)));
                }
                if (_cursor.isNull(_cursorIndexOfDownloadCount)) {
                    _result.setDownloadCount(null);
                } else {
                    _result.setDownloadCount(Integer.valueOf(_cursor.getInt(_cursorIndexOfDownloadCount)));
                }
                if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                    _result.setCreateAt(null);
                } else {
                    _result.setCreateAt(Long.valueOf(_cursor.getLong(_cursorIndexOfCreateAt)));
                }
                _result.setInstallVersion(_cursor.getInt(_cursorIndexOfInstallVersion));
                if (_cursor.isNull(_cursorIndexOfInstallAt)) {
                    _result.setInstallAt(null);
                } else {
                    _result.setInstallAt(Long.valueOf(_cursor.getLong(_cursorIndexOfInstallAt)));
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PackItemTable> selectFromBox(int packBoxId) {
        PackItemTable _item;
        // Rows with a NULL position sort before all others in SQLite's ascending order, and rows
        // with equal positions come back in no fixed order.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_pack_item WHERE pack_box_id = ? ORDER BY position ASC", 1);
        // packBoxId is bound as a parameter rather than written into the SQL text.
        _statement.bindLong(1, packBoxId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfPackBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_box_id");
            int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfCardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "card_count");
            int _cursorIndexOfSampleCards = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_cards");
            int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
            int _cursorIndexOfPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_size");
            int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "download_count");
            int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
            int _cursorIndexOfInstallVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "install_version");
            int _cursorIndexOfInstallAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_at");
            ArrayList<PackItemTable> _result = new ArrayList<>(_cursor.getCount());
            // Row mapping is the same as in select(); only the filter and the order differ.
            while (_cursor.moveToNext()) {
                PackItemTable _item2 = new PackItemTable();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item2.setId(null);
                } else {
                    _item2.setId(Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
                }
                if (_cursor.isNull(_cursorIndexOfPackBoxId)) {
                    _item2.setPackBoxId(null);
                } else {
                    _item2.setPackBoxId(Integer.valueOf(_cursor.getInt(_cursorIndexOfPackBoxId)));
                }
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _item2.setVersion(null);
                } else {
                    _item2.setVersion(Integer.valueOf(_cursor.getInt(_cursorIndexOfVersion)));
                }
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                    _item2.setPosition(null);
                } else {
                    _item2.setPosition(Integer.valueOf(_cursor.getInt(_cursorIndexOfPosition)));
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item2.setTitle(null);
                } else {
                    _item2.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                if (_cursor.isNull(_cursorIndexOfCardCount)) {
                    _item2.setCardCount(null);
                } else {
                    _item2.setCardCount(Integer.valueOf(_cursor.getInt(_cursorIndexOfCardCount)));
                }
                if (_cursor.isNull(_cursorIndexOfSampleCards)) {
                    _item2.setSampleCards(null);
                } else {
                    _item2.setSampleCards(_cursor.getString(_cursorIndexOfSampleCards));
                }
                if (_cursor.isNull(_cursorIndexOfPack)) {
                    _item2.setPack(null);
                } else {
                    _item2.setPack(_cursor.getString(_cursorIndexOfPack));
                }
                if (_cursor.isNull(_cursorIndexOfPackSize)) {
                    _item2.setPackSize(null);
                } else {
                    _item2.setPackSize(Integer.valueOf(_cursor.getInt(_cursorIndexOfPackSize)));
                }
                if (_cursor.isNull(_cursorIndexOfDownloadCount)) {
                    _item2.setDownloadCount(null);
                } else {
                    _item2.setDownloadCount(Integer.valueOf(_cursor.getInt(_cursorIndexOfDownloadCount)));
                }
                if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                    _item2.setCreateAt(null);
                } else {
                    _item2.setCreateAt(Long.valueOf(_cursor.getLong(_cursorIndexOfCreateAt)));
                }
                _item2.setInstallVersion(_cursor.getInt(_cursorIndexOfInstallVersion));
                if (_cursor.isNull(_cursorIndexOfInstallAt)) {
                    _item2.setInstallAt(null);
                    _item = _item2;
                } else {
                    _item = _item2;
                    _item.setInstallAt(Long.valueOf(_cursor.getLong(_cursorIndexOfInstallAt)));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int selectSumCards() {
        // An aggregate with no GROUP BY always yields exactly one row. For example, card_count
        // values 20, NULL and 30 give 50, because SUM skips NULL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(card_count) FROM tb_pack_item", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // The sum is read as a 32-bit int. With an empty table SUM returns NULL, and the
            // result is then whatever getInt returns for a NULL column.
            int _result = _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int selectSumDownload(int packBoxId) {
        // The same kind of sum limited to one box: for box 3 with download_count values 10, NULL
        // and 5, the result is 15. A box with no items makes SUM return NULL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(download_count) FROM tb_pack_item WHERE pack_box_id = ?", 1);
        _statement.bindLong(1, packBoxId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // The value is read the same way as in selectSumCards, so the same int range and NULL
            // handling apply.
            int _result = _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int selectSumDownload() {
        // Total downloads over all boxes, read the same way as the per-box sum.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(download_count) FROM tb_pack_item", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _result = _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
