package app.storage;

import java.security.GeneralSecurityException;

import app.util2.Crypto;
import soldalix.utils.CPPConst;

/**
 * The kinds of encrypted data file: a user's backup, a pack from the server, a share between users.
 */
public enum BackupType {
    BACKUP, PUBLIC, SHARE;

    /** The AES key of the file; owner is the backup's user and is null for SHARE. */
    public byte[] getKey(String owner) throws GeneralSecurityException {
        if (this == BACKUP)
            return Crypto.deriveKeyPbkdf2(owner, CPPConst.backupPrimeKeyName());
        if (this == PUBLIC)
            return CPPConst.publicKey();
        return CPPConst.mediaKey();
    }
}
