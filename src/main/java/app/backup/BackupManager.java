/*
 * Exports and restores word-list backups. On export, the BackupModel is stripped of row ids,
 * serialized to JSON, encrypted into the single staging file wpFolder, and then the whole source
 * folder is zipped on a new thread. On import, importByFormat picks a reader from the file's
 * extension. Archive formats are unzipped on a new thread before the staging file is read back.
 * The decrypted JSON then passes through importBackup, which upgrades it step by step to version
 * 11. Results reach a BackupUpgradeListener as onProgress percentages, onFinished with a model, or
 * onError with a string resource id.
 */
package app.backup;

import android.util.Base64;

import com.google.gson.Gson;

import app.filter.WordHolder;

import app.io.FileUtils;

import app.util2.ErrorLogger;

import app.util2.AppHelpers;
import app.util2.Crypto;
import app.util2.JsonConverter;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;

import app.storage.BackupType;
import app.storage.FileFormat;
import app.storage.StorageFolder;

import app.zip.archive.ZipArchive;

import net.lingala.zip4j.exception.ZipException;

import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.PatternTable;
import soldalix.data.database.table.StatTable;
import soldalix.data.database.table.VisualItemTable;
import soldalix.data.database.table.VisualTable;
import soldalix.data.database.table.WordTable;
import soldalix.features.export_import.backup.util.BackupModel;
import soldalix.features.export_import.backup.util.BackupModelOld;
import soldalix.features.export_import.backup.util.BackupVersionModel;

import app.time.Clock;

import net.lingala.zip4j.model.ZipParameters;

import net.lingala.zip4j.model.enums.CompressionMethod;

import app.zip.progress.ZipProgress;

public class BackupManager
{
    /**
     * Staging file shared by export and import. writeEncrypted puts the encrypted JSON here and
     * createZipBackup zips the folder that holds it. extractAndImport reads it back from this same
     * path after unzipping, and both zip paths delete it once they finish.
     */
    public final File wpFolder = StorageFolder.FOLDER_SOURCE.getFile("WP");

    /**
     * The listener hears about a failed write only through onError. On success this returns before
     * the archive exists, because zipping continues on another thread.
     */
    public void exportBackup(BackupType type, String owner, String public_name, String name, BackupModel backupModel, BackupUpgradeListener listener)
    {
        try
        {
            // Stamping 11, the highest version importBackup accepts, makes a re-import parse the
            // JSON directly with no upgrade steps.
            backupModel.setVersion(11);
            // Mutates the caller's model in place, so its ids are null after export.
            clearIds(backupModel);
            // writeEncrypted returns false only when the staging file is absent afterwards.
            // Encryption or write exceptions land in the catch below instead.
            if (writeEncrypted(type, owner, new Gson().toJson(backupModel)))
                zipBackupInThread(type, owner, public_name, backupModel.getWords().size(), name, listener);
            else
                listener.onError(R.string.backup_error_write);
        }
        catch (Exception e)
        {
            AppHelpers.reportError("doExport", e);
            listener.onError(R.string.backup_error_write_crash);
        }
    }

