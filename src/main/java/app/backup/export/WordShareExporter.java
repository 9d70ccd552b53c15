/*
 * Exports a user-selected set of words as a share file. The constructor opens the sharing picker;
 * when it returns a name and words, onShareReady opens the progress dialog through the callback,
 * and shareWords builds a reduced BackupModel from copies of the words, their categories and
 * relations and hands it to BackupManager as a SHARE export. Progress goes to the callback,
 * onFinished does nothing, and success and error texts both reach the progress dialog through
 * onMessage.
 */
package app.backup.export;

import app.context.ServiceFactory;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.List;

import app.storage.BackupType;

import soldalix.core.BaseActivity;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.WordTable;
import soldalix.features.export_import.backup.util.BackupModel;
import soldalix.model.filter_enums.FromAt;

import app.backup.export.ExportImportController.ExportResultCallback;

import app.backup.BackupManager;
import app.backup.BackupUpgradeListener;

import sharing.SharingExportFragment;

public class WordShareExporter {
    private final BaseActivity activity;
    private final ServiceFactory appContainer;
    private final ExportResultCallback callback;

    WordShareExporter(BaseActivity activity, ServiceFactory appContainer, ExportResultCallback callback) {
        this.activity = activity;
        this.appContainer = appContainer;
        this.callback = callback;
        registerShare();
    }

    void shareWords(String shareLocation, List<WordTable> tables) {
        // A share export passes null where BackupExporter passes its backup path; the prefs
        // username value is the source path and the chosen share name is the file name.
        String path = appContainer.createPrefsManager().getUsername();

        BackupManager exportModel = new BackupManager();
        exportModel.exportBackup(BackupType.SHARE, null, path, shareLocation, buildShareModel(tables), new BackupUpgradeListener() {
            @Override
            public void onProgress(int percent) {
                callback.onProgress(percent);
            }

            @Override
            public void onFinished(BackupModel backupFile) {
            }

            @Override
            public void onError(int messageID) {
                // Success arrives here as the backup_done id and is swapped for the share-specific
                // done text; any other id is shown as it is.
                if (messageID == R.string.backup_done)
                    callback.onMessage(activity.getString(R.string.share_export_done));
                else
                    callback.onMessage(activity.getString(messageID));
            }
        });
    }

    /**
     * Only words, categories and relations are filled; settings, stats and the other tables a full
     * backup carries are left unset.
     */
    BackupModel buildShareModel(List<WordTable> tables) {
        List<WordTable> copyTables = new ArrayList<>();
        List<CateTable> copyCates = new ArrayList<>();
        List<CateRelationTable> copyRelations = new ArrayList<>();

        for (WordTable table : tables) {
            // add words
            WordTable copyModel = new WordTable();
            copyModel.setCustomSort(table.getCustomSort());
            copyModel.setFront(table.getFront());
            copyModel.setBehind(table.getBehind());
            copyModel.setIssue(table.getIssue());
            copyModel.setPhonetic(table.getPhonetic());
            copyModel.setDesc(table.getDesc());
            copyModel.setType(table.getType());
            copyModel.setExampleList(table.getExampleList());
            copyModel.setMediaList(table.getMediaList());
            copyModel.setFrontLang(table.getFrontLang());
            copyModel.setStar(table.isStar());
            copyModel.setShow(table.isShow());
            copyModel.setCreateBy(table.getCreateBy());
            // create from
            copyModel.setCreateFrom(FromAt.SHARE.value);
            copyModel.setCreateAt(table.getCreateAt());

            copyTables.add(copyModel);

            // add cates
            CateTable copyModel2 = new CateTable(table.getCate());
            // check duplication
            boolean fine = true;
            // Linear duplicate check by name: three words in category A and one in B give
            // copyCates [A, B] but four relations.
            for (CateTable model : copyCates) {
                if (model.getName().equals(table.getCate())) {
                    fine = false;
                    break;
                }
            }
            if (fine)
                copyCates.add(copyModel2);

            // add cate relations
            CateRelationTable relationModel = new CateRelationTable();
            // One relation per word is added even when its category was already in copyCates.
            relationModel.setCateKey(copyModel2.getName());
            relationModel.setFrontKey(table.getFront());
            relationModel.setFrontLangKey(table.getFrontLang());
            relationModel.setTypeKey(table.getType());
            copyRelations.add(relationModel);
        }

        BackupModel dataModel = new BackupModel();
        dataModel.setWords(copyTables);
        dataModel.setCates(copyCates);
        dataModel.setCateRelations(copyRelations);

        return dataModel;
    }

    private void onShareReady(String shareLocation, List<WordTable> tables) {
        // Opens the progress dialog before the export starts; the controller drops onProgress
        // calls while its dialog is still null.
        callback.onPathSelected(activity.getString(R.string.share_export_progress_create));

        shareWords(shareLocation, tables);
    }

    private void registerShare() {
        SharingExportFragment.show(activity.getSupportFragmentManager(), (shareName, selectedTables) -> onShareReady(shareName, selectedTables));
    }

}
