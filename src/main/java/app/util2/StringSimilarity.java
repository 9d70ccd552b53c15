/*
 * Scores how alike two strings are: one minus their Levenshtein edit distance divided by the
 * longer length, giving a value from 0 to 1.
 */
package app.util2;

public abstract class StringSimilarity {
    public static double similarity(String s1, String s2) {
        int maxLength = Math.max(s1.length(), s2.length());
        // Two empty strings count as identical, which also avoids dividing by zero.
        if (maxLength == 0) {
            return 1.0;
        }
        // For example, "cat" and "cut" have distance 1 and length 3, giving 1 - 1/3 ≈ 0.667.
        return 1.0 - ((double) levenshteinDistance(s1, s2) / maxLength);
    }

    public static int levenshteinDistance(String s1, String s2) {
        // distance[i][j] holds the edits needed to turn the first i chars of s1 into the first j
        // chars of s2. Row 0 and column 0 count pure insertions or deletions.
        int[][] distance = new int[s1.length() + 1][s2.length() + 1];

        for (int i = 0; i <= s1.length(); i++) {
            for (int j = 0; j <= s2.length(); j++) {
                if (i == 0) {
                    distance[i][j] = j;
                } else if (j == 0) {
                    distance[i][j] = i;
                } else {
                    int cost = s1.charAt(i - 1) == s2.charAt(j - 1) ? 0 : 1;
                    // The cell takes the cheapest of a deletion, an insertion, or a substitution
                    // that costs 0 when the chars match.
                    distance[i][j] = Math.min(Math.min(
                        distance[i - 1][j] + 1,
                        distance[i][j - 1] + 1),
                        distance[i - 1][j - 1] + cost
                    );
                }
            }
        }
        return distance[s1.length()][s2.length()];
    }
}