    /**
     * A null body is what both readers return on a missing file or any failure, including a wrong
     * owner key, so it is reported as backup_error_owner. Otherwise only the version field is
     * parsed first, and then the body is parsed again with the model type and upgrade chain for
     * that version.
     */
    public final void importBackup(String body, WordHolder wordHolder, BackupUpgradeListener listener)
    {
        try
        {
            if (body != null)
            {
                BackupUpgrader upgrader = new BackupUpgrader(wordHolder);
                BackupVersionModel versionModel = new JsonConverter<>(BackupVersionModel.class).toObject(body);
                ErrorLogger.logValue("Version", versionModel.getVersion());
                // Versions above 11 get backup_error_version_app. Zero or negative versions fall
                // through every branch below to backup_error_restore_backup.
                if (versionModel.getVersion() <= 11)
                {
                    // Each chain runs innermost first, from the stored version up to 11. For
                    // example, version 7 is parsed as BackupModel and then passes through
                    // upgradeToVersion8, 9, 10 and 11. Version 1 alone is parsed as BackupModelOld
                    // and converted before the chain.
                    if (versionModel.getVersion() == 1)
                        listener.onFinished(upgrader.upgradeToVersion11(upgrader.upgradeToVersion10(upgrader.upgradeToVersion9(upgrader.upgradeToVersion8(upgrader.upgradeToVersion7(upgrader.upgradeToVersion6(upgrader.upgradeToVersion5(upgrader.convertLegacyBackup(new JsonConverter<>(BackupModelOld.class).toObject(body))))))))));
                    else if (versionModel.getVersion() == 2)
                        listener.onFinished(upgrader.upgradeToVersion11(upgrader.upgradeToVersion10(upgrader.upgradeToVersion9(upgrader.upgradeToVersion8(upgrader.upgradeToVersion7(upgrader.upgradeToVersion6(upgrader.upgradeToVersion5(upgrader.upgradeToVersion3(new JsonConverter<>(BackupModel.class).toObject(body))))))))));
                    else if (versionModel.getVersion() == 3)
                        listener.onFinished(upgrader.upgradeToVersion11(upgrader.upgradeToVersion10(upgrader.upgradeToVersion9(upgrader.upgradeToVersion8(upgrader.upgradeToVersion7(upgrader.upgradeToVersion6(upgrader.upgradeToVersion5(upgrader.upgradeToVersion4(new JsonConverter<>(BackupModel.class).toObject(body))))))))));
                    else if (versionModel.getVersion() == 4)
                        listener.onFinished(upgrader.upgradeToVersion11(upgrader.upgradeToVersion10(upgrader.upgradeToVersion9(upgrader.upgradeToVersion8(upgrader.upgradeToVersion7(upgrader.upgradeToVersion6(upgrader.upgradeToVersion5(new JsonConverter<>(BackupModel.class).toObject(body)))))))));
                    else if (versionModel.getVersion() == 5)
                        listener.onFinished(upgrader.upgradeToVersion11(upgrader.upgradeToVersion10(upgrader.upgradeToVersion9(upgrader.upgradeToVersion8(upgrader.upgradeToVersion7(upgrader.upgradeToVersion6(new JsonConverter<>(BackupModel.class).toObject(body))))))));
                    else if (versionModel.getVersion() == 6)
                        listener.onFinished(upgrader.upgradeToVersion11(upgrader.upgradeToVersion10(upgrader.upgradeToVersion9(upgrader.upgradeToVersion8(upgrader.upgradeToVersion7(new JsonConverter<>(BackupModel.class).toObject(body)))))));
                    else if (versionModel.getVersion() == 7)
                        listener.onFinished(upgrader.upgradeToVersion11(upgrader.upgradeToVersion10(upgrader.upgradeToVersion9(upgrader.upgradeToVersion8(new JsonConverter<>(BackupModel.class).toObject(body))))));
                    else if (versionModel.getVersion() == 8)
                        listener.onFinished(upgrader.upgradeToVersion11(upgrader.upgradeToVersion10(upgrader.upgradeToVersion9(new JsonConverter<>(BackupModel.class).toObject(body)))));
                    else if (versionModel.getVersion() == 9)
                        listener.onFinished(upgrader.upgradeToVersion11(upgrader.upgradeToVersion10(new JsonConverter<>(BackupModel.class).toObject(body))));
                    else if (versionModel.getVersion() == 10)
                        listener.onFinished(upgrader.upgradeToVersion11(new JsonConverter<>(BackupModel.class).toObject(body)));
                    else if (versionModel.getVersion() == 11)
                        listener.onFinished(new JsonConverter<>(BackupModel.class).toObject(body));
                    else listener.onError(R.string.backup_error_restore_backup);
                }
                else listener.onError(R.string.backup_error_version_app);
            }
            else listener.onError(R.string.backup_error_owner);
        }
        catch (Exception e)
        {
            // Any parse or upgrade exception ends here, so onFinished is never called for that
            // body.
            AppHelpers.reportError("doImport", e);
            listener.onError(R.string.backup_error_restore_crash);
        }
    }

    /**
     * Runs on the thread started by extractInThread and blocks it while polling. The archive is
     * unzipped into the app folder with overwrite on, and its payload is then expected at
     * wpFolder.
     */
    public final void extractAndImport(String sourceFile, BackupUpgradeListener listener, BackupType type, String owner, WordHolder wordHolder)
    {
        try
        {
            File source = new File(sourceFile);
            File destinationFile = StorageFolder.FOLDER_APP.getFile();
            ZipArchive unzipper = new ZipArchive(source);
            if (unzipper.isZipFile())
            {
                unzipper.setOverwrite(true);
                unzipper.setDestination(destinationFile.getAbsolutePath());
                ZipProgress progressTracker = unzipper.start();
                // The percent is reported roughly every 300 ms until READY. The unzip result is
                // not inspected: if no staging file appeared, readEncryptedBackup returns null and
                // importBackup reports backup_error_owner.
                while (!progressTracker.getState().equals(ZipProgress.State.READY))
                {
                    listener.onProgress(progressTracker.getPercent());
                    Thread.sleep(300);
                }
                // The staging file is deleted only after importBackup returns, so listener
                // callbacks run while it still exists.
                importBackup(readEncryptedBackup(type, owner, wpFolder), wordHolder, listener);
                wpFolder.delete();
            }
            else listener.onError(R.string.backup_error_file_not_zip);
        }
        catch (ZipException e)
        {
            listener.onError(R.string.backup_error_restore_zip);
        }
        catch (InterruptedException e)
        {
            listener.onError(R.string.backup_error_restore_interrupt);
        }
    }

