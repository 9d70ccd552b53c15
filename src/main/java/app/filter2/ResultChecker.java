/*
 * Compares each saved filter list with the full set of repository names and, for each list that
 * still covers all names, rewrites it with the current names. checkAnswers must run before
 * applyResults; otherwise both flags stay false and nothing is written.
 */
package app.filter2;

import java.util.Arrays;
import java.util.List;

import app.context.ServiceFactory;
import app.util2.AppHelpers;

public class ResultChecker {

    public final ServiceFactory host;
    public boolean sentenceMatched;
    public boolean meanMatched;

    public ResultChecker(ServiceFactory host) {
        this.host = host;
    }

    public void checkAnswers() {
        sentenceMatched = sameCount(host.createPrefsManager().getSentenceFilter());
        meanMatched = sameCount(host.createPrefsManager().getMeanFilter());
    }

    /**
     * Compares sizes only, not contents: with 5 names and a filter keeping 5 available items, the
     * result is true.
     */
    public final boolean sameCount(List<String> candidate) {
        String[] answers = host.createDatabaseHelper().createUserRepository().getNames();
        candidate = AppHelpers.keepAvailableItems(host, candidate);
        return answers.length == candidate.size();
    }

    public void applyResults() {
        String[] answers = host.createDatabaseHelper().createUserRepository().getNames();
        List<String> merged = Arrays.asList(answers);
        if (sentenceMatched) {
            host.createPrefsManager().setSentenceFilter(merged);
        }
        if (meanMatched) {
            host.createPrefsManager().setMeanFilter(merged);
        }
    }
}
