package app.migration;

import app.base.SnackView;

/**
 * The start screen AppMigrator reports to.
 */
public interface MigrationView extends SnackView {

    /**
     * Shows the "learned N words" slogan with the count last received from the server.
     */
    void showLearnCount(String wordsCount);
}