    /**
     * Zips the entire source folder, including the staging file, into the backup folder under
     * public_name, overwriting any file of that name. The listener must accept onFinished(null).
     */
    public final void createZipBackup(String public_name, BackupUpgradeListener listener)
    {
        try
        {
            File source = StorageFolder.FOLDER_SOURCE.getFile();
            File destinationFile = StorageFolder.FOLDER_BACKUP.getFile(public_name);
            ZipParameters config = new ZipParameters();
            // STORE adds entries without compression.
            config.setCompressionMethod(CompressionMethod.STORE);
            ZipArchive zipper = new ZipArchive(destinationFile);
            zipper.setOverwrite(true);
            zipper.add(source, config);
            ZipProgress progressTracker = zipper.start();
            while (!progressTracker.getState().equals(ZipProgress.State.READY))
            {
                listener.onProgress(progressTracker.getPercent());
                Thread.sleep(300);
            }
            if (progressTracker.getResult().equals(ZipProgress.Result.SUCCESS))
            {
                // The success text is delivered through onError as a resource id, followed by
                // onFinished with no model.
                listener.onError(R.string.backup_done);
                listener.onFinished(null);
            }
            else if (progressTracker.getResult().equals(ZipProgress.Result.ERROR))
                listener.onError(R.string.backup_error_progress_fail);
            else if (progressTracker.getResult().equals(ZipProgress.Result.CANCELLED))
                listener.onError(R.string.backup_error_stop);
            // Runs after SUCCESS, ERROR or CANCELLED alike, but is skipped when either exception
            // is caught.
            wpFolder.delete();
        }
        catch (ZipException e)
        {
            listener.onError(R.string.backup_error_zip);
        }
        catch (InterruptedException e)
        {
            listener.onError(R.string.backup_error_iterrupt);
        }
    }

    /**
     * Order matters: the format-4 checks come before the BACKUP format-3 check, and any remaining
     * BACKUP-suffix file is read as the legacy Base64 form. Zip formats import on a new thread.
     * The format-3 and legacy paths run importBackup on the caller's thread.
     */
    public void importByFormat(String owner, String filePath, WordHolder wordHolder, BackupUpgradeListener listener)
    {
        // Files without one of the three known suffixes are rejected before their format is
        // parsed.
        if (FileFormat.BACKUP.hasFormat(filePath) || FileFormat.PACK.hasFormat(filePath) || FileFormat.SHARE.hasFormat(filePath))
        {
            String format = FileFormat.getFormat(filePath);
            if (FileFormat.BACKUP.equalsFormat(4, format))
                extractInThread(BackupType.BACKUP, owner, filePath, wordHolder, listener);
            else if (FileFormat.PACK.equalsFormat(4, format))
                extractInThread(BackupType.PUBLIC, owner, filePath, wordHolder, listener);
            else if (FileFormat.BACKUP.equalsFormat(3, format))
                importBackup(readEncryptedBackup(BackupType.BACKUP, owner, new File(filePath)), wordHolder, listener);
            else if (FileFormat.BACKUP.hasFormat(filePath))
                importBackup(readLegacyBackup(owner, filePath), wordHolder, listener);
            else if (FileFormat.SHARE.hasFormat(filePath))
                extractInThread(BackupType.SHARE, owner, filePath, wordHolder, listener);
            else listener.onError(R.string.backup_error_file_wrong);
        }
        else listener.onError(R.string.backup_error_file_suffix);
    }

