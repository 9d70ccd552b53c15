/*
 * Reads SubRip subtitle files into a list of VisualItemTable entries. The file's charset is
 * detected first, then each cue is read as an optional number line, a time-range line and text
 * lines up to a blank line, with the times converted to milliseconds by SubtitleTimes.parseTime.
 * Text lines are joined with newlines or spaces, parenthesised runs and angle-bracket tags are
 * removed, and entries can be chained to one another. A failure while opening the file returns
 * null, and a failure while reading returns the entries collected so far.
 */
package subtitle;

import j9.a_2;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import soldalix.data.database.table.VisualItemTable;

import org.mozilla.universalchardet.UniversalDetector;

public abstract class SrtParser {
    /**
     * Captures the first and last hh:mm:ss,mmm stamps on a line; the greedy .* between them
     * accepts any arrow or spacing.
     */
    public final static Pattern TIME_RANGE_PATTERN = Pattern.compile("([\\d]{2}:[\\d]{2}:[\\d]{2},[\\d]{3}).*([\\d]{2}:[\\d]{2}:[\\d]{2},[\\d]{3})");
    /**
     * Finds the first run of digits in a line; it is used to read the cue number.
     */
    public final static Pattern DIGITS_PATTERN = Pattern.compile("(\\d+)");

    /**
     * Feeds the file to universalDetector in 4096-byte chunks and stops early once isDone() returns
     * true. A null result falls back to the UTF-8 name, so callers always get a charset name.
     */
    public static String detectCharset(String filePath) throws IOException{
        byte[] inputBuffer = new byte[4096];
        FileInputStream fileInputStream = new FileInputStream(filePath);
        UniversalDetector universalDetector = new UniversalDetector(null);

        int bytesRead;
        while ((bytesRead = fileInputStream.read(inputBuffer)) > 0 && !universalDetector.isDone()) {
            universalDetector.handleData(inputBuffer, 0, bytesRead);
        }

        // dataEnd lets the detector settle on a result even when the loop ended before isDone()
        // became true.
        universalDetector.dataEnd();
        String detectedCharset = universalDetector.getDetectedCharset();
        universalDetector.reset();
        fileInputStream.close();

        if (detectedCharset == null)
            detectedCharset = StandardCharsets.UTF_8.name();

        return detectedCharset;
    }

    /**
     * Same as parseSrtFile with entries left unlinked.
     */
    public static ArrayList parseSrt(String filePath, boolean preserveText){
        return parseSrtFile(filePath,preserveText,false);
    }

    public static ArrayList parseSrtFile(String filePath, boolean preserveText, boolean linkSubtitles) {
        ArrayList subtitles = null;
        BufferedReader reader = null;

        try{
            // Charset detection reads from the file through its own stream before this reader
            // opens the file again from the start.
            reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(filePath), detectCharset(filePath))
            );
        }catch (Exception e) {
            a_2.b("error parsing srt file", e);
            return subtitles;
        }

        try (BufferedReader fileReader = reader) {
            String line;
            subtitles = new ArrayList();

            VisualItemTable subtitle = new VisualItemTable();
            StringBuilder sb = new StringBuilder();

            // ready() is the loop condition, so reading stops once the reader reports that no
            // input is waiting.
            while (fileReader.ready()) {
                line = fileReader.readLine();
                // Extra blank lines between cues or at the end add no entry.
                if (line.isEmpty())
                    continue;

                Matcher mNumber = DIGITS_PATTERN.matcher(line);
                // When a number is found, the next line is taken as the time line; otherwise the
                // current line itself is tried as the time line.
                if (mNumber.find()) {
                    subtitle.setPosition(Integer.parseInt(mNumber.group(1)));
                    line = fileReader.readLine();
                }

                Matcher mTime = TIME_RANGE_PATTERN.matcher(line);
                if (mTime.find()) {
                    subtitle.setStartTime(mTime.group(1));
                    // Keeps both the raw stamp strings and their millisecond values; parseTime
                    // throws on a malformed stamp, which ends parsing through the outer catch with
                    // the entries gathered so far.
                    subtitle.setTimeIn(SubtitleTimes.parseTime(subtitle.getStartTime()));

                    subtitle.setEndTime(mTime.group(2));
                    subtitle.setTimeOut(SubtitleTimes.parseTime(subtitle.getEndTime()));
                }

                // Collects text lines until a blank line or the end of the file.
                while ((line = fileReader.readLine()) != null) {
                    if(line.isEmpty())
                        break;

                    sb.append(line);
                    if (preserveText) {
                        sb.append("\n");
                    } else {
                        // In joined mode a space is added only when the line doesn't already end
                        // with one. Example: the lines Hi and there become "Hi there " before the
                        // last character is trimmed.
                        if(!line.endsWith(" "))
                            sb.append(" ");
                    }
                }

                // Drops the last character, normally the appended newline or space; if the last
                // text line ended with its own space, that space is the one removed.
                if (sb.length() > 0)
                    sb.delete(sb.length() - 1, sb.length());
                String sbt = sb.toString();
                sb.setLength(0);

                // Removes parenthesised runs that contain no nested parentheses, so "(laughs)
                // Hello" becomes " Hello"; tags such as <i> are removed next.
                String text = sbt.replaceAll("\\([^()]*\\)", "");
                if(text != null && !text.isEmpty()) {
                    text = text.replaceAll("<[^>]*>", "");
                }

                subtitle.setTextLearn(text);

                subtitles.add(subtitle);
                // Either chain each entry to the next one or start a fresh, unlinked entry
                if(linkSubtitles) {
                    // The linked entry is the same object that the next pass fills and adds, so
                    // the list and the chain share their entries.
                    subtitle.setNextSubtitle(new VisualItemTable());
                    subtitle = subtitle.getNextSubtitle();
                }else {
                    subtitle = new VisualItemTable();
                }
            }
        }catch (Exception e) {
            a_2.b("error parsing srt file", e);
        }

        return subtitles;
    }
}
