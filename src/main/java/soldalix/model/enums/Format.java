/*
 * Classifies a file name into one of the constants by its extension. detect takes the text after
 * the last dot, upper-cases it, and first checks APK and the FileFormat backup and share formats.
 * It then tests fixed lists of image, video, audio, document, archive, Anki package and subtitle
 * extensions, returning the first match. A name without a dot, or with an extension no check
 * accepts, maps to OTHER.
 */
package soldalix.model.enums;

import app.storage.FileFormat;

import soldalix.utils.NoProguard;

public enum Format implements NoProguard {
	BACKUP, SHARING, Excel, ANKI, APP, GIF, IMAGE, VIDEO, AUDIO, PDF, TEXT, ZIP, FOLDER, SUBTITLE, OTHER;

	/**
	 * Expects a non-null name, since contains is called on it at once. Matching ignores case
	 * because the extension is upper-cased, so "clip.Mp4" yields "MP4" and returns VIDEO.
	 */
	public static Format detect(final String name) {
		boolean isFormat = name.contains(".");
		if (!isFormat)
			return Format.OTHER;
		// Only the last dot counts, so "a.tar.gz" yields "GZ" and returns ZIP.
		final String str = name.substring(name.lastIndexOf('.') + 1)
				.toUpperCase();
		// The checks run in order and the first match wins, so the backup and share checks decide
		// before any of the fixed lists is consulted.
		if (str.equals("APK"))// APK
			return APP;
		else if (FileFormat.BACKUP.equalsFormat(2, str)
				|| FileFormat.BACKUP.equalsFormat(3, str)
				|| FileFormat.BACKUP.equalsFormat(4, str))
			return BACKUP;
		else if (FileFormat.SHARE.format().equalsIgnoreCase(str))
			return SHARING;
		else if (str.equals("GIF"))
			return GIF;
		else if (str.equals("XLS"))
			return Excel;
		else if (str.equals("BMP") || str.equals("SVG") || str.equals("CUR")
				|| str.equals("JPEG") || str.equals("JPG") || str.equals("MBM")
				|| str.equals("PNG") || str.equals("PSD") || str.equals("TIFF"))// IMAGE
			return IMAGE;
		else if (str.equals("3GP") || str.equals("3GPP") || str.equals("3G2")
				|| str.equals("3GP2") || str.equals("M1V") || str.equals("M1A")
				|| str.equals("M2A") || str.equals("WMV") || str.equals("TS")
				|| str.equals("MP1") || str.equals("MP2") || str.equals("F4V")
				|| str.equals("F4P") || str.equals("F4A") || str.equals("F4B")
				|| str.equals("MOV") || str.equals("AVI") || str.equals("BIK")
				|| str.equals("DAT") || str.equals("FLV") || str.equals("MPG")
				|| str.equals("VLC") || str.equals("MP4") || str.equals("MPA")
				|| str.equals("MPV") || str.equals("MPV2") || str.equals("M4A")
				|| str.equals("M4P") || str.equals("M4B") || str.equals("M4R")
				|| str.equals("MKV") || str.equals("MPE") || str.equals("MPEG")
				|| str.equals("ASF") || str.equals("ASR") || str.equals("ASX")
				|| str.equals("QT") || str.equals("RM") || str.equals("M4V")
				|| str.equals("WEBM") || str.equals("OGV"))// VIDEO
			return VIDEO;
		else if (str.equals("AMR") || str.equals("WAX") || str.equals("WMA")
				|| str.equals("VOX") || str.equals("M3U") || str.equals("RMI")
				|| str.equals("MID") || str.equals("MIDI") || str.equals("SND")
				|| str.equals("AU") || str.equals("ADTS") || str.equals("ADT")
				|| str.equals("APE") || str.equals("FLAC") || str.equals("MP3")
				|| str.equals("MPC") || str.equals("REAL")
				|| str.equals("AUDIO") || str.equals("OGG")
				|| str.equals("TTA") || str.equals("WAV") || str.equals("RAM")
				|| str.equals("RA") || str.equals("AAC") || str.equals("AIFF")
				|| str.equals("AIF") || str.equals("AIFC"))// AUDIO
			return AUDIO;
		else if (str.equals("TXT") || str.equals("RTF") || str.equals("DOC")
				|| str.equals("DOCX") || str.equals("PDF") || str.equals("PPT")
				|| str.equals("PPTX") || str.equals("PPS"))// TEXT
		{
			// PDF is accepted by the document list but is split out here, so it returns PDF rather
			// than TEXT.
			if (str.equals("PDF"))
				return PDF;
			return TEXT;
		} else if (str.equals("7ZIP") || str.equals("CAB") || str.equals("JAR")
				|| str.equals("RAR") || str.equals("TAR") || str.equals("ZIP")
				|| str.equals("ISO") || str.equals("CUE") || str.equals("BIN")
				|| str.equals("NRG") || str.equals("IMA") || str.equals("IMG")
				|| str.equals("ARJ") || str.equals("GZ") || str.equals("SIT")
				|| str.equals("SITX") || str.equals("SEA") || str.equals("ACE")
				|| str.equals("BZ2") || str.equals("7Z"))
			return ZIP;
		else if (str.equals("APKG"))
			return ANKI;
		else if (str.equals("SRT"))
			return SUBTITLE;
		// Reached when the extension matches none of the checks above.
		return OTHER;
	}

}
