/*
 * Writes SRT text to temporary files, parses it with SrtParser.parseSrt (always with false as the
 * second argument) and checks the timed lines it returns. A learn line is matched to a native one
 * by SubtitleTimes.findNearestSubtitle at the learn line's middle. Cases cover dropped markup and
 * bracketed notes, overlapping cues, runs of blank lines and a file written in windows-1251.
 */
package subtitle;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import soldalix.data.database.table.VisualItemTable;

/** J18: SRT files are read into timed lines, and each learn line gets the nearest native line. */
@RunWith(RobolectricTestRunner.class)
public class SubtitleMatchTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the text as UTF-8 and returns the path, since parseSrt reads from a path.
     */
    private String srt(String name, String text) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    /** The native text for a learn line, taken at the learn line's middle as the add sheet does. */
    private static String nativeFor(VisualItemTable learn, List<VisualItemTable> natives) {
        // Integer middle: for 1000 to 2600 it is 1000 + 1600 / 2 = 1800.
        long mid = learn.getTimeIn() + (learn.getTimeOut() - learn.getTimeIn()) / 2;
        return SubtitleTimes.findNearestSubtitle(natives, mid).getTextLearn();
    }

    @Test
    public void learnLinesGetTheNearestNativeLine() throws Exception {
        List<VisualItemTable> learn = SrtParser.parseSrt(srt("learn.srt",
                "1\n00:00:01,000 --> 00:00:02,600\nGood <i>morning</i>\n\n"
                        + "2\n00:00:01,400 --> 00:00:03,000\nHow are you (laughs)\n\n"
                        + "3\n00:00:02,600 --> 00:00:03,800\nFine\n"), false);
        List<VisualItemTable> natives = SrtParser.parseSrt(srt("native.srt",
                "1\n00:00:00,000 --> 00:00:01,500\nA\n\n"
                        + "2\n00:00:02,500 --> 00:00:04,000\nB\n"), false);

        assertEquals(3, learn.size());
        // The italic tags and "(laughs)" are removed from the text; trim allows for spacing left
        // where they were.
        assertEquals("Good morning", learn.get(0).getTextLearn().trim());
        assertEquals("How are you", learn.get(1).getTextLearn().trim());
        // Cue times come out in milliseconds: 00:00:01,400 gives 1400.
        assertEquals(1400, learn.get(1).getTimeIn());
        assertEquals(3000, learn.get(1).getTimeOut());

        // middle 1800: 300 after A ends, 700 before B starts
        assertEquals("A", nativeFor(learn.get(0), natives));
        // middle 2200: 700 after A ends, 300 before B starts
        assertEquals("B", nativeFor(learn.get(1), natives));
        // middle 3200 lies inside B
        assertEquals("B", nativeFor(learn.get(2), natives));
    }

    @Test
    public void extraBlankLinesBetweenAndAfterCuesAddNoLines() throws Exception {
        List<VisualItemTable> lines = SrtParser.parseSrt(srt("blank.srt",
                "1\n00:00:01,000 --> 00:00:02,000\nA\n\n\n"
                        + "2\n00:00:03,000 --> 00:00:04,000\nB\n\n\n\n"), false);
        // Runs of blank lines between and after cues produce no empty lines.
        assertEquals(2, lines.size());
        assertEquals("A", lines.get(0).getTextLearn().trim());
        assertEquals("B", lines.get(1).getTextLearn().trim());
        assertEquals(3000, lines.get(1).getTimeIn());
    }

    @Test
    public void aNonUtf8FileIsReadInTheCharsetItIsWrittenIn() throws Exception {
        File file = folder.newFile("native-1251.srt");
        Files.write(file.toPath(), ("1\n00:00:01,100 --> 00:00:02,100\nДоброе утро\n\n"
                + "2\n00:00:03,200 --> 00:00:04,000\nКак дела\n").getBytes("windows-1251"));
        List<VisualItemTable> lines = SrtParser.parseSrt(file.getPath(), false);
        assertEquals("Доброе утро", lines.get(0).getTextLearn().trim());
        assertEquals("Как дела", lines.get(1).getTextLearn().trim());
    }
}
