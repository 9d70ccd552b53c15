/*
 * Loading error type; as a DecoderException it is caught by handlers of that type, and its three
 * constructors only forward.
 */
package bitmaploader;

import androidx.media3.decoder.DecoderException;

public final class LoadException extends DecoderException {

    public LoadException(String message) {
        super(message);
    }

    public LoadException(Throwable cause) {
        super(cause);
    }

    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
