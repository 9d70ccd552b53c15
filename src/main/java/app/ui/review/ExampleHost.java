/*
 * Callbacks a host offers to example views: its current query state and a finished word table with
 * sound count.
 */
package app.ui.review;

import app.filter.QueryState;

import soldalix.data.database.table.WordTable;

// ─────────────────────────────────────────────
// HOST INTERFACE
// ─────────────────────────────────────────────
public interface ExampleHost {

    QueryState getPresenterHost();

    void onTableReady(WordTable table, int soundCount);
}
