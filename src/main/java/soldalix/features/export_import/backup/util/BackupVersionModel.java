package soldalix.features.export_import.backup.util;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

/**
 * Reads only the version of a backup, pack or share body, under the "version_number" key that
 * BackupModel and BackupModelOld share, to choose how the rest is read.
 */
public class BackupVersionModel implements Serializable, NoProguard {

    @SerializedName("version_number")
    private int version;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