    /**
     * Lines are joined without separators before Base64 decoding. The key is derived with owner
     * passed as both arguments. Returns null when the file is missing or anything throws.
     */
    public final String readLegacyBackup(String owner, String file_path)
    {
        try
        {
            StringBuilder text = new StringBuilder();
            File file = new File(file_path);
            if (file.exists())
            {
                BufferedReader reader = new BufferedReader(new FileReader(file));
                String line;
                while ((line = reader.readLine()) != null)
                    text.append(line);
                reader.close();
                byte[] data = Base64.decode(text.toString(), Base64.DEFAULT);
                byte[] decryptedValue = Crypto.aesCrypt(2, Crypto.deriveKeyPbkdf2(owner, owner), data);
                return new String(decryptedValue, StandardCharsets.UTF_8);
            }
        }
        catch (Exception e)
        {
            AppHelpers.reportError("readV2AndOlder", e);
        }
        return null;
    }

    /**
     * The key comes from the BackupType for this owner, so a file must be read with the same type
     * it was written with. Returns null on a missing file or any failure.
     */
    public final String readEncryptedBackup(BackupType type, String owner, File file)
    {
        try
        {
            if (file.exists())
            {
                byte[] bytes = FileUtils.readBytes(file);
                byte[] decryptedValue = Crypto.aesCrypt(2, type.getKey(owner), bytes);
                return new String(decryptedValue, "UTF-8");
            }
        }
        catch (Exception e)
        {
            AppHelpers.reportError("readV3", e);
        }
        return null;
    }

    /**
     * Every row in the seven lists gets a null id, so the serialized backup carries no ids. A null
     * list throws, which exportBackup's catch reports.
     */
    public void clearIds(BackupModel model)
    {
        for (CateTable table : model.getCates())
            table.setId(null);
        for (CateRelationTable table : model.getCateRelations())
            table.setId(null);
        for (WordTable table : model.getWords())
            table.setId(null);
        for (StatTable table : model.getStats())
            table.setId(null);
        for (PatternTable table : model.getPatterns())
            table.setId(null);
        for (VisualTable table : model.getVisuals())
            table.setId(null);
        for (VisualItemTable table : model.getVisualItems())
            table.setId(null);
    }

    /**
     * Listener callbacks from this path arrive on the new thread, not the caller's.
     */
    public final void extractInThread(BackupType type, String owner, String filePath, WordHolder wordHolder, BackupUpgradeListener listener)
    {
        new Thread(() -> extractAndImport(filePath, listener, type, owner, wordHolder)).start();
    }

    /**
     * The bytes written are the output of Crypto.aesString over the JSON string. The parent folder
     * is created if missing, and success is judged only by the staging file existing afterwards.
     */
    public final boolean writeEncrypted(BackupType type, String owner, String body) throws Exception
    {
        if (!wpFolder.getParentFile().exists())
            wpFolder.getParentFile().mkdirs();
        if (wpFolder.getParentFile().exists())
        {
            byte[] key = Crypto.aesString(1, type.getKey(owner), body);
            FileUtils.writeBytes(wpFolder, key);
        }
        return wpFolder.exists();
    }

    /** The part a backup's name takes in its file name, just before the extension. */
    public static String namePart(String name)
    {
        return " ▪(" + name + ")";
    }

    /**
     * For BACKUP, an 11-character owner such as ABCDEFGHIJK shortens to HIJK. With wordCount 250
     * and name "trip", the name reads value, " (HIJK) ", the timestamp, " ▪C250 ▪(trip)." and
     * format(4). For types other than BACKUP and SHARE, fileName stays empty and that empty name
     * is passed on.
     */
    public final void zipBackupInThread(BackupType type, String owner, String public_name, int wordCount, String name, BackupUpgradeListener listener)
    {
        String fileName = "";
        // The name part is appended only for a non-null, non-empty name.
        name = name != null && !name.isEmpty() ? namePart(name) : "";
        if (type == BackupType.BACKUP)
        {
            FileFormat fileFormat = FileFormat.BACKUP;
            String title = owner;
            // An 11-character owner id is shortened to its last four characters
            if (title.length() == 11)
                title = title.substring(7);
            fileName = fileFormat.value + " (" + title + ") " + new Clock().format("▪yyyy-MM-dd ▪HH-mm-ss") + " ▪C" + wordCount + name + "." + fileFormat.format(4);
        }
        else if (type == BackupType.SHARE)
            fileName = FileFormat.SHARE.value + " (" + public_name + ") " + new Clock().format("▪yyyy-MM-dd ▪HH-mm-ss") + " ▪C" + wordCount + name + "." + FileFormat.SHARE.format();
        // A lambda can capture only an effectively final variable, and fileName is reassigned
        // above, so it is copied here.
        String finalFileName = fileName;
        new Thread(() -> createZipBackup(finalFileName, listener)).start();
    }
}
