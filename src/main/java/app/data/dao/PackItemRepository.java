/*
 * Wraps PackItemDao with merge logic that keeps each stored row's install version and install time
 * when incoming pack items overwrite it. The plain finders and writers delegate straight to the
 * DAO. upsertAll and syncInstallState look up each item by id, copy the two install fields from
 * the stored row onto the incoming item and write it back. resetInstallState clears those fields
 * on every stored row.
 */
package app.data.dao;

import java.util.List;

import app.util2.ErrorLogger;
import soldalix.data.database.table.PackItemTable;

public class PackItemRepository {
    public final PackItemDao dao;

    public PackItemRepository(PackItemDao dao) {
        this.dao = dao;
    }

    public List<PackItemTable> findAll() {
        return dao.select();
    }

    public PackItemTable findById(int id) {
        return dao.select(id);
    }

    public void insert(PackItemTable item) {
        dao.insert(item);
    }

    public void update(PackItemTable item) {
        dao.update(item);
    }

    public List<PackItemTable> findByBox(int boxId) {
        return dao.selectFromBox(boxId);
    }

    /**
     * Each item is handled on its own: its lookup and its write run in separate DAO transactions.
     * An exception is logged and the loop moves on, so one bad item leaves earlier writes in
     * place.
     */
    public void upsertAll(List<PackItemTable> items) {
        for (PackItemTable item : items) {
            try {
                // Verifica se já existe um registro com aquele ID
                PackItemTable existing = findById(item.getId());
                // Espera: se for NULL tem que dar INSERT
                if (existing == null) {
                    insert(item);
                } else {
                    // Copying the install fields first makes update() write back the stored values
                    // for those two columns, while every other column takes the incoming value.
                    item.setInstallVersion(existing.getInstallVersion());
                    item.setInstallAt(existing.getInstallAt());
                    update(item);
                }
            } catch (Exception exception) {
                // Log erro
                ErrorLogger.log(exception.getMessage());
            }
        }
    }

    public void syncInstallState(List<PackItemTable> items, boolean isUpdate) {
        // When isUpdate is false nothing is written. Items not yet stored are skipped, never
        // inserted.
        if (!isUpdate) return;
        // Mantém o install state e atualiza apenas os registros que já existem
        for (PackItemTable item : items) {
            try {
                PackItemTable existing = findById(item.getId());
                if (existing != null) {
                    item.setInstallVersion(existing.getInstallVersion());
                    item.setInstallAt(existing.getInstallAt());
                    update(item);
                }
            } catch (Exception exception) {
                // Log erro
                ErrorLogger.log(exception.getMessage());
            }
        }
    }

    public int sumDownloadsByBox(int boxId) {
        return dao.selectSumDownload(boxId);
    }

    /**
     * Sets the install version to 1 and the install time to null. Each row is updated in its own
     * transaction, so a failure partway leaves earlier rows already reset.
     */
    public void resetInstallState() {
        for (PackItemTable item : findAll()) {
            item.setInstallVersion(1);
            item.setInstallAt(null);
            dao.update(item);
        }
    }
}
