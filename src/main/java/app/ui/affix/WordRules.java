/*
 * Builds three catalogues of SearchPattern entries: English affixes, phoneme symbols, and rules
 * linking spelling to sound. Each of the three public methods allocates a fresh ArrayList, appends
 * its entries in a fixed order and returns it, so every call yields a new list and no state is
 * shared between calls or between methods. Every entry is built from four strings: a short label,
 * a regular-expression string, an English example and a description written as Unicode escapes.
 * The methods need no setup and can be called in any order, any number of times, with no effect on
 * one another.
 */
package app.ui.affix;

import app.filter.SearchPattern;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields and relies on the implicit constructor, so every instance behaves the same
 * and each method's result depends only on the literals written inside it.
 */
public class WordRules {

    /**
     * Returns a raw List, so its elements come back typed as Object and a caller must cast each
     * one to SearchPattern. Suffix entries are appended first and prefix entries after them, and
     * ArrayList keeps that insertion order. To add an entry, append another add call with the same
     * four-argument shape.
     */
    public List affixRules() {
        // Word → Related words (Suffixes)
        List rules1 = new ArrayList();
        // The ellipsis in the label marks where the stem goes. In the Java literal, doubled
        // backslashes yield \b and \w in the regex text; a single backslash before b would give a
        // backspace character instead. Traced on "teacher": \b at the word start, \w* takes
        // "teach", then "er", then \b at the end. Because \w* may match nothing, the bare word
        // "er" also fits, and so do words such as "never".
        rules1.add(new SearchPattern("\u2026er", "\\b\\w*er\\b", "teach \u2192 teacher (educator)",
                "\u0641\u0627\u0639\u0644\u060c \u0627\u0646\u062c\u0627\u0645\u200c\u062f\u0647\u0646\u062f\u0647"));
        // Same shape as the previous entry with "or" as the tail. "actor" matches with \w* taking
        // "act", and "door" matches too, because only the final letters are compared. The fourth
        // string is identical to the previous entry's.
        rules1.add(new SearchPattern("\u2026or", "\\b\\w*or\\b", "act \u2192 actor (performer)",
                "\u0641\u0627\u0639\u0644\u060c \u0627\u0646\u062c\u0627\u0645\u200c\u062f\u0647\u0646\u062f\u0647"));
        // "artist" matches with \w* taking "art", and "list" matches as well. The trailing \b
        // rejects "artistic": "ic" follows "ist", so no word boundary falls there.
        rules1.add(new SearchPattern("\u2026ist", "\\b\\w*ist\\b", "art \u2192 artist (creator)",
                "\u0634\u063a\u0644 \u06cc\u0627 \u0639\u0642\u06cc\u062f\u0647"));
        // Every word ending in "tion" also ends in "ion". "nation" therefore satisfies this entry
        // and both tion entries in the spelling catalogue, so one word can produce several hits
        // across catalogues.
        rules1.add(new SearchPattern("\u2026ion", "\\b\\w*ion\\b", "act \u2192 action (activity)",
                "\u062a\u0628\u062f\u06cc\u0644 \u0641\u0639\u0644 \u0628\u0647 \u0627\u0633\u0645"));
        // Traced on "development": \w* takes "develop" and "ment" ends the word. "developments"
        // fails because an s sits where the closing \b is required.
        rules1.add(new SearchPattern("\u2026ment", "\\b\\w*ment\\b", "develop \u2192 development (growth)",
                "\u062a\u0628\u062f\u06cc\u0644 \u0641\u0639\u0644 \u0628\u0647 \u0627\u0633\u0645"));
        // Traced on "happiness": \w* takes "happi", then "ness", then the end boundary. The stem's
        // y-to-i change needs no handling because only the tail is tested.
        rules1.add(new SearchPattern("\u2026ness", "\\b\\w*ness\\b", "happy \u2192 happiness (joy)",
                "\u062a\u0628\u062f\u06cc\u0644 \u0635\u0641\u062a \u0628\u0647 \u0627\u0633\u0645"));
        // Words caught by the later "ability" entry also end in "ity", so "adaptability" satisfies
        // both. Entries in this list do not exclude one another.
        rules1.add(new SearchPattern("\u2026ity", "\\b\\w*ity\\b", "able \u2192 ability (skill)",
                "\u062a\u0628\u062f\u06cc\u0644 \u0635\u0641\u062a \u0628\u0647 \u0627\u0633\u0645"));
        // "childhood" matches with \w* taking "child". The plain word "hood" also matches because
        // \w* can be empty.
        rules1.add(new SearchPattern("\u2026hood", "\\b\\w*hood\\b", "child \u2192 childhood (youth)",
                "\u062d\u0627\u0644\u062a \u06cc\u0627 \u0634\u0631\u0627\u06cc\u0637"));
        // Since \w* may be empty, the word "ship" on its own fits, as does "friendship" with \w*
        // taking "friend".
        rules1.add(new SearchPattern("\u2026ship", "\\b\\w*ship\\b", "friend \u2192 friendship (bond)",
                "\u0645\u0648\u0642\u0639\u06cc\u062a\u060c \u0645\u0642\u0627\u0645\u060c \u0631\u0627\u0628\u0637\u0647"));
        // "difference" matches. Words ending in "escence", listed further down, also end in "ence"
        // and so hit both entries.
        rules1.add(new SearchPattern("\u2026ence", "\\b\\w*ence\\b", "differ \u2192 difference (change)",
                "\u062a\u0628\u062f\u06cc\u0644 \u0635\u0641\u062a \u0628\u0647 \u0627\u0633\u0645"));
        // "importance" matches with \w* taking "import". "dance" and "chance" fit too, since the
        // test covers only the last four letters.
        rules1.add(new SearchPattern("\u2026ance", "\\b\\w*ance\\b", "import \u2192 importance (value)",
                "\u062a\u0628\u062f\u06cc\u0644 \u0635\u0641\u062a \u0628\u0647 \u0627\u0633\u0645"));
        // "freedom" and the bare word "dom" both match. "random" does as well, since only the last
        // three letters count.
        rules1.add(new SearchPattern("\u2026dom", "\\b\\w*dom\\b", "free \u2192 freedom (liberty)",
                "\u062d\u0627\u0644\u062a\u060c \u0633\u0631\u0632\u0645\u06cc\u0646\u060c \u0642\u0644\u0645\u0631\u0648"));
        // "activate" matches with \w* taking "activ". "late" and "plate" fit just as well; the
        // pattern checks letters, not word class.
        rules1.add(new SearchPattern("\u2026ate", "\\b\\w*ate\\b", "active \u2192 activate (start)",
                "\u062a\u0628\u062f\u06cc\u0644 \u0627\u0633\u0645 \u0628\u0647 \u0641\u0639\u0644"));
        // Traced on "simplify": \w* takes "simpl", then "ify", then the boundary. "simplifying"
        // fails because "ing" follows with no boundary.
        rules1.add(new SearchPattern("\u2026ify", "\\b\\w*ify\\b", "simpl \u2192 simplify (ease)",
                "\u062a\u0628\u062f\u06cc\u0644 \u0627\u0633\u0645 \u06cc\u0627 \u0635\u0641\u062a \u0628\u0647 \u0641\u0639\u0644"));
        // "organize" matches with \w* taking "organ". "size" and "prize" match too, having the
        // same final three letters.
        rules1.add(new SearchPattern("\u2026ize", "\\b\\w*ize\\b", "organ \u2192 organize (arrange)",
                "\u062a\u0628\u062f\u06cc\u0644 \u0627\u0633\u0645 \u06cc\u0627 \u0635\u0641\u062a \u0628\u0647 \u0641\u0639\u0644"));
        // Differs from the preceding entry only in its label and in s replacing z in the pattern.
        // The example and fourth string are the same text as the entry above, so both spellings
        // share one description.
        rules1.add(new SearchPattern("\u2026ise", "\\b\\w*ise\\b", "organ \u2192 organize (arrange)",
                "\u062a\u0628\u062f\u06cc\u0644 \u0627\u0633\u0645 \u06cc\u0627 \u0635\u0641\u062a \u0628\u0647 \u0641\u0639\u0644"));
        // Matches any word whose last two letters are "en": "darken", but also "ten", "when" and
        // "open". The short tail makes this one of the broadest suffix entries.
        rules1.add(new SearchPattern("\u2026en", "\\b\\w*en\\b", "dark \u2192 darken (dim)",
                "\u062a\u0628\u062f\u06cc\u0644 \u0635\u0641\u062a \u0628\u0647 \u0641\u0639\u0644"));
        // "readable" matches with \w* taking "read". "table" matches as well, because the stem
        // before "able" is not checked.
        rules1.add(new SearchPattern("\u2026able", "\\b\\w*able\\b", "read \u2192 readable (clear)",
                "\u0642\u0627\u0628\u0644\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u06a9\u0627\u0631\u06cc"));
        // "visible" matches with \w* taking "vis". "bible" also ends in "ible" and fits.
        rules1.add(new SearchPattern("\u2026ible", "\\b\\w*ible\\b", "vis \u2192 visible (seen)",
                "\u0642\u0627\u0628\u0644\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u06a9\u0627\u0631\u06cc"));
        // "helpful" matches. "fulfil" does not, because "fil" follows "ful" and leaves no boundary
        // after it.
        rules1.add(new SearchPattern("\u2026ful", "\\b\\w*ful\\b", "help \u2192 helpful (useful)",
                "\u062f\u0627\u0634\u062a\u0646 \u0648\u06cc\u0698\u06af\u06cc \u062e\u0627\u0635"));
        // "hopeless" matches with \w* taking "hope". "unless" also ends in "less" and fits.
        rules1.add(new SearchPattern("\u2026less", "\\b\\w*less\\b", "hope \u2192 hopeless (desperate)",
                "\u0628\u062f\u0648\u0646\u060c \u0646\u062f\u0627\u0634\u062a\u0646 \u0686\u06cc\u0632\u06cc"));
        // "dangerous" matches. The later "vorous" entry covers words that also end in "ous", so
        // "carnivorous" hits both.
        rules1.add(new SearchPattern("\u2026ous", "\\b\\w*ous\\b", "danger \u2192 dangerous (risky)",
                "\u067e\u0631 \u0627\u0632\u060c \u062f\u0627\u0634\u062a\u0646 \u0648\u06cc\u0698\u06af\u06cc \u062e\u0627\u0635"));
        // "active" matches with \w* taking "act". "five" also fits, being a word whose last three
        // letters are "ive".
        rules1.add(new SearchPattern("\u2026ive", "\\b\\w*ive\\b", "act \u2192 active (busy)",
                "\u062f\u0627\u0634\u062a\u0646 \u0648\u06cc\u0698\u06af\u06cc \u062e\u0627\u0635"));
        // "poetic" matches. "poetical" does not, because "al" follows "ic"; that word is caught by
        // the al entry instead.
        rules1.add(new SearchPattern("\u2026ic", "\\b\\w*ic\\b", "poet \u2192 poetic (lyrical)",
                "\u0645\u0631\u0628\u0648\u0637 \u0628\u0647\u060c \u062f\u0627\u0634\u062a\u0646 \u0648\u06cc\u0698\u06af\u06cc \u062e\u0627\u0635"));
        // "personal" matches with \w* taking "person". Every word caught by the "gonal" and
        // "lateral" entries also ends in "al" and hits this entry too.
        rules1.add(new SearchPattern("\u2026al", "\\b\\w*al\\b", "person \u2192 personal (private)",
                "\u0645\u0631\u0628\u0648\u0637 \u0628\u0647\u060c \u062f\u0627\u0634\u062a\u0646 \u0648\u06cc\u0698\u06af\u06cc \u062e\u0627\u0635"));
        // The broadest suffix entry. It matches any word ending in y, including every word caught
        // by the ly, cy, logy, nomy, graphy, gamy, pathy, trophy, iatry, phany and cracy entries.
        // Traced on "sunny": \w* takes "sunn", then y, then the end boundary.
        rules1.add(new SearchPattern("\u2026y", "\\b\\w*y\\b", "sun \u2192 sunny (bright)",
                "\u062f\u0627\u0631\u0627\u06cc \u062e\u0627\u0635\u06cc\u062a \u0686\u06cc\u0632\u06cc"));
        // "quickly" matches with \w* taking "quick". "fly" and "only" fit as well, and each of
        // them also satisfies the y entry above.
        rules1.add(new SearchPattern("\u2026ly", "\\b\\w*ly\\b", "quick \u2192 quickly (fast)",
                "\u062a\u0628\u062f\u06cc\u0644 \u0635\u0641\u062a \u0628\u0647 \u0642\u06cc\u062f"));
        // "forward" matches with \w* taking "for". "toward" fits the same way.
        rules1.add(new SearchPattern("\u2026ward", "\\b\\w*ward\\b", "for \u2192 forward (ahead)",
                "\u062c\u0647\u062a \u062d\u0631\u06a9\u062a"));
        // "clockwise" matches. The bare word "wise" fits too, because \w* may be empty.
        rules1.add(new SearchPattern("\u2026wise", "\\b\\w*wise\\b", "clock \u2192 clockwise (rightward)",
                "\u062f\u0631 \u0631\u0627\u0628\u0637\u0647 \u0628\u0627\u060c \u062c\u0647\u062a"));
        // "childish" matches with \w* taking "child". "fish" and "dish" also end in "ish" and fit.
        rules1.add(new SearchPattern("\u2026ish", "\\b\\w*ish\\b", "child \u2192 childish (silly)",
                "\u062a\u0627 \u062d\u062f\u06cc\u060c \u0645\u0627\u0646\u0646\u062f"));
        // "picturesque" matches with \w* taking "pictur". The pattern requires the full
        // five-letter tail right before the word boundary.
        rules1.add(new SearchPattern("\u2026esque", "\\b\\w*esque\\b", "pictur \u2192 picturesque (scenic)",
                "\u0634\u0628\u06cc\u0647\u060c \u062f\u0631 \u0633\u0628\u06a9"));
        // Its pattern text is identical to the spelling catalogue's ed entry, so "played"
        // satisfies both. Short words like "red" and "bed" match as well.
        rules1.add(new SearchPattern("\u2026ed", "\\b\\w*ed\\b", "play \u2192 played (performed)",
                "\u06af\u0630\u0634\u062a\u0647\u200c\u06cc \u0641\u0639\u0644"));
        // Same pattern text as the spelling catalogue's ing entry. "running", with \w* taking
        // "runn", matches both, and so do "king" and "sing".
        rules1.add(new SearchPattern("\u2026ing", "\\b\\w*ing\\b", "run \u2192 running (moving)",
                "\u062d\u0627\u0644\u062a \u0627\u0633\u062a\u0645\u0631\u0627\u0631\u06cc \u0641\u0639\u0644"));
        // "adolescence" matches with \w* taking "adol". Every word here also ends in "ence" and
        // satisfies that earlier entry.
        rules1.add(new SearchPattern("\u2026escence", "\\b\\w*escence\\b", "adolesc \u2192 adolescence (teenage)",
                "\u0641\u0631\u0622\u06cc\u0646\u062f\u060c \u062d\u0627\u0644\u062a \u062a\u063a\u06cc\u06cc\u0631"));
        // "democracy" satisfies this entry, the cy entry and the y entry, because each tail is a
        // suffix of the next longer one.
        rules1.add(new SearchPattern("\u2026cracy", "\\b\\w*cracy\\b", "demo \u2192 democracy (freedom)",
                "\u062d\u06a9\u0648\u0645\u062a\u060c \u0646\u0638\u0627\u0645 \u0633\u06cc\u0627\u0633\u06cc"));
        // "biology" matches with \w* taking "bio". It also ends in y, so it hits that entry as
        // well.
        rules1.add(new SearchPattern("\u2026logy", "\\b\\w*logy\\b", "bio \u2192 biology (life)",
                "\u062f\u0627\u0646\u0634\u060c \u0645\u0637\u0627\u0644\u0639\u0647\u200c\u06cc \u0639\u0644\u0645\u06cc"));
        // "astronomy" matches with \w* taking "astro". The same word also satisfies the y entry.
        rules1.add(new SearchPattern("\u2026nomy", "\\b\\w*nomy\\b", "astro \u2192 astronomy (stars)",
                "\u0639\u0644\u0645\u060c \u0646\u0638\u0645"));
        // "geography" matches here. It does not match the later graph entry, because y follows
        // "graph" where that pattern needs a boundary.
        rules1.add(new SearchPattern("\u2026graphy", "\\b\\w*graphy\\b", "geo \u2192 geography (earth)",
                "\u0646\u0648\u0634\u062a\u0646\u060c \u062b\u0628\u062a\u060c \u0645\u0637\u0627\u0644\u0639\u0647"));
        // "bibliophile" matches with \w* taking "biblio". The closing \b rejects a following s, so
        // "bibliophiles" fails.
        rules1.add(new SearchPattern("\u2026phile", "\\b\\w*phile\\b", "biblio \u2192 bibliophile (booklover)",
                "\u062f\u0648\u0633\u062a\u062f\u0627\u0631\u060c \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f \u0628\u0647"));
        // "claustrophobia" matches. "phobias" fails, because its s takes the place of the required
        // boundary.
        rules1.add(new SearchPattern("\u2026phobia", "\\b\\w*phobia\\b", "claustro \u2192 claustrophobia (fear)",
                "\u062a\u0631\u0633 \u0627\u0632 \u0686\u06cc\u0632\u06cc"));
        // "altitude" matches with \w* taking "alti". "attitude" fits too, because only the last
        // four letters are compared.
        rules1.add(new SearchPattern("\u2026tude", "\\b\\w*tude\\b", "alti \u2192 altitude (height)",
                "\u062d\u0627\u0644\u062a\u060c \u06a9\u06cc\u0641\u06cc\u062a"));
        // "luminescent" matches. "luminescence" does not, because its last letters spell
        // "escence", not "escent"; the two entries split the adjective and noun forms.
        rules1.add(new SearchPattern("\u2026escent", "\\b\\w*escent\\b", "lumin \u2192 luminescent (glowing)",
                "\u062f\u0631 \u062d\u0627\u0644 \u0634\u062f\u0646\u060c \u062f\u0627\u0631\u0627\u06cc \u0648\u06cc\u0698\u06af\u06cc"));
        // "vegetarian" matches with \w* taking "veget". "librarian" also ends in "arian" and fits.
        rules1.add(new SearchPattern("\u2026arian", "\\b\\w*arian\\b", "veget \u2192 vegetarian (plant-eater)",
                "\u067e\u06cc\u0631\u0648\u060c \u0648\u0627\u0628\u0633\u062a\u0647 \u0628\u0647"));
        // "adaptability" matches here and also through the ity and y entries, since all three
        // tails sit at the end of the same word.
        rules1.add(new SearchPattern("\u2026ability", "\\b\\w*ability\\b", "adapt \u2192 adaptability (flexibility)",
                "\u062a\u0648\u0627\u0646\u0627\u06cc\u06cc\u060c \u0642\u0627\u0628\u0644\u06cc\u062a"));
        // "homicide" matches with \w* taking "homi". "pesticide" fits the same way.
        rules1.add(new SearchPattern("\u2026cide", "\\b\\w*cide\\b", "homi \u2192 homicide (murder)",
                "\u06a9\u0634\u062a\u0646\u060c \u0646\u0627\u0628\u0648\u062f\u06cc"));
        // "carcinoma" matches with \w* taking "carcin". "aroma" also ends in "oma" and fits.
        rules1.add(new SearchPattern("\u2026oma", "\\b\\w*oma\\b", "carcin \u2192 carcinoma (cancer)",
                "\u062a\u0648\u062f\u0647\u060c \u063a\u062f\u0647 \u0633\u0631\u0637\u0627\u0646\u06cc"));
        // "myopia" matches with \w* taking "my". "utopia" also fits, because the stem is not
        // checked.
        rules1.add(new SearchPattern("\u2026opia", "\\b\\w*opia\\b", "my \u2192 myopia (nearsightedness)",
                "\u0648\u0636\u0639\u06cc\u062a \u0628\u06cc\u0646\u0627\u06cc\u06cc"));
        // "neuropathy" matches. It also ends in y and so satisfies the broad y entry.
        rules1.add(new SearchPattern("\u2026pathy", "\\b\\w*pathy\\b", "neuro \u2192 neuropathy (nerve)",
                "\u0628\u06cc\u0645\u0627\u0631\u06cc\u060c \u062d\u0627\u0644\u062a \u062e\u0627\u0635"));
        // "microscope" matches this entry and the micro prefix entry. It does not match the scop
        // prefix entry, which needs those letters at the start of the word.
        rules1.add(new SearchPattern("\u2026scope", "\\b\\w*scope\\b", "micro \u2192 microscope (magnifier)",
                "\u0648\u0633\u06cc\u0644\u0647 \u062f\u06cc\u062f\u0646 \u06cc\u0627 \u0628\u0631\u0631\u0633\u06cc"));
        // "troublesome" matches with \w* taking "trouble". The word "some" alone fits too, because
        // \w* may be empty.
        rules1.add(new SearchPattern("\u2026some", "\\b\\w*some\\b", "trouble \u2192 troublesome (difficult)",
                "\u0627\u06cc\u062c\u0627\u062f\u200c\u06a9\u0646\u0646\u062f\u0647\u060c \u0645\u062a\u0645\u0627\u06cc\u0644 \u0628\u0647"));
        // "fraudulent" matches with \w* taking "fraud". The tail is five letters, so shorter
        // endings such as "lent" alone do not fit.
        rules1.add(new SearchPattern("\u2026ulent", "\\b\\w*ulent\\b", "fraud \u2192 fraudulent (fake)",
                "\u067e\u0631 \u0627\u0632\u060c \u062f\u0627\u0631\u0627\u06cc \u0645\u0642\u062f\u0627\u0631 \u0632\u06cc\u0627\u062f"));
        // "aquarium" matches with \w* taking "aqu". "planetarium" fits the same way.
        rules1.add(new SearchPattern("\u2026arium", "\\b\\w*arium\\b", "aqua \u2192 aquarium (tank)",
                "\u0645\u06a9\u0627\u0646\u060c \u0645\u062d\u0644"));
        // "hydrogen" matches with \w* taking "hydro". "oxygen" fits too.
        rules1.add(new SearchPattern("\u2026gen", "\\b\\w*gen\\b", "hydro \u2192 hydrogen (gas)",
                "\u062a\u0648\u0644\u06cc\u062f\u06a9\u0646\u0646\u062f\u0647\u060c \u0627\u06cc\u062c\u0627\u062f\u06a9\u0646\u0646\u062f\u0647"));
        // "monogamy" matches. It also ends in y and satisfies that entry.
        rules1.add(new SearchPattern("\u2026gamy", "\\b\\w*gamy\\b", "mono \u2192 monogamy (single)",
                "\u0627\u0632\u062f\u0648\u0627\u062c\u060c \u062c\u0641\u062a\u200c\u06af\u06cc\u0631\u06cc"));
        // "monolith" matches with \w* taking "mono". It also starts with "mono", so the mono
        // prefix entry fits as well.
        rules1.add(new SearchPattern("\u2026lith", "\\b\\w*lith\\b", "mono \u2192 monolith (stone)",
                "\u0633\u0646\u06af\u060c \u0635\u062e\u0631\u0647"));
        // "thermometer" matches here. It also ends in "er" and hits the first suffix entry.
        rules1.add(new SearchPattern("\u2026meter", "\\b\\w*meter\\b", "thermo \u2192 thermometer (heat)",
                "\u0627\u0646\u062f\u0627\u0632\u0647\u200c\u06af\u06cc\u0631\u06cc\u060c \u0645\u0642\u06cc\u0627\u0633"));
        // Every word ending in "onym" also ends in "nym", so "synonym" satisfies both this entry
        // and the later nym entry.
        rules1.add(new SearchPattern("\u2026onym", "\\b\\w*onym\\b", "syn \u2192 synonym (similar)",
                "\u0646\u0627\u0645\u060c \u06a9\u0644\u0645\u0647"));
        // "atrophy" matches with \w* taking "a". It also ends in y.
        rules1.add(new SearchPattern("\u2026trophy", "\\b\\w*trophy\\b", "a \u2192 atrophy (shrink)",
                "\u0631\u0634\u062f\u060c \u067e\u0631\u0648\u0631\u0634"));
        // "democracy" matches with \w* taking "democra". "fancy" and "policy" fit as well, and
        // each also hits the y entry.
        rules1.add(new SearchPattern("\u2026cy", "\\b\\w*cy\\b", "democra \u2192 democracy (freedom)",
                "\u062d\u0627\u0644\u062a\u060c \u06a9\u06cc\u0641\u06cc\u062a"));
        // "twofold" matches with \w* taking "two". "manifold" fits the same way.
        rules1.add(new SearchPattern("\u2026fold", "\\b\\w*fold\\b", "two \u2192 twofold (double)",
                "\u0628\u0631\u0627\u0628\u0631\u060c \u0686\u0646\u062f \u0628\u0631\u0627\u0628\u0631"));
        // "hexagon" matches. "pentagonal" does not, because "al" follows "gon"; it is caught by
        // the gonal and al entries instead.
        rules1.add(new SearchPattern("\u2026gon", "\\b\\w*gon\\b", "hexa \u2192 hexagon (six)",
                "\u0634\u06a9\u0644\u060c \u0632\u0627\u0648\u06cc\u0647"));
        // "booklet" matches with \w* taking "book". The bare word "let" fits too, because \w* may
        // be empty.
        rules1.add(new SearchPattern("\u2026let", "\\b\\w*let\\b", "book \u2192 booklet (pamphlet)",
                "\u06a9\u0648\u0686\u06a9\u060c \u0646\u0633\u062e\u0647 \u06a9\u0648\u0686\u06a9\u200c\u062a\u0631"));
        // "utmost" matches with \w* taking "ut". "almost" also ends in "most" and fits.
        rules1.add(new SearchPattern("\u2026most", "\\b\\w*most\\b", "ut \u2192 utmost (most)",
                "\u0628\u06cc\u0634\u062a\u0631\u06cc\u0646\u060c \u0646\u0647\u0627\u06cc\u062a"));
        // "auditorium" matches with \w* taking "audit". The tail is checked only at the word's
        // end.
        rules1.add(new SearchPattern("\u2026orium", "\\b\\w*orium\\b", "audit \u2192 auditorium (hall)",
                "\u0645\u06a9\u0627\u0646\u060c \u0645\u062d\u0644 \u062e\u0627\u0635"));
        // "strength" matches with \w* taking "streng". Common words such as "with", "both" and
        // "month" also end in "th" and fit.
        rules1.add(new SearchPattern("\u2026th", "\\b\\w*th\\b", "streng \u2192 strength (power)",
                "\u062d\u0627\u0644\u062a\u060c \u06a9\u06cc\u0641\u06cc\u062a"));
        // "monarch" matches this suffix entry. "archrival" matches the arch prefix entry instead,
        // and the word "arch" alone satisfies both.
        rules1.add(new SearchPattern("\u2026arch", "\\b\\w*arch\\b", "mon \u2192 monarch (king)",
                "\u062d\u0627\u06a9\u0645\u060c \u0631\u0626\u06cc\u0633"));
        // "polychrome" matches. It also starts with "poly" and hits that prefix entry.
        rules1.add(new SearchPattern("\u2026chrome", "\\b\\w*chrome\\b", "poly \u2192 polychrome (colorful)",
                "\u0631\u0646\u06af\u060c \u0631\u0646\u06af\u06cc"));
        // "bureaucrat" matches. "bureaucracy" does not, because its letters after "cra" are "cy",
        // not "t".
        rules1.add(new SearchPattern("\u2026crat", "\\b\\w*crat\\b", "bureau \u2192 bureaucrat (official)",
                "\u062d\u0627\u06a9\u0645\u060c \u0639\u0636\u0648 \u062d\u06a9\u0648\u0645\u062a"));
        // "hippodrome" matches with \w* taking "hippo". The tail "drome" must end the word.
        rules1.add(new SearchPattern("\u2026drome", "\\b\\w*drome\\b", "hippo \u2192 hippodrome (arena)",
                "\u0645\u06cc\u062f\u0627\u0646\u060c \u0645\u062d\u0644 \u062d\u0631\u06a9\u062a"));
        // "conifer" matches with \w* taking "coni". It also ends in "er" and hits the first suffix
        // entry.
        rules1.add(new SearchPattern("\u2026fer", "\\b\\w*fer\\b", "coni \u2192 conifer (pine)",
                "\u062d\u0645\u0644\u200c\u06a9\u0646\u0646\u062f\u0647\u060c \u0622\u0648\u0631\u0646\u062f\u0647"));
        // "camouflage" matches with \w* taking "camou". The tail is five letters long.
        rules1.add(new SearchPattern("\u2026flage", "\\b\\w*flage\\b", "camou \u2192 camouflage (hide)",
                "\u067e\u0648\u0634\u0634\u060c \u0627\u0633\u062a\u062a\u0627\u0631"));
        // Traced on "autograph": \w* takes "auto", then "graph", then the end boundary.
        // "geography" does not match because y follows "graph"; it hits the graphy and y entries
        // instead.
        rules1.add(new SearchPattern("\u2026graph", "\\b\\w*graph\\b", "auto \u2192 autograph (signature)",
                "\u0646\u0648\u0634\u062a\u0646\u060c \u062b\u0628\u062a \u06a9\u0631\u062f\u0646"));
        // "monologue" matches. It also starts with "mono" and satisfies that prefix entry.
        rules1.add(new SearchPattern("\u2026logue", "\\b\\w*logue\\b", "mono \u2192 monologue (speech)",
                "\u0633\u062e\u0646\u060c \u06af\u0641\u062a\u0627\u0631"));
        // "analysis" matches with \w* taking "ana". It also starts with "ana" and hits that prefix
        // entry.
        rules1.add(new SearchPattern("\u2026lysis", "\\b\\w*lysis\\b", "ana \u2192 analysis (study)",
                "\u062a\u062c\u0632\u06cc\u0647\u060c \u062a\u062d\u0644\u06cc\u0644"));
        // "polymorph" matches. It also starts with "poly", so two entries fit the same word.
        rules1.add(new SearchPattern("\u2026morph", "\\b\\w*morph\\b", "poly \u2192 polymorph (changer)",
                "\u0634\u06a9\u0644\u060c \u062a\u063a\u06cc\u06cc\u0631 \u0634\u06a9\u0644"));
        // Covers every word caught by the onym entry above, plus words such as "acronym".
        // "antonym" matches with \w* taking "anto".
        rules1.add(new SearchPattern("\u2026nym", "\\b\\w*nym\\b", "anto \u2192 antonym (opposite)",
                "\u0646\u0627\u0645\u060c \u0648\u0627\u0698\u0647"));
        // "hyperplasia" matches. It also starts with "hyper" and hits that prefix entry.
        rules1.add(new SearchPattern("\u2026plasia", "\\b\\w*plasia\\b", "hyper \u2192 hyperplasia (growth)",
                "\u0631\u0634\u062f\u060c \u062a\u0634\u06a9\u06cc\u0644"));
        // "dinosaur" matches with \w* taking "dino". A plural with a trailing s fails the closing
        // boundary.
        rules1.add(new SearchPattern("\u2026saur", "\\b\\w*saur\\b", "dino \u2192 dinosaur (lizard)",
                "\u062e\u0632\u0646\u062f\u0647\u060c \u0633\u0648\u0633\u0645\u0627\u0631"));
        // "atmosphere" matches with \w* taking "atmo". "hemisphere" fits too, and it also starts
        // with "hemi".
        rules1.add(new SearchPattern("\u2026sphere", "\\b\\w*sphere\\b", "atmo \u2192 atmosphere (air)",
                "\u06a9\u0631\u0647\u060c \u0645\u062d\u06cc\u0637"));
        // "homeostasis" matches. It also starts with "homeo", which begins with "homo"? No: the
        // fourth letter is e, so the homo prefix entry does not fit.
        rules1.add(new SearchPattern("\u2026stasis", "\\b\\w*stasis\\b", "homeo \u2192 homeostasis (balance)",
                "\u062b\u0627\u0628\u062a\u060c \u062a\u0639\u0627\u062f\u0644"));
        // "endotherm" matches. It also starts with "endo" and "en", so both of those prefix
        // entries fit.
        rules1.add(new SearchPattern("\u2026therm", "\\b\\w*therm\\b", "endo \u2192 endotherm (warm)",
                "\u06af\u0631\u0645\u0627\u060c \u062f\u0645\u0627"));
        // Traced on "cascade": \w* takes "cas", then "cade", then the boundary. Only words whose
        // last four letters are "cade" fit.
        rules1.add(new SearchPattern("\u2026cade", "\\b\\w*cade\\b", "para \u2192 parade (march)",
                "\u062d\u0631\u06a9\u062a\u060c \u0631\u0627\u0647\u067e\u06cc\u0645\u0627\u06cc\u06cc"));
        // "eastern" matches with \w* taking "east". "modern" fits the same way.
        rules1.add(new SearchPattern("\u2026ern", "\\b\\w*ern\\b", "east \u2192 eastern (east)",
                "\u062c\u0647\u062a\u060c \u0633\u0645\u062a"));
        // "pentagonal" matches. It also hits the al entry and the penta prefix entry.
        rules1.add(new SearchPattern("\u2026gonal", "\\b\\w*gonal\\b", "penta \u2192 pentagonal (five)",
                "\u0632\u0627\u0648\u06cc\u0647\u060c \u06af\u0648\u0634\u0647"));
        // "psychiatry" matches with \w* taking "psych". It ends in y and so satisfies that entry
        // too.
        rules1.add(new SearchPattern("\u2026iatry", "\\b\\w*iatry\\b", "psych \u2192 psychiatry (mind)",
                "\u062f\u0631\u0645\u0627\u0646\u060c \u067e\u0632\u0634\u06a9\u06cc"));
        // "bilateral" matches with \w* taking "bi". It also ends in "al".
        rules1.add(new SearchPattern("\u2026lateral", "\\b\\w*lateral\\b", "bi \u2192 bilateral (two)",
                "\u0637\u0631\u0641\u060c \u062c\u0647\u062a"));
        // "epiphany" matches. It also starts with "epi" and ends in y.
        rules1.add(new SearchPattern("\u2026phany", "\\b\\w*phany\\b", "epi \u2192 epiphany (realization)",
                "\u0638\u0627\u0647\u0631 \u0634\u062f\u0646\u060c \u062a\u062c\u0644\u06cc"));
        // "paraplegia" matches. It also starts with "para" and hits that prefix entry.
        rules1.add(new SearchPattern("\u2026plegia", "\\b\\w*plegia\\b", "para \u2192 paraplegia (paralysis)",
                "\u0641\u0644\u062c\u060c \u0627\u0632 \u06a9\u0627\u0631 \u0627\u0641\u062a\u0627\u062f\u06af\u06cc"));
        // "diarrhea" matches with \w* taking "dia". It also starts with "dia".
        rules1.add(new SearchPattern("\u2026rrhea", "\\b\\w*rrhea\\b", "dia \u2192 diarrhea (loose)",
                "\u062c\u0631\u06cc\u0627\u0646\u060c \u062a\u0631\u0634\u062d"));
        // "microtome" matches. It also starts with "micro".
        rules1.add(new SearchPattern("\u2026tome", "\\b\\w*tome\\b", "micro \u2192 microtome (slicer)",
                "\u0628\u0631\u06cc\u062f\u0646\u060c \u0628\u0631\u0634"));
        // "carnivorous" matches with \w* taking "carni". It also ends in "ous" and satisfies that
        // entry.
        rules1.add(new SearchPattern("\u2026vorous", "\\b\\w*vorous\\b", "carni \u2192 carnivorous (meat)",
                "\u062e\u0648\u0631\u0646\u062f\u0647\u060c \u062a\u063a\u0630\u06cc\u0647\u200c\u06a9\u0646\u0646\u062f\u0647 \u0627\u0632"));
        // Word → Related words (Prefixes)
        rules1.add(new SearchPattern("un\u2026", "\\bun\\w*", "happy \u2192 unhappy (sad)",
                "\u0645\u0646\u0641\u06cc \u06a9\u0631\u062f\u0646 \u0645\u0639\u0646\u06cc (\u0646\u0647\u060c \u0636\u062f)"));
        // Prefix patterns leave out the trailing \b. The greedy \w* runs to the end of the word
        // anyway, so "rewrite" is consumed whole. The leading \b stops "re" from matching inside
        // "there", but "read" and "red" still match, and so does the bare word "re".
        rules1.add(new SearchPattern("re\u2026", "\\bre\\w*", "write \u2192 rewrite (redo)",
                "\u0627\u0646\u062c\u0627\u0645 \u062f\u0648\u0628\u0627\u0631\u0647 (\u062f\u0648\u0628\u0627\u0631\u0647\u060c \u0645\u062c\u062f\u062f)"));
        // "preview" matches with \w* taking "view". "press" also begins with "pre" and fits.
        rules1.add(new SearchPattern("pre\u2026", "\\bpre\\w*", "view \u2192 preview (look)",
                "\u0642\u0628\u0644 \u0627\u0632\u060c \u067e\u06cc\u0634 \u0627\u0632"));
        // "misunderstand" matches here. The word "mist" begins with "mis" too, and fits just the
        // same.
        rules1.add(new SearchPattern("mis\u2026", "\\bmis\\w*", "understand \u2192 misunderstand (confuse)",
                "\u0627\u0634\u062a\u0628\u0627\u0647\u060c \u063a\u0644\u0637"));
        // "dislike" matches with \w* taking "like". "dish" also fits, because only the opening
        // letters are compared.
        rules1.add(new SearchPattern("dis\u2026", "\\bdis\\w*", "like \u2192 dislike (hate)",
                "\u0645\u062e\u0627\u0644\u0641\u060c \u0645\u0646\u0641\u06cc \u06a9\u0631\u062f\u0646"));
        // "overeat" matches with \w* taking "eat". "over" alone fits too, because \w* may be
        // empty.
        rules1.add(new SearchPattern("over\u2026", "\\bover\\w*", "eat \u2192 overeat (excess)",
                "\u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f\u060c \u0627\u0641\u0631\u0627\u0637"));
        // Every word this entry matches also begins with "un", so "underestimate" satisfies both
        // this entry and the un entry just above.
        rules1.add(new SearchPattern("under\u2026", "\\bunder\\w*", "estimate \u2192 underestimate (undervalue)",
                "\u06a9\u0645\u062a\u0631 \u0627\u0632 \u062d\u062f\u060c \u06a9\u0645\u062a\u0631 \u062f\u0627\u0646\u0633\u062a\u0646"));
        // Every inter and intra word below also begins with "in", as do "into" and "in" itself, so
        // this entry fits many of the same words.
        rules1.add(new SearchPattern("in\u2026", "\\bin\\w*", "active \u2192 inactive (still)",
                "\u0645\u0646\u0641\u06cc \u06a9\u0631\u062f\u0646 (\u0646\u0647\u060c \u0628\u06cc)"));
        // "impossible" matches with \w* taking "possible". "image" also begins with "im" and fits.
        rules1.add(new SearchPattern("im\u2026", "\\bim\\w*", "possible \u2192 impossible (hard)",
                "\u0645\u0646\u0641\u06cc \u06a9\u0631\u062f\u0646 (\u0646\u0647\u060c \u0628\u06cc)"));
        // "illegal" matches with \w* taking "legal". "ill" fits as well.
        rules1.add(new SearchPattern("il\u2026", "\\bil\\w*", "legal \u2192 illegal (wrong)",
                "\u0645\u0646\u0641\u06cc \u06a9\u0631\u062f\u0646 (\u0646\u0647\u060c \u0628\u06cc)"));
        // "irregular" matches with \w* taking "regular". "iron" also begins with "ir".
        rules1.add(new SearchPattern("ir\u2026", "\\bir\\w*", "regular \u2192 irregular (uneven)",
                "\u0645\u0646\u0641\u06cc \u06a9\u0631\u062f\u0646 (\u0646\u0647\u060c \u0628\u06cc)"));
        // "enable" matches. Every endo word below also begins with "en", as does "end", so these
        // entries overlap.
        rules1.add(new SearchPattern("en\u2026", "\\ben\\w*", "able \u2192 enable (allow)",
                "\u0628\u0627\u0639\u062b \u0634\u062f\u0646\u060c \u0627\u0646\u062c\u0627\u0645 \u062f\u0627\u062f\u0646"));
        // On the hyphenated example, \w* stops at the hyphen because a hyphen is not a word
        // character, so only "ex" is matched. The extra words further down also begin with "ex".
        rules1.add(new SearchPattern("ex\u2026", "\\bex\\w*", "boyfriend \u2192 ex-boyfriend (old)",
                "\u0642\u0628\u0644\u06cc\u060c \u0633\u0627\u0628\u0642"));
        // On "co-worker" the match is just "co", for the same hyphen reason. Words starting with
        // "contra" or "cosmo" also begin with "co" and fit here.
        rules1.add(new SearchPattern("co\u2026", "\\bco\\w*", "worker \u2192 co-worker (teammate)",
                "\u0628\u0627\u0647\u0645\u060c \u0647\u0645\u0631\u0627\u0647"));
        // "international" matches here and also through the in entry, since it begins with "in" as
        // well.
        rules1.add(new SearchPattern("inter\u2026", "\\binter\\w*", "national \u2192 international (global)",
                "\u0628\u06cc\u0646\u060c \u0645\u06cc\u0627\u0646"));
        // "intranet" matches with \w* taking "net". It also fits the in prefix entry.
        rules1.add(new SearchPattern("intra\u2026", "\\bintra\\w*", "net \u2192 intranet (network)",
                "\u062f\u0631\u0648\u0646\u060c \u062f\u0627\u062e\u0644\u06cc"));
        // "semicircle" matches with \w* taking "circle". "semi" alone fits too.
        rules1.add(new SearchPattern("semi\u2026", "\\bsemi\\w*", "circle \u2192 semicircle (half)",
                "\u0646\u06cc\u0645\u0647\u060c \u0646\u0627\u0642\u0635"));
        // Every anti word also begins with "ant", so "antibiotic" satisfies both this entry and
        // the later ant entry.
        rules1.add(new SearchPattern("anti\u2026", "\\banti\\w*", "biotic \u2192 antibiotic (medicine)",
                "\u0636\u062f\u060c \u0645\u062e\u0627\u0644\u0641"));
        // "autobiography" matches here. Its letters after "auto" begin with "bio", but the bio
        // entry needs a word start, so it does not fit that one.
        rules1.add(new SearchPattern("auto\u2026", "\\bauto\\w*", "biography \u2192 autobiography (story)",
                "\u062e\u0648\u062f\u06a9\u0627\u0631\u060c \u062e\u0648\u062f"));
        // "transport" matches with \w* taking "port". "trans" alone fits too.
        rules1.add(new SearchPattern("trans\u2026", "\\btrans\\w*", "port \u2192 transport (move)",
                "\u0627\u0632 \u062c\u0627\u06cc\u06cc \u0628\u0647 \u062c\u0627\u06cc \u062f\u06cc\u06af\u0631\u060c \u0639\u0628\u0648\u0631"));
        // "submarine" matches with \w* taking "marine". "subway" fits the same way.
        rules1.add(new SearchPattern("sub\u2026", "\\bsub\\w*", "marine \u2192 submarine (underwater)",
                "\u0632\u06cc\u0631\u060c \u067e\u0627\u06cc\u06cc\u0646"));
        // "superman" matches with \w* taking "man". Words starting with "super" do not also start
        // with "sub", so the two entries do not overlap.
        rules1.add(new SearchPattern("super\u2026", "\\bsuper\\w*", "man \u2192 superman (hero)",
                "\u0641\u0631\u0627\u062a\u0631\u060c \u0628\u0633\u06cc\u0627\u0631 \u0628\u0632\u0631\u06af"));
        // "ultraviolet" matches with \w* taking "violet". The prefix must open the word.
        rules1.add(new SearchPattern("ultra\u2026", "\\bultra\\w*", "violet \u2192 ultraviolet (light)",
                "\u0641\u0631\u0627\u062a\u0631\u060c \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f"));
        // "proactive" matches. "problem" and "process" also begin with "pro" and fit.
        rules1.add(new SearchPattern("pro\u2026", "\\bpro\\w*", "active \u2192 proactive (active)",
                "\u062c\u0644\u0648\u060c \u067e\u06cc\u0634\u060c \u062d\u0645\u0627\u06cc\u062a\u200c\u06a9\u0646\u0646\u062f\u0647"));
        // "contradict" matches here. It also begins with "co", so that prefix entry fits as well.
        rules1.add(new SearchPattern("contra\u2026", "\\bcontra\\w*", "dict \u2192 contradict (oppose)",
                "\u0645\u062e\u0627\u0644\u0641\u060c \u0636\u062f"));
        // "multicultural" matches with \w* taking "cultural". The four letters must start the
        // word.
        rules1.add(new SearchPattern("multi\u2026", "\\bmulti\\w*", "cultural \u2192 multicultural (diverse)",
                "\u0686\u0646\u062f\u060c \u06af\u0648\u0646\u0627\u06af\u0648\u0646"));
        // "polyglot" matches. "polymorph" and "polychrome" fit too, and they also hit their suffix
        // entries.
        rules1.add(new SearchPattern("poly\u2026", "\\bpoly\\w*", "glot \u2192 polyglot (speaker)",
                "\u0686\u0646\u062f\u06af\u0627\u0646\u0647\u060c \u0645\u062a\u0646\u0648\u0639"));
        // "monologue" satisfies both this entry and the logue suffix entry, because the two
        // patterns test opposite ends of the word.
        rules1.add(new SearchPattern("mono\u2026", "\\bmono\\w*", "logue \u2192 monologue (speech)",
                "\u062a\u06a9\u060c \u06cc\u06a9"));
        // "omnipresent" matches with \w* taking "present". The prefix must open the word.
        rules1.add(new SearchPattern("omni\u2026", "\\bomni\\w*", "present \u2192 omnipresent (everywhere)",
                "\u0647\u0645\u0647\u200c\u062c\u0627\u060c \u0641\u0631\u0627\u06af\u06cc\u0631"));
        // "pseudonym" matches here and also through the nym suffix entry.
        rules1.add(new SearchPattern("pseudo\u2026", "\\bpseudo\\w*", "nym \u2192 pseudonym (fake)",
                "\u06a9\u0627\u0630\u0628\u060c \u062c\u0639\u0644\u06cc"));
        // "macroeconomics" matches. The letters after "macro" begin with "eco", but that entry
        // needs a word start, so it does not fit.
        rules1.add(new SearchPattern("macro\u2026", "\\bmacro\\w*", "economics \u2192 macroeconomics (economy)",
                "\u0628\u0632\u0631\u06af\u060c \u0648\u0633\u06cc\u0639"));
        // "microscope" matches here and through the scope suffix entry. "microtome" fits too.
        rules1.add(new SearchPattern("micro\u2026", "\\bmicro\\w*", "scope \u2192 microscope (magnifier)",
                "\u06a9\u0648\u0686\u06a9\u060c \u0631\u06cc\u0632"));
        // "hypothermia" matches with \w* taking "thermia". "hyperactive" does not, because its
        // fourth letter is e, not o.
        rules1.add(new SearchPattern("hypo\u2026", "\\bhypo\\w*", "thermia \u2192 hypothermia (cold)",
                "\u0632\u06cc\u0631\u060c \u06a9\u0645"));
        // "hyperactive" matches with \w* taking "active". "hyperplasia" fits too.
        rules1.add(new SearchPattern("hyper\u2026", "\\bhyper\\w*", "active \u2192 hyperactive (busy)",
                "\u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f\u060c \u0632\u06cc\u0627\u062f"));
        // "metaphysics" matches with \w* taking "physics". "metal" also begins with "meta" and
        // fits.
        rules1.add(new SearchPattern("meta\u2026", "\\bmeta\\w*", "physics \u2192 metaphysics (thought)",
                "\u0641\u0631\u0627\u062a\u0631\u060c \u062a\u063a\u06cc\u06cc\u0631"));
        // "paranormal" matches. "paraplegia" also begins with "para" and fits.
        rules1.add(new SearchPattern("para\u2026", "\\bpara\\w*", "normal \u2192 paranormal (strange)",
                "\u0645\u0627\u0648\u0631\u0627\u06cc\u06cc\u060c \u0634\u0628\u0647"));
        // "archrival" matches. "monarch" does not, because its "arch" sits at the end; the arch
        // suffix entry covers it.
        rules1.add(new SearchPattern("arch\u2026", "\\barch\\w*", "rival \u2192 archrival (enemy)",
                "\u0627\u0635\u0644\u06cc\u060c \u0627\u0631\u0634\u062f\u060c \u0628\u0631\u062a\u0631"));
        // Many everyday words such as "best" and "because" begin with "be", so this entry matches
        // far more than derived forms like "belittle".
        rules1.add(new SearchPattern("be\u2026", "\\bbe\\w*", "little \u2192 belittle (mock)",
                "\u0627\u06cc\u062c\u0627\u062f \u06a9\u0631\u062f\u0646\u060c \u0641\u0631\u0627\u0647\u0645 \u06a9\u0631\u062f\u0646"));
        // "circumnavigate" matches with \w* taking "navigate". The prefix must open the word.
        rules1.add(new SearchPattern("circum\u2026", "\\bcircum\\w*", "navigate \u2192 circumnavigate (travel)",
                "\u062f\u0648\u0631\u060c \u067e\u06cc\u0631\u0627\u0645\u0648\u0646"));
        // Every deca and deutero word also begins with "de", as does "decade", so these entries
        // overlap with this one.
        rules1.add(new SearchPattern("de\u2026", "\\bde\\w*", "activate \u2192 deactivate (stop)",
                "\u062d\u0630\u0641\u060c \u0645\u0639\u06a9\u0648\u0633 \u06a9\u0631\u062f\u0646"));
        // "diameter" matches with \w* taking "meter". It also ends in "meter" and hits that suffix
        // entry.
        rules1.add(new SearchPattern("dia\u2026", "\\bdia\\w*", "meter \u2192 diameter (width)",
                "\u0645\u06cc\u0627\u0646\u060c \u0639\u0628\u0648\u0631 \u0627\u0632"));
        // "euphemism" matches with \w* taking "phemism". "eu" alone fits too.
        rules1.add(new SearchPattern("eu\u2026", "\\beu\\w*", "phemism \u2192 euphemism (phrase)",
                "\u062e\u0648\u0628\u060c \u0646\u06cc\u06a9\u0648"));
        // "hemisphere" matches here and through the sphere suffix entry.
        rules1.add(new SearchPattern("hemi\u2026", "\\bhemi\\w*", "sphere \u2192 hemisphere (half)",
                "\u0646\u06cc\u0645\u060c \u0646\u0635\u0641"));
        // "heterosexual" matches here. It also ends in "al" and hits that suffix entry.
        rules1.add(new SearchPattern("hetero\u2026", "\\bhetero\\w*", "sexual \u2192 heterosexual (straight)",
                "\u0645\u062a\u0641\u0627\u0648\u062a\u060c \u063a\u06cc\u0631\u0645\u0634\u0627\u0628\u0647"));
        // "homogeneous" matches here. It also ends in "ous" and satisfies that entry.
        rules1.add(new SearchPattern("homo\u2026", "\\bhomo\\w*", "geneous \u2192 homogeneous (same)",
                "\u0645\u0634\u0627\u0628\u0647\u060c \u0647\u0645\u0633\u0627\u0646"));
        // "isometric" matches here. It also ends in "ic" and hits that suffix entry.
        rules1.add(new SearchPattern("iso\u2026", "\\biso\\w*", "metric \u2192 isometric (equal)",
                "\u0628\u0631\u0627\u0628\u0631\u060c \u06cc\u06a9\u0633\u0627\u0646"));
        // "neonatal" matches with \w* taking "natal". It also ends in "al".
        rules1.add(new SearchPattern("neo\u2026", "\\bneo\\w*", "natal \u2192 neonatal (newborn)",
                "\u062c\u062f\u06cc\u062f\u060c \u0646\u0648"));
        // "panorama" matches. "pan" alone and "panic" also fit, because only the first three
        // letters are compared.
        rules1.add(new SearchPattern("pan\u2026", "\\bpan\\w*", "orama \u2192 panorama (view)",
                "\u0647\u0645\u0647\u060c \u06a9\u0644\u06cc"));
        // "postgraduate" matches. It also ends in "ate" and hits that suffix entry.
        rules1.add(new SearchPattern("post\u2026", "\\bpost\\w*", "graduate \u2192 postgraduate (advanced)",
                "\u0628\u0639\u062f \u0627\u0632\u060c \u067e\u0633 \u0627\u0632"));
        // Every retro word also begins with "re", so "retrospect" satisfies both this entry and
        // the re entry.
        rules1.add(new SearchPattern("retro\u2026", "\\bretro\\w*", "spect \u2192 retrospect (review)",
                "\u0628\u0627\u0632\u06af\u0634\u062a\u060c \u0639\u0642\u0628\u200c\u06af\u0631\u062f"));
        // "synonym" matches. "symmetry" does not, because its third letter is m; that word fits
        // only the sym entry below.
        rules1.add(new SearchPattern("syn\u2026", "\\bsyn\\w*", "metry \u2192 symmetry (balance)",
                "\u0647\u0645\u060c \u0628\u0627\u0647\u0645\u060c \u0647\u0645\u200c\u0632\u0645\u0627\u0646"));
        // Shares its example and fourth string with the syn entry above. "symmetry" matches only
        // this one, since its third letter is m.
        rules1.add(new SearchPattern("sym\u2026", "\\bsym\\w*", "metry \u2192 symmetry (balance)",
                "\u0647\u0645\u060c \u0628\u0627\u0647\u0645\u060c \u0647\u0645\u200c\u0632\u0645\u0627\u0646"));
        // "telescope" matches here and through the scope suffix entry. It does not fit the scop
        // prefix entry, which needs a word start.
        rules1.add(new SearchPattern("tele\u2026", "\\btele\\w*", "scope \u2192 telescope (viewer)",
                "\u062f\u0648\u0631\u060c \u0627\u0632 \u0641\u0627\u0635\u0644\u0647 \u0632\u06cc\u0627\u062f"));
        // "biography" matches. It also ends in "graphy" and y, so three entries fit the same word.
        rules1.add(new SearchPattern("bio\u2026", "\\bbio\\w*", "graphy \u2192 biography (life)",
                "\u0632\u0646\u062f\u06af\u06cc\u060c \u0632\u06cc\u0633\u062a\u06cc"));
        // "cryptography" matches here and also through the graphy and y suffix entries.
        rules1.add(new SearchPattern("crypto\u2026", "\\bcrypto\\w*", "graphy \u2192 cryptography (code)",
                "\u0645\u062e\u0641\u06cc\u060c \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc"));
        // Every extra word also begins with "ex", so "extraordinary" satisfies both this entry and
        // the ex entry.
        rules1.add(new SearchPattern("extra\u2026", "\\bextra\\w*", "ordinary \u2192 extraordinary (amazing)",
                "\u0641\u0631\u0627\u062a\u0631\u060c \u0627\u0636\u0627\u0641\u06cc"));
        // "triangle" matches with \w* taking "angle". "trip" also begins with "tri" and fits.
        rules1.add(new SearchPattern("tri\u2026", "\\btri\\w*", "angle \u2192 triangle (three)",
                "\u0633\u0647\u060c \u0633\u0647\u200c\u06af\u0627\u0646\u0647"));
        // "quadrilateral" matches here and also through the lateral and al suffix entries.
        rules1.add(new SearchPattern("quad\u2026", "\\bquad\\w*", "rilateral \u2192 quadrilateral (four)",
                "\u0686\u0647\u0627\u0631\u060c \u0686\u0647\u0627\u0631\u06af\u0648\u0634\u0647"));
        // Traced on "decade": \b, "deca", then \w* takes "de". The same word also fits the de
        // prefix entry.
        rules1.add(new SearchPattern("deca\u2026", "\\bdeca\\w*", "de \u2192 decade (ten)",
                "\u062f\u0647\u060c \u062f\u0647\u200c\u062a\u0627\u06cc\u06cc"));
        // "millimeter" matches here. It also ends in "meter" and "er", so those suffix entries
        // fit.
        rules1.add(new SearchPattern("milli\u2026", "\\bmilli\\w*", "meter \u2192 millimeter (tiny)",
                "\u0647\u0632\u0627\u0631\u060c \u0647\u0632\u0627\u0631\u0645"));
        // "anagram" matches with \w* taking "gram". "analysis" fits too, and it also hits the
        // lysis suffix entry.
        rules1.add(new SearchPattern("ana\u2026", "\\bana\\w*", "gram \u2192 anagram (puzzle)",
                "\u062f\u0648\u0628\u0627\u0631\u0647\u060c \u0628\u0631\u0639\u06a9\u0633\u060c \u067e\u0634\u062a \u0633\u0631 \u0647\u0645"));
        // "catalyst" matches with \w* taking "lyst". The prefix must open the word.
        rules1.add(new SearchPattern("cata\u2026", "\\bcata\\w*", "lyst \u2192 catalyst (helper)",
                "\u067e\u0627\u06cc\u06cc\u0646\u060c \u062a\u062e\u0631\u06cc\u0628\u060c \u06a9\u0627\u0645\u0644\u0627\u064b"));
        // "megabyte" matches with \w* taking "byte". "mega" alone fits too.
        rules1.add(new SearchPattern("mega\u2026", "\\bmega\\w*", "byte \u2192 megabyte (size)",
                "\u0628\u0632\u0631\u06af\u060c \u0639\u0638\u06cc\u0645"));
        // "midnight" matches with \w* taking "night". "middle" also begins with "mid" and fits.
        rules1.add(new SearchPattern("mid\u2026", "\\bmid\\w*", "night \u2192 midnight (night)",
                "\u0648\u0633\u0637\u060c \u0645\u06cc\u0627\u0646\u0647"));
        // "nonfiction" matches with \w* taking "fiction". "none" also begins with "non".
        rules1.add(new SearchPattern("non\u2026", "\\bnon\\w*", "fiction \u2192 nonfiction (TRUE)",
                "\u0646\u0647\u060c \u0628\u062f\u0648\u0646"));
        // "octagon" matches here and through the gon suffix entry.
        rules1.add(new SearchPattern("octa\u2026", "\\bocta\\w*", "gon \u2192 octagon (eight)",
                "\u0647\u0634\u062a\u060c \u0647\u0634\u062a\u200c\u062a\u0627\u06cc\u06cc"));
        // "pentagon" matches here and through the gon suffix entry. "pentagonal" instead pairs
        // with the gonal suffix.
        rules1.add(new SearchPattern("penta\u2026", "\\bpenta\\w*", "gon \u2192 pentagon (five)",
                "\u067e\u0646\u062c\u060c \u067e\u0646\u062c\u200c\u06af\u0627\u0646\u0647"));
        // "perimeter" matches here and through the meter and er suffix entries.
        rules1.add(new SearchPattern("peri\u2026", "\\bperi\\w*", "meter \u2192 perimeter (edge)",
                "\u0627\u0637\u0631\u0627\u0641\u060c \u067e\u06cc\u0631\u0627\u0645\u0648\u0646"));
        // "sexagenarian" matches here. It also ends in "arian" and hits that suffix entry.
        rules1.add(new SearchPattern("sexa\u2026", "\\bsexa\\w*", "genarian \u2192 sexagenarian (sixty)",
                "\u0634\u0634\u060c \u0634\u0635\u062a\u200c\u062a\u0627\u06cc\u06cc"));
        // "tetrapod" matches with \w* taking "pod". The prefix must open the word.
        rules1.add(new SearchPattern("tetra\u2026", "\\btetra\\w*", "pod \u2192 tetrapod (four)",
                "\u0686\u0647\u0627\u0631\u060c \u0686\u0647\u0627\u0631\u06af\u0627\u0646\u0647"));
        // "apocalypse" matches with \w* taking "calypse". The prefix must open the word.
        rules1.add(new SearchPattern("apo\u2026", "\\bapo\\w*", "calypse \u2192 apocalypse (end)",
                "\u062f\u0648\u0631\u060c \u062c\u062f\u0627\u060c \u062e\u0627\u0631\u062c \u0627\u0632"));
        // "astronaut" matches. "astronomy" fits too, and it also hits the nomy and y suffix
        // entries.
        rules1.add(new SearchPattern("astro\u2026", "\\bastro\\w*", "naut \u2192 astronaut (spaceman)",
                "\u0633\u062a\u0627\u0631\u0647\u060c \u0641\u0636\u0627"));
        // "deuteronomy" matches here, through the de prefix entry, and through the nomy and y
        // suffix entries.
        rules1.add(new SearchPattern("deutero\u2026", "\\bdeutero\\w*", "nomy \u2192 deuteronomy (book)",
                "\u062f\u0648\u0645\u060c \u0645\u062c\u062f\u062f"));
        // "ecosystem" matches with \w* taking "system". The prefix must open the word.
        rules1.add(new SearchPattern("eco\u2026", "\\beco\\w*", "system \u2192 ecosystem (nature)",
                "\u0645\u062d\u06cc\u0637\u200c\u0632\u06cc\u0633\u062a\u060c \u0637\u0628\u06cc\u0639\u062a"));
        // Every endo word also begins with "en", so "endoskeleton" satisfies both this entry and
        // the en entry.
        rules1.add(new SearchPattern("endo\u2026", "\\bendo\\w*", "skeleton \u2192 endoskeleton (bones)",
                "\u062f\u0631\u0648\u0646\u060c \u062f\u0627\u062e\u0644\u06cc"));
        // "epidemic" matches here. It also ends in "ic" and hits that suffix entry.
        rules1.add(new SearchPattern("epi\u2026", "\\bepi\\w*", "demic \u2192 epidemic (disease)",
                "\u0631\u0648\u06cc\u060c \u0633\u0637\u062d\u060c \u0645\u06cc\u0627\u0646"));
        // "juxtapose" matches with \w* taking "pose". The prefix must open the word.
        rules1.add(new SearchPattern("juxta\u2026", "\\bjuxta\\w*", "pose \u2192 juxtapose (compare)",
                "\u06a9\u0646\u0627\u0631\u060c \u0646\u0632\u062f\u06cc\u06a9 \u0628\u0647"));
        // "malfunction" matches. It also ends in "ion" and satisfies that suffix entry.
        rules1.add(new SearchPattern("mal\u2026", "\\bmal\\w*", "function \u2192 malfunction (fail)",
                "\u0628\u062f\u060c \u0645\u0639\u06cc\u0648\u0628"));
        // "nanosecond" matches with \w* taking "second". The prefix must open the word.
        rules1.add(new SearchPattern("nano\u2026", "\\bnano\\w*", "second \u2192 nanosecond (tiny)",
                "\u0628\u0633\u06cc\u0627\u0631 \u06a9\u0648\u0686\u06a9\u060c \u0646\u0627\u0646\u0648"));
        // "orthodontist" matches here. It also ends in "ist" and hits that suffix entry.
        rules1.add(new SearchPattern("ortho\u2026", "\\bortho\\w*", "dontist \u2192 orthodontist (dentist)",
                "\u062f\u0631\u0633\u062a\u060c \u0635\u062d\u06cc\u062d\u060c \u0635\u0627\u0641"));
        // "paleontology" matches here and also through the logy and y suffix entries.
        rules1.add(new SearchPattern("paleo\u2026", "\\bpaleo\\w*", "ntology \u2192 paleontology (fossils)",
                "\u06a9\u0647\u0646\u060c \u0642\u062f\u06cc\u0645\u06cc"));
        // "sociology" matches with \w* taking "logy". It also hits the logy and y suffix entries.
        rules1.add(new SearchPattern("socio\u2026", "\\bsocio\\w*", "logy \u2192 sociology (society)",
                "\u062c\u0627\u0645\u0639\u0647\u060c \u0627\u062c\u062a\u0645\u0627\u0639\u06cc"));
        // "acrobat" matches with \w* taking "bat". The prefix must open the word.
        rules1.add(new SearchPattern("acro\u2026", "\\bacro\\w*", "bat \u2192 acrobat (performer)",
                "\u0628\u0627\u0644\u0627\u060c \u0627\u0648\u062c\u060c \u0645\u0631\u062a\u0641\u0639"));
        // "allophone" matches with \w* taking "phone". "allow" also begins with "allo" and fits.
        rules1.add(new SearchPattern("allo\u2026", "\\ballo\\w*", "phone \u2192 allophone (sound)",
                "\u062f\u06cc\u06af\u0631\u060c \u0645\u062a\u0641\u0627\u0648\u062a"));
        // "ambidextrous" matches here. It also ends in "ous". "amphibian" does not fit, because
        // its third letter is p.
        rules1.add(new SearchPattern("ambi\u2026", "\\bambi\\w*", "dextrous \u2192 ambidextrous (both)",
                "\u0647\u0631 \u062f\u0648\u060c \u062f\u0648\u0637\u0631\u0641\u0647"));
        // "amphibian" matches with \w* taking "bian". The prefix must open the word.
        rules1.add(new SearchPattern("amphi\u2026", "\\bamphi\\w*", "bian \u2192 amphibian (frog)",
                "\u062f\u0648\u06af\u0627\u0646\u0647\u060c \u062f\u0631 \u0647\u0631 \u062f\u0648 \u0637\u0631\u0641"));
        // Matches every anti word as well as "antagonist", since all of them begin with "ant".
        rules1.add(new SearchPattern("ant\u2026", "\\bant\\w*", "agonist \u2192 antagonist (rival)",
                "\u0645\u062e\u0627\u0644\u0641\u060c \u0636\u062f"));
        // "barometer" matches here and through the meter and er suffix entries.
        rules1.add(new SearchPattern("baro\u2026", "\\bbaro\\w*", "meter \u2192 barometer (pressure)",
                "\u0641\u0634\u0627\u0631\u060c \u0633\u0646\u06af\u06cc\u0646"));
        // "cosmology" matches here, through the co prefix entry, and through the logy and y suffix
        // entries.
        rules1.add(new SearchPattern("cosmo\u2026", "\\bcosmo\\w*", "logy \u2192 cosmology (universe)",
                "\u062c\u0647\u0627\u0646\u060c \u06a9\u06cc\u0647\u0627\u0646"));
        // "dynamite" matches with \w* taking "mite". The prefix must open the word.
        rules1.add(new SearchPattern("dyna\u2026", "\\bdyna\\w*", "mite \u2192 dynamite (explosive)",
                "\u0642\u062f\u0631\u062a\u060c \u0646\u06cc\u0631\u0648"));
        // "equilibrium" matches with \w* taking "librium". The prefix must open the word.
        rules1.add(new SearchPattern("equi\u2026", "\\bequi\\w*", "librium \u2192 equilibrium (balance)",
                "\u0628\u0631\u0627\u0628\u0631\u060c \u0645\u0633\u0627\u0648\u06cc"));
        // "luminescent" matches here and also through the escent suffix entry.
        rules1.add(new SearchPattern("lumin\u2026", "\\blumin\\w*", "escent \u2192 luminescent (glowing)",
                "\u0646\u0648\u0631\u060c \u0631\u0648\u0634\u0646\u0627\u06cc\u06cc"));
        // "magnify" matches here and through the ify suffix entry.
        rules1.add(new SearchPattern("magni\u2026", "\\bmagni\\w*", "fy \u2192 magnify (enlarge)",
                "\u0628\u0632\u0631\u06af\u060c \u0639\u0638\u06cc\u0645"));
        // "miniature" matches with \w* taking "ature". "minimum" also begins with "mini" and fits.
        rules1.add(new SearchPattern("mini\u2026", "\\bmini\\w*", "ature \u2192 miniature (small)",
                "\u06a9\u0648\u0686\u06a9\u060c \u06a9\u0645"));
        // "phonetics" matches with \w* taking "etics". "phone" also begins with "phon".
        rules1.add(new SearchPattern("phon\u2026", "\\bphon\\w*", "etics \u2192 phonetics (speech)",
                "\u0635\u062f\u0627\u060c \u0635\u0648\u062a"));
        // "rectangle" matches with \w* taking "angle". The prefix must open the word.
        rules1.add(new SearchPattern("rect\u2026", "\\brect\\w*", "angle \u2192 rectangle (box)",
                "\u0631\u0627\u0633\u062a\u060c \u0645\u0633\u062a\u0642\u06cc\u0645"));
        // Needs "scop" at a word start, so "scope" fits but "telescope" and "microscope" do not;
        // those are caught by the scope suffix entry.
        rules1.add(new SearchPattern("scop\u2026", "\\bscop\\w*", "tele \u2192 telescope (viewer)",
                "\u062f\u06cc\u062f\u0646\u060c \u0645\u0634\u0627\u0647\u062f\u0647"));
        // "toxicology" matches here and also through the logy and y suffix entries.
        rules1.add(new SearchPattern("tox\u2026", "\\btox\\w*", "icology \u2192 toxicology (poison)",
                "\u0633\u0645\u060c \u0632\u0647\u0631"));
        // The returned list holds every suffix entry followed by every prefix entry. It is built
        // anew on each call.
        return rules1;
    }

    /**
     * Returns a new raw List of phoneme entries: consonants, then vowels, then diphthongs. Each
     * pattern is one symbol, or a short symbol sequence, wrapped in .* on both sides. Read as a
     * regular expression, it succeeds on any single-line text containing that sequence, whether it
     * is applied as a whole-string match or as a search.
     */
    public List phonemeRules() {
        // A local list, so each call builds and returns an independent instance.
        List rules2 = new ArrayList();
        // Consonants
        rules2.add(new SearchPattern("p", ".*p.*", "pen \u2192 /p\u025bn/", "\u067e \u0645\u0627\u0646\u0646\u062f pen"));
        // The letter b occurs both in the spelled example word and in its slash-delimited
        // transcription, so either form of text satisfies the pattern.
        rules2.add(new SearchPattern("b", ".*b.*", "bed \u2192 /b\u025bd/", "\u0628 \u0645\u0627\u0646\u0646\u062f bed"));
        // The pattern has no anchors or boundaries, so any text containing a t matches, including
        // transcriptions of words unrelated to the example.
        rules2.add(new SearchPattern("t", ".*t.*", "top \u2192 /t\u0251p/", "\u062a \u0645\u0627\u0646\u0646\u062f top"));
        rules2.add(new SearchPattern("d", ".*d.*", "dog \u2192 /d\u0254\u0261/", "\u062f \u0645\u0627\u0646\u0646\u062f dog"));
        // The pattern looks for the letter k, which appears in the example's transcription but not
        // in its spelled word, so it is aimed at phonetic text.
        rules2.add(new SearchPattern("k", ".*k.*", "cat \u2192 /k\u00e6t/", "\u06a9 \u0645\u0627\u0646\u0646\u062f cat"));
        rules2.add(new SearchPattern("g", ".*g.*", "go \u2192 /\u0261o\u028a/", "\u06af \u0645\u0627\u0646\u0646\u062f go"));
        // Any text containing an f matches. For "fish", both the word and its transcription
        // contain it.
        rules2.add(new SearchPattern("f", ".*f.*", "fish \u2192 /f\u026a\u0283/", "\u0641 \u0645\u0627\u0646\u0646\u062f fish"));
        rules2.add(new SearchPattern("v", ".*v.*", "voice \u2192 /v\u0254\u026as/", "\u0648 \u0645\u0627\u0646\u0646\u062f voice"));
        // Label and pattern use an escaped phonetic symbol. The pattern has no other
        // regular-expression metacharacters around it, so it reduces to a test for that one code
        // point.
        rules2.add(new SearchPattern("\u03b8", ".*\u03b8.*", "think \u2192 /\u03b8\u026a\u014bk/",
                "\u062b \u0646\u0648\u06a9 \u0632\u0628\u0627\u0646 \u0628\u06cc\u0646 \u062f\u0646\u062f\u0627\u0646 \u0647\u0627\u06cc \u062c\u0644\u0648 \u0645\u0627\u0646\u0646\u062f think"));
        rules2.add(new SearchPattern("\u00f0", ".*\u00f0.*", "this \u2192 /\u00f0\u026as/",
                "\u0630 \u0645\u0627\u0646\u0646\u062f this"));
        // Matches "see" and any other text containing an s, since nothing ties the pattern to a
        // word or position.
        rules2.add(new SearchPattern("s", ".*s.*", "see \u2192 /si\u02d0/", "\u0633 \u0645\u0627\u0646\u0646\u062f see"));
        rules2.add(new SearchPattern("z", ".*z.*", "zoo \u2192 /zu\u02d0/", "\u0632 \u0645\u0627\u0646\u0646\u062f zoo"));
        rules2.add(new SearchPattern("\u0283", ".*\u0283.*", "she \u2192 /\u0283i\u02d0/",
                "\u0634 \u0645\u0627\u0646\u0646\u062f she"));
        rules2.add(new SearchPattern("\u0292", ".*\u0292.*", "measure \u2192 /\u02c8m\u025b\u0292\u0259r/",
                "\u0698 \u0645\u0627\u0646\u0646\u062f measure"));
        // This two-symbol pattern needs t directly followed by the second symbol. Text it matches
        // also satisfies the single t entry and the entry for the second symbol, so one
        // transcription hits three entries.
        rules2.add(new SearchPattern("t\u0283", ".*t\u0283.*", "chat \u2192 /t\u0283\u00e6t/",
                "\u0686 \u0645\u0627\u0646\u0646\u062f chat"));
        // Same two-symbol structure as the previous entry, starting with d. Any match also
        // satisfies the single d entry.
        rules2.add(new SearchPattern("d\u0292", ".*d\u0292.*", "judge \u2192 /d\u0292\u028cd\u0292/",
                "\u062c \u0645\u0627\u0646\u0646\u062f judge"));
        rules2.add(new SearchPattern("h", ".*h.*", "hat \u2192 /h\u00e6t/", "\u0647 \u0645\u0627\u0646\u0646\u062f hat"));
        rules2.add(new SearchPattern("m", ".*m.*", "man \u2192 /m\u00e6n/", "\u0645 \u0645\u0627\u0646\u0646\u062f man"));
        // Tests only the plain letter n. The separate escaped nasal symbol below is a different
        // code point, so text containing only that symbol does not match here.
        rules2.add(new SearchPattern("n", ".*n.*", "no \u2192 /no\u028a/", "\u0646 \u0645\u0627\u0646\u0646\u062f no"));
        rules2.add(new SearchPattern("\u014b", ".*\u014b.*", "sing \u2192 /s\u026a\u014b/",
                "\u0646\u06af \u0645\u0627\u0646\u0646\u062f sing"));
        rules2.add(new SearchPattern("l", ".*l.*", "like \u2192 /la\u026ak/", "\u0644 \u0645\u0627\u0646\u0646\u062f like"));
        rules2.add(new SearchPattern("r", ".*r.*", "red \u2192 /r\u025bd/", "\u0631 \u0645\u0627\u0646\u0646\u062f red"));
        // The letter j appears in the example's transcription rather than its spelling, so this
        // entry targets phonetic text.
        rules2.add(new SearchPattern("j", ".*j.*", "yes \u2192 /j\u025bs/", "\u06cc \u0645\u0627\u0646\u0646\u062f yes"));
        rules2.add(new SearchPattern("w", ".*w.*", "wet \u2192 /w\u025bt/", "\u0648 \u0645\u0627\u0646\u0646\u062f wet"));
        // The example string mixes English with escaped text in parentheses. The pattern still
        // tests just the one escaped symbol.
        rules2.add(new SearchPattern("\u0294", ".*\u0294.*",
                "button (\u062f\u0631 \u0628\u0631\u062e\u06cc \u06af\u0648\u06cc\u0634\u200c\u0647\u0627) \u2192 /\u02c8b\u028c\u0294n/",
                "\u0648\u0642\u0641\u0647 \u062d\u0646\u062c\u0631\u0647 (glottal stop)"));
        // Vowels
        rules2.add(new SearchPattern("i\u02d0", ".*i\u02d0.*", "see \u2192 /si\u02d0/",
                "\u0627\u06cc \u06a9\u0634\u06cc\u062f\u0647 \u0645\u0627\u0646\u0646\u062f see"));
        // A single code point with no length mark. Text matching the two-point long vowel entries
        // that share this symbol also satisfies this one, whenever the symbol is the same.
        rules2.add(new SearchPattern("\u026a", ".*\u026a.*", "sit \u2192 /s\u026at/",
                "\u0627\u06cc \u06a9\u0648\u062a\u0627\u0647 \u0645\u0627\u0646\u0646\u062f sit"));
        rules2.add(new SearchPattern("\u025b", ".*\u025b.*", "bed \u2192 /b\u025bd/",
                "\u0627\u0650 \u0645\u0627\u0646\u0646\u062f bed"));
        rules2.add(new SearchPattern("\u00e6", ".*\u00e6.*", "cat \u2192 /k\u00e6t/",
                "\u0627\u064e \u0645\u0627\u0646\u0646\u062f cat"));
        // Two code points, a vowel symbol followed by a length mark. Text with the vowel but no
        // mark right after it does not match.
        rules2.add(new SearchPattern("\u0251\u02d0", ".*\u0251\u02d0.*", "father \u2192 /\u02c8f\u0251\u02d0\u00f0\u0259r/",
                "\u0622 \u06a9\u0634\u06cc\u062f\u0647 \u0645\u0627\u0646\u0646\u062f father"));
        rules2.add(new SearchPattern("\u0252", ".*\u0252.*", "not \u2192 /n\u0252t/",
                "\u0622 \u06a9\u0648\u062a\u0627\u0647 \u0645\u0627\u0646\u0646\u062f not (\u062f\u0631 RP)"));
        // Like the previous long-vowel entry, this needs the vowel symbol and the length mark to
        // sit next to each other.
        rules2.add(new SearchPattern("\u0254\u02d0", ".*\u0254\u02d0.*", "law \u2192 /l\u0254\u02d0/",
                "\u0627\u0648 \u06a9\u0634\u06cc\u062f\u0647 \u0645\u0627\u0646\u0646\u062f law"));
        rules2.add(new SearchPattern("\u028a", ".*\u028a.*", "book \u2192 /b\u028ak/",
                "\u0627\u0648 \u06a9\u0648\u062a\u0627\u0647 \u0645\u0627\u0646\u0646\u062f book"));
        // Here the plain letter u is followed by a length mark. A bare u with no mark after it
        // does not satisfy this pattern.
        rules2.add(new SearchPattern("u\u02d0", ".*u\u02d0.*", "blue \u2192 /blu\u02d0/",
                "\u0627\u0648 \u06a9\u0634\u06cc\u062f\u0647 \u0645\u0627\u0646\u0646\u062f blue"));
        rules2.add(new SearchPattern("\u028c", ".*\u028c.*", "cup \u2192 /k\u028cp/",
                "\u0622 \u06a9\u0648\u062a\u0627\u0647 \u0645\u0627\u0646\u0646\u062f cup"));
        // One escaped code point, so any transcription containing it matches, wherever it falls in
        // the text.
        rules2.add(new SearchPattern("\u0259", ".*\u0259.*", "about \u2192 /\u0259\u02c8ba\u028at/",
                "\u0635\u062f\u0627\u06cc \u062e\u0646\u062b\u06cc \u0645\u0627\u0646\u0646\u062f about"));
        // Vowel symbol plus length mark. Both code points must be adjacent for a match.
        rules2.add(new SearchPattern("\u025c\u02d0", ".*\u025c\u02d0.*", "nurse \u2192 /n\u025c\u02d0s/",
                "\u0635\u062f\u0627\u06cc \u06a9\u0634\u06cc\u062f\u0647 \u0645\u0627\u0646\u0646\u062f nurse"));
        // Diphthongs
        rules2.add(new SearchPattern("a\u026a", ".*a\u026a.*", "my \u2192 /ma\u026a/",
                "\u062a\u0631\u06a9\u06cc\u0628 \u0622\u06cc \u0645\u0627\u0646\u0646\u062f my"));
        // Any text matching this diphthong also matches the short-vowel entry for its second
        // symbol, since that symbol has an entry of its own above.
        rules2.add(new SearchPattern("a\u028a", ".*a\u028a.*", "now \u2192 /na\u028a/",
                "\u062a\u0631\u06a9\u06cc\u0628 \u0622\u0648 \u0645\u0627\u0646\u0646\u062f now"));
        // The second symbol here also has its own short-vowel entry, so a match here implies a
        // match there too.
        rules2.add(new SearchPattern("\u0254\u026a", ".*\u0254\u026a.*", "boy \u2192 /b\u0254\u026a/",
                "\u062a\u0631\u06a9\u06cc\u0628 \u0627\u0648\u06cc \u0645\u0627\u0646\u0646\u062f boy"));
        // Begins with the plain letter e, which has no entry of its own. Its second symbol does
        // have one, so every match also hits that short-vowel entry.
        rules2.add(new SearchPattern("e\u026a", ".*e\u026a.*", "say \u2192 /se\u026a/",
                "\u062a\u0631\u06a9\u06cc\u0628 \u0627\u06cc \u0645\u0627\u0646\u0646\u062f say"));
        // Begins with the plain letter o. Its second symbol repeats an earlier short-vowel entry,
        // so any match here also satisfies that one.
        rules2.add(new SearchPattern("o\u028a", ".*o\u028a.*", "go \u2192 /\u0261o\u028a/",
                "\u062a\u0631\u06a9\u06cc\u0628 \u0627\u0648 \u0645\u0627\u0646\u0646\u062f go"));
        // Consonants come first, then vowels, then diphthongs, in the order they were added; the
        // list is new on every call.
        return rules2;
    }

    /**
     * Returns a new raw List of spelling-to-sound entries, grouped as letter combinations, silent
     * letters, vowels and voiced sounds, then further patterns. Labels mix Latin letters, arrows
     * and escaped text. Most patterns are bounded by \b, and several entries share identical
     * pattern text, so one word can satisfy many entries.
     */
    public List spellingRules() {
        // A local list, so each call builds and returns an independent instance.
        List rules3 = new ArrayList();
        // ================== Common Spelling & Pronunciation Rules ==================
        // Special letter combinations
        rules3.add(new SearchPattern("tion \u2192 \u0635\u062f\u0627\u06cc /\u0283\u0259n/", "\\b\\w*tion\\b",
                "nation \u2192 /\u02c8ne\u026a\u0283\u0259n/",
                "\u067e\u0633\u0648\u0646\u062f tion \u0635\u062f\u0627\u06cc \u0634\u0646 \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u062f\u0631 \u06a9\u0644\u0645\u0627\u062a \u0686\u0646\u062f \u0647\u062c\u0627\u06cc\u06cc \u0628\u0647 \u06a9\u0627\u0631 \u0645\u06cc\u200c\u0631\u0648\u062f."));
        // Uses exactly the same pattern as the entry just before it, so every word ending in
        // "tion" hits both. Only the label, example and description tell them apart.
        rules3.add(new SearchPattern("t + ion \u2192 /t\u0283\u0259n/", "\\b\\w*tion\\b",
                "question \u2192 /\u02c8kw\u025bst\u0283\u0259n/",
                "\u062a\u0631\u06a9\u06cc\u0628 t \u0648 ion \u0635\u062f\u0627\u06cc \u0686\u0646 \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u062f\u0631 \u06a9\u0644\u0645\u0627\u062a \u0686\u0646\u062f \u0647\u062c\u0627\u06cc\u06cc \u0628\u0647 \u06a9\u0627\u0631 \u0645\u06cc\u200c\u0631\u0648\u062f."));
        // Traced on "whole": \w* takes nothing, "who" matches, then the trailing \w* takes "le"
        // before the boundary. "whom" and "somewhow"-style words containing "who" anywhere also
        // fit.
        rules3.add(new SearchPattern("wh \u0642\u0628\u0644 \u0627\u0632 o \u2192 \u0635\u062f\u0627\u06cc /h/",
                "\\b\\w*who\\w*\\b", "who, whole \u2192 /hu\u02d0/, /ho\u028al/",
                "wh \u0642\u0628\u0644 \u0627\u0632 o \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u0641\u0642\u0637 \u0647\u0640 \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 w \u0633\u0627\u06a9\u062a \u0627\u0633\u062a."));
        // Anchored to the word start, with no \w* before "gn", so "gnat" matches and "sign" does
        // not. A later entry in the silent-letter group carries the same pattern text.
        rules3.add(new SearchPattern("gn \u0627\u0628\u062a\u062f\u0627 \u2192 \u0635\u062f\u0627\u06cc /n/", "\\bgn\\w*\\b",
                "gnat \u2192 /n\u00e6t/",
                "g \u0642\u0628\u0644 \u0627\u0632 n \u062f\u0631 \u0627\u0628\u062a\u062f\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0633\u0627\u06a9\u062a \u0627\u0633\u062a \u0648 \u0641\u0642\u0637 n \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f."));
        // Traced on "castle": \w* takes "ca", then "stl", then \w* takes "e". "whistle" fits the
        // same way, with the leading \w* taking "whi".
        rules3.add(new SearchPattern("stl \u2192 \u0635\u062f\u0627\u06cc /sl/ \u06cc\u0627 /stl/", "\\b\\w*stl\\w*\\b",
                "whistle, castle \u2192 /\u02c8w\u026as\u0259l/, /\u02c8k\u00e6s\u0259l/",
                "stl \u06af\u0627\u0647\u06cc t \u0633\u0627\u06a9\u062a \u0627\u0633\u062a \u0648 \u0633\u0644 \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f (\u0645\u0627\u0646\u0646\u062f whistle)\u060c \u06af\u0627\u0647\u06cc \u0647\u0631 \u0633\u0647 \u062d\u0631\u0641 \u0634\u0646\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f (\u0644\u0647\u062c\u0647\u200c\u0645\u062d\u0648\u0631)."));
        // The three letters may sit anywhere in the word, so "three" and "throw" match, and
        // "bathroom" does too, since it contains t, h, r in a row.
        rules3.add(new SearchPattern("thr \u2192 \u0635\u062f\u0627\u06cc /\u03b8r/", "\\b\\w*thr\\w*\\b",
                "three \u2192 /\u03b8ri\u02d0/",
                "thr \u0635\u062f\u0627\u06cc \u062b\u0631 \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u06a9\u0647 \u062a\u0631\u06a9\u06cc\u0628\u06cc \u0627\u0632 th (\u0628\u06cc\u200c\u0635\u062f\u0627) \u0648 r \u0627\u0633\u062a."));
        // "new" and "few" match. "sewer" fits too, because the pair may appear anywhere inside the
        // word.
        rules3.add(new SearchPattern("ew \u2192 \u0635\u062f\u0627\u06cc /ju\u02d0/ \u06cc\u0627 /u\u02d0/", "\\b\\w*ew\\w*\\b",
                "new, few \u2192 /nju\u02d0/, /fju\u02d0/",
                "ew \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u0635\u062f\u0627\u06cc \u06cc\u0648 \u06cc\u0627 \u0627\u0648 \u0628\u0644\u0646\u062f \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0628\u0633\u062a\u0647 \u0628\u0647 \u0644\u0647\u062c\u0647 \u0648 \u06a9\u0644\u0645\u0647."));
        // "though", "thought" and "cough" all contain the four letters, so all three examples
        // satisfy the single pattern.
        rules3.add(new SearchPattern("ough \u2192 \u0686\u0646\u062f \u0635\u062f\u0627", "\\b\\w*ough\\w*\\b",
                "though, thought, cough \u2192 /\u00f0o\u028a/, /\u03b8\u0254\u02d0t/, /k\u0252f/",
                "ough \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u0635\u062f\u0627\u06cc o\u028a (\u0645\u0627\u0646\u0646\u062f though)\u060c \u0254\u02d0 (\u0645\u0627\u0646\u0646\u062f thought) \u06cc\u0627 f (\u0645\u0627\u0646\u0646\u062f cough) \u0628\u062f\u0647\u062f\u060c \u0628\u0633\u062a\u0647 \u0628\u0647 \u06a9\u0644\u0645\u0647."));
        // Any word with e directly before a matches: "eat", "bread", and also "idea", where the
        // pair ends the word.
        rules3.add(new SearchPattern("ea \u2192 \u0635\u062f\u0627\u06cc /i\u02d0/ \u06cc\u0627 /\u025b/", "\\b\\w*ea\\w*\\b",
                "eat, bread \u2192 /i\u02d0t/, /br\u025bd/",
                "ea \u06af\u0627\u0647\u06cc \u0635\u062f\u0627\u06cc \u0627\u06cc \u0628\u0644\u0646\u062f (\u0645\u0627\u0646\u0646\u062f eat) \u0648 \u06af\u0627\u0647\u06cc \u0627\u0650 \u06a9\u0648\u062a\u0627\u0647 (\u0645\u0627\u0646\u0646\u062f bread) \u0645\u06cc\u200c\u062f\u0647\u062f."));
        // "moon" and "book" both contain the doubled o. The trailing \w* takes whatever follows,
        // down to the word end.
        rules3.add(new SearchPattern("oo \u2192 \u0635\u062f\u0627\u06cc /u\u02d0/ \u06cc\u0627 /\u028a/", "\\b\\w*oo\\w*\\b",
                "moon, book \u2192 /mu\u02d0n/, /b\u028ak/",
                "oo \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u0635\u062f\u0627\u06cc \u0627\u0648 \u0628\u0644\u0646\u062f (\u0645\u0627\u0646\u0646\u062f moon) \u06cc\u0627 \u0627\u0648 \u06a9\u0648\u062a\u0627\u0647 (\u0645\u0627\u0646\u0646\u062f book) \u0628\u062f\u0647\u062f."));
        // "field" and "tie" both match. The pair may sit at the end of the word, as in "tie",
        // because \w* may be empty.
        rules3.add(new SearchPattern("ie \u2192 \u0635\u062f\u0627\u06cc /i\u02d0/ \u06cc\u0627 /a\u026a/", "\\b\\w*ie\\w*\\b",
                "field, tie \u2192 /fi\u02d0ld/, /ta\u026a/",
                "ie \u06af\u0627\u0647\u06cc \u0635\u062f\u0627\u06cc \u0627\u06cc \u0628\u0644\u0646\u062f (\u0645\u0627\u0646\u0646\u062f field) \u0648 \u06af\u0627\u0647\u06cc \u0622\u06cc (\u0645\u0627\u0646\u0646\u062f tie) \u0645\u06cc\u200c\u062f\u0647\u062f."));
        // "out" matches with the leading \w* empty. "soul" matches with it taking "s".
        rules3.add(new SearchPattern("ou \u2192 \u0635\u062f\u0627\u06cc /a\u028a/ \u06cc\u0627 /o\u028a/", "\\b\\w*ou\\w*\\b",
                "out, soul \u2192 /a\u028at/, /so\u028al/",
                "ou \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u0635\u062f\u0627\u06cc \u0622\u0648 (\u0645\u0627\u0646\u0646\u062f out) \u06cc\u0627 \u0627\u0648 \u0628\u0644\u0646\u062f (\u0645\u0627\u0646\u0646\u062f soul) \u0628\u062f\u0647\u062f\u060c \u0628\u0633\u062a\u0647 \u0628\u0647 \u06a9\u0644\u0645\u0647."));
        // "snow" and "cow" both end in the pair, and "towel" contains it in the middle; all three
        // match.
        rules3.add(new SearchPattern("ow \u2192 \u0635\u062f\u0627\u06cc /o\u028a/ \u06cc\u0627 /a\u028a/", "\\b\\w*ow\\w*\\b",
                "snow, cow \u2192 /sno\u028a/, /ka\u028a/",
                "ow \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u0635\u062f\u0627\u06cc \u0627\u0648 \u0628\u0644\u0646\u062f (\u0645\u0627\u0646\u0646\u062f snow) \u06cc\u0627 \u0622\u0648 (\u0645\u0627\u0646\u0646\u062f cow) \u0628\u062f\u0647\u062f\u060c \u0628\u0633\u062a\u0647 \u0628\u0647 \u06a9\u0644\u0645\u0647."));
        // Matches the pair anywhere in the word. "talk" also satisfies the later entry that wants
        // "lk" at the end, while "milky" matches only this one.
        rules3.add(new SearchPattern("lk \u2192 \u0635\u062f\u0627\u06cc /k/ \u06cc\u0627 /lk/", "\\b\\w*lk\\w*\\b",
                "talk, milk \u2192 /t\u0254\u02d0k/, /m\u026alk/",
                "l \u0642\u0628\u0644 \u0627\u0632 k \u062f\u0631 \u0628\u0639\u0636\u06cc \u06a9\u0644\u0645\u0627\u062a \u0633\u0627\u06a9\u062a \u0627\u0633\u062a (\u0645\u0627\u0646\u0646\u062f talk)\u060c \u0627\u0645\u0627 \u06af\u0627\u0647\u06cc \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f (\u0645\u0627\u0646\u0646\u062f milk)."));
        // "half" and "elf" both contain l followed by f, so the one pattern covers both
        // pronunciations given in the description.
        rules3.add(new SearchPattern("lf \u2192 \u0635\u062f\u0627\u06cc /f/ \u06cc\u0627 /lf/", "\\b\\w*lf\\w*\\b",
                "half, elf \u2192 /h\u00e6f/, /\u025blf/",
                "l \u0642\u0628\u0644 \u0627\u0632 f \u062f\u0631 \u0628\u0639\u0636\u06cc \u06a9\u0644\u0645\u0627\u062a \u0633\u0627\u06a9\u062a \u0627\u0633\u062a (\u0645\u0627\u0646\u0646\u062f half)\u060c \u0627\u0645\u0627 \u06af\u0627\u0647\u06cc \u0647\u0631 \u062f\u0648 \u062d\u0631\u0641 \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f (\u0645\u0627\u0646\u0646\u062f elf)."));
        // "calm" and "film" both match. The pair may appear anywhere before the word end.
        rules3.add(new SearchPattern("lm \u2192 \u0635\u062f\u0627\u06cc /m/ \u06cc\u0627 /lm/", "\\b\\w*lm\\w*\\b",
                "calm, film \u2192 /k\u0251\u02d0m/, /f\u026alm/",
                "l \u0642\u0628\u0644 \u0627\u0632 m \u062f\u0631 \u0628\u0639\u0636\u06cc \u06a9\u0644\u0645\u0627\u062a \u0633\u0627\u06a9\u062a \u0627\u0633\u062a (\u0645\u0627\u0646\u0646\u062f calm)\u060c \u0627\u0645\u0627 \u06af\u0627\u0647\u06cc \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f (\u0645\u0627\u0646\u0646\u062f film)."));
        // Any word containing "si" matches, including "vision", "mission", "sit" and "basic".
        rules3.add(new SearchPattern("si \u2192 \u0635\u062f\u0627\u06cc /\u0292/ \u06cc\u0627 /\u0283/", "\\b\\w*si\\w*\\b",
                "vision, mission \u2192 /\u02c8v\u026a\u0292\u0259n/, /\u02c8m\u026a\u0283\u0259n/",
                "si \u06af\u0627\u0647\u06cc \u0635\u062f\u0627\u06cc \u0698 (\u0645\u0627\u0646\u0646\u062f vision) \u0648 \u06af\u0627\u0647\u06cc \u0634 (\u0645\u0627\u0646\u0646\u062f mission) \u0645\u06cc\u200c\u062f\u0647\u062f."));
        // Requires "ue" at the end of the word. "vague" and "unique" end in those letters too, so
        // they hit this entry and the gue or que entries further down.
        rules3.add(new SearchPattern("ue \u0622\u062e\u0631 \u2192 \u0635\u062f\u0627\u06cc /u\u02d0/ \u06cc\u0627 \u0633\u06a9\u0648\u062a",
                "\\b\\w*ue\\b", "blue, tongue \u2192 /blu\u02d0/, /t\u028c\u014b/",
                "ue \u062f\u0631 \u0627\u0646\u062a\u0647\u0627\u06cc \u06a9\u0644\u0645\u0647 \u06af\u0627\u0647\u06cc \u0635\u062f\u0627\u06cc \u0627\u0648 \u0628\u0644\u0646\u062f \u0645\u06cc\u200c\u062f\u0647\u062f (\u0645\u0627\u0646\u0646\u062f blue) \u0648 \u06af\u0627\u0647\u06cc \u0633\u0627\u06a9\u062a \u0627\u0633\u062a (\u0645\u0627\u0646\u0646\u062f tongue)."));
        // "build" and "fruit" both contain the pair, and either example satisfies the pattern.
        rules3.add(new SearchPattern("ui \u2192 \u0635\u062f\u0627\u06cc /\u026a/ \u06cc\u0627 /u\u02d0/", "\\b\\w*ui\\w*\\b",
                "build, fruit \u2192 /b\u026ald/, /fru\u02d0t/",
                "ui \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u0635\u062f\u0627\u06cc \u0627\u0650 \u06a9\u0648\u062a\u0627\u0647 (\u0645\u0627\u0646\u0646\u062f build) \u06cc\u0627 \u0627\u0648 \u0628\u0644\u0646\u062f (\u0645\u0627\u0646\u0646\u062f fruit) \u0628\u062f\u0647\u062f\u060c \u0628\u0633\u062a\u0647 \u0628\u0647 \u06a9\u0644\u0645\u0647."));
        // "people" and "leopard" both contain e directly before o, so both match.
        rules3.add(new SearchPattern("eo \u2192 \u0635\u062f\u0627\u06cc /i\u02d0/ \u06cc\u0627 /\u025b/", "\\b\\w*eo\\w*\\b",
                "people, leopard \u2192 /\u02c8pi\u02d0p\u0259l/, /\u02c8l\u025bp\u0259rd/",
                "eo \u06af\u0627\u0647\u06cc \u0635\u062f\u0627\u06cc \u0627\u06cc \u0628\u0644\u0646\u062f (\u0645\u0627\u0646\u0646\u062f people) \u0648 \u06af\u0627\u0647\u06cc \u0627\u0650 \u06a9\u0648\u062a\u0627\u0647 (\u0645\u0627\u0646\u0646\u062f leopard) \u0645\u06cc\u200c\u062f\u0647\u062f."));
        // Silent letters
        rules3.add(new SearchPattern("g + n \u0622\u062e\u0631 \u06a9\u0644\u0645\u0647 \u2192 /n/", "\\b\\w*gn\\b",
                "sign \u2192 /sa\u026an/",
                "g \u0642\u0628\u0644 \u0627\u0632 n \u062f\u0631 \u0627\u0646\u062a\u0647\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0633\u0627\u06a9\u062a \u0627\u0633\u062a \u0648 \u0641\u0642\u0637 n \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f."));
        // This pattern spans two words. On "did you", \w* takes "di", then d, \s+ takes the space,
        // y, then \w* takes "ou". "and yet" fits the same way.
        rules3.add(new SearchPattern("d + y \u2192 \u0635\u062f\u0627\u06cc /d\u0292/", "\\b\\w*d\\s+y\\w*\\b",
                "did you \u2192 didja (/\u02c8d\u026ad\u0292\u0259/)",
                "\u0648\u0642\u062a\u06cc d \u0622\u062e\u0631 \u06cc\u06a9 \u06a9\u0644\u0645\u0647 \u0648 y \u0627\u0648\u0644 \u06a9\u0644\u0645\u0647 \u0628\u0639\u062f\u06cc \u0628\u0627\u0634\u062f\u060c \u062f\u0631 \u0645\u06a9\u0627\u0644\u0645\u0627\u062a \u0633\u0631\u06cc\u0639 \u0635\u062f\u0627\u06cc \u062c \u062a\u0648\u0644\u06cc\u062f \u0645\u06cc\u200c\u0634\u0648\u062f."));
        // On "got you", \w* takes "go", then t, one space, y and "ou". Since \s+ accepts several
        // spaces, tabs or a line break, "got   you" matches too.
        rules3.add(new SearchPattern("t + y \u2192 \u0635\u062f\u0627\u06cc /t\u0283/", "\\b\\w*t\\s+y\\w*\\b",
                "got you \u2192 gotcha (/\u02c8\u0261\u0251\u02d0t\u0283\u0259/)",
                "\u062a\u0631\u06a9\u06cc\u0628 t \u0648 y \u0628\u06cc\u0646 \u062f\u0648 \u06a9\u0644\u0645\u0647 \u062f\u0631 \u06af\u0641\u062a\u0627\u0631 \u0645\u062d\u0627\u0648\u0631\u0647\u200c\u0627\u06cc \u0635\u062f\u0627\u06cc \u0686 \u0627\u06cc\u062c\u0627\u062f \u0645\u06cc\u200c\u06a9\u0646\u062f."));
        // Any word containing "th" matches, so "think", "this", "with" and "other" all satisfy it.
        rules3.add(new SearchPattern("th \u2192 \u0635\u062f\u0627\u06cc /\u03b8/ \u06cc\u0627 /\u00f0/", "\\b\\w*th\\w*\\b",
                "think, this \u2192 /\u03b8\u026a\u014bk/, /\u00f0\u026as/",
                "th \u062f\u0631 \u06a9\u0644\u0645\u0627\u062a \u0628\u06cc\u200c\u0635\u062f\u0627 (\u0645\u0627\u0646\u0646\u062f think) \u0635\u062f\u0627\u06cc \u03b8 \u0648 \u062f\u0631 \u06a9\u0644\u0645\u0627\u062a \u0635\u062f\u0627\u062f\u0627\u0631 (\u0645\u0627\u0646\u0646\u062f this) \u0635\u062f\u0627\u06cc \u00f0 \u062a\u0648\u0644\u06cc\u062f \u0645\u06cc\u200c\u06a9\u0646\u062f."));
        // Any word containing "ch" matches, so "chair", "machine" and "school" all fit. Every word
        // caught by the tch and chl entries also matches here.
        rules3.add(new SearchPattern("ch \u2192 \u0635\u062f\u0627\u06cc /t\u0283/", "\\b\\w*ch\\w*\\b",
                "chair \u2192 /t\u0283\u025b\u0259r/",
                "\u062a\u0631\u06a9\u06cc\u0628 ch \u0647\u0645\u06cc\u0634\u0647 \u0635\u062f\u0627\u06cc \u0686 \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0686\u0647 \u062f\u0631 \u06cc\u06a9 \u06a9\u0644\u0645\u0647 \u0628\u0627\u0634\u062f \u0648 \u0686\u0647 \u0628\u06cc\u0646 \u06a9\u0644\u0645\u0627\u062a."));
        // Any word containing "sh" matches. Every word caught by the later shi entry also
        // satisfies this one.
        rules3.add(new SearchPattern("sh \u2192 \u0635\u062f\u0627\u06cc /\u0283/", "\\b\\w*sh\\w*\\b",
                "shoe \u2192 /\u0283u\u02d0/",
                "sh \u0635\u062f\u0627\u06cc \u0634 \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u062f\u0631 \u06cc\u06a9 \u06a9\u0644\u0645\u0647 \u06cc\u0627 \u0639\u0628\u0627\u0631\u0627\u062a \u062e\u0627\u0635 \u0628\u0647 \u06a9\u0627\u0631 \u0645\u06cc\u200c\u0631\u0648\u062f."));
        // "phone" matches with \w* empty. "graph" fits too, since the pair may come last.
        rules3.add(new SearchPattern("ph \u2192 \u0635\u062f\u0627\u06cc /f/", "\\b\\w*ph\\w*\\b",
                "phone \u2192 /fo\u028an/",
                "ph \u0647\u0645\u06cc\u0634\u0647 \u0635\u062f\u0627\u06cc \u0641 \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0645\u0627\u0646\u0646\u062f \u06a9\u0644\u0645\u0627\u062a \u06cc\u0648\u0646\u0627\u0646\u06cc\u200c\u062a\u0628\u0627\u0631."));
        // Requires "gh" to close the word. On "laugh": \w* takes "lau", then "gh", then the end
        // boundary.
        rules3.add(new SearchPattern("gh \u2192 \u0633\u06a9\u0648\u062a \u06cc\u0627 /f/", "\\b\\w*gh\\b",
                "night, laugh \u2192 /na\u026at/, /l\u00e6f/",
                "gh \u062f\u0631 \u0627\u0646\u062a\u0647\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u0633\u0627\u06a9\u062a \u0627\u0633\u062a (\u0645\u0627\u0646\u0646\u062f night)\u060c \u0627\u0645\u0627 \u06af\u0627\u0647\u06cc \u0635\u062f\u0627\u06cc \u0641 \u0645\u06cc\u200c\u062f\u0647\u062f (\u0645\u0627\u0646\u0646\u062f laugh)."));
        // No \w* before "kn", so the pair must open the word. "knife" matches; "acknowledge" does
        // not, and is covered by the middle-of-word kn entry.
        rules3.add(new SearchPattern("kn \u2192 \u0633\u06a9\u0648\u062a k", "\\bkn\\w*\\b",
                "knife \u2192 /na\u026af/",
                "k \u0642\u0628\u0644 \u0627\u0632 n \u062f\u0631 \u0627\u0628\u062a\u062f\u0627\u06cc \u06a9\u0644\u0645\u0647 \u062a\u0644\u0641\u0638 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f."));
        // Needs "wr" at the word start: "write" matches, "awry" does not, and the latter is
        // handled by the middle-of-word wr entry.
        rules3.add(new SearchPattern("wr \u2192 \u0633\u06a9\u0648\u062a w", "\\bwr\\w*\\b",
                "write \u2192 /ra\u026at/",
                "w \u0642\u0628\u0644 \u0627\u0632 r \u062f\u0631 \u0627\u0628\u062a\u062f\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0633\u0627\u06a9\u062a \u0627\u0633\u062a."));
        // Identical pattern text to the leading gn entry in the first group, so "gnome" satisfies
        // both entries.
        rules3.add(new SearchPattern("gn \u2192 \u0633\u06a9\u0648\u062a g", "\\bgn\\w*\\b",
                "gnome \u2192 /no\u028am/",
                "g \u0642\u0628\u0644 \u0627\u0632 n \u062f\u0631 \u0627\u0628\u062a\u062f\u0627\u06cc \u06a9\u0644\u0645\u0647 \u062a\u0644\u0641\u0638 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f."));
        // Needs "mb" at the end. "comb" matches; "amber" does not, because "er" follows, and it
        // matches the middle-of-word mb entry instead.
        rules3.add(new SearchPattern("mb \u2192 \u0633\u06a9\u0648\u062a b", "\\b\\w*mb\\b",
                "comb \u2192 /ko\u028am/",
                "b \u0628\u0639\u062f \u0627\u0632 m \u062f\u0631 \u0627\u0646\u062a\u0647\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0633\u0627\u06a9\u062a \u0627\u0633\u062a."));
        // Needs "ng" to close the word, so "sing" matches and "singer" does not. "sing" also
        // satisfies the later n plus g or k entry.
        rules3.add(new SearchPattern("ng \u2192 \u0635\u062f\u0627\u06cc /\u014b/", "\\b\\w*ng\\b",
                "sing \u2192 /s\u026a\u014b/",
                "ng \u062f\u0631 \u0627\u0646\u062a\u0647\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0635\u062f\u0627\u06cc \u0646\u06af (\u06cc\u06a9 \u0635\u062f\u0627\u06cc \u0628\u06cc\u0646\u06cc) \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0628\u062f\u0648\u0646 \u062a\u0644\u0641\u0638 \u062c\u062f\u0627\u06af\u0627\u0646\u0647 \u06af."));
        // Vowels and voiced sounds
        rules3.add(new SearchPattern("c + e/i/y \u2192 \u0635\u062f\u0627\u06cc /s/", "\\b\\w*c[eiy]\\w*\\b",
                "city, cake \u2192 /\u02c8s\u026ati/, /ke\u026ak/",
                "c \u0642\u0628\u0644 \u0627\u0632 e\u060c i \u06cc\u0627 y \u0635\u062f\u0627\u06cc \u0633 \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u062f\u0631 \u063a\u06cc\u0631 \u0627\u06cc\u0646 \u0635\u0648\u0631\u062a \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u0635\u062f\u0627\u06cc \u06a9 (\u0645\u0627\u0646\u0646\u062f cake) \u062f\u0627\u0631\u062f."));
        // Traced on "giant": \w* empty, g, then i from the class, then \w* takes "ant". "go" fails
        // because o is not in the class; the description names that as the contrasting case.
        rules3.add(new SearchPattern("g + e/i/y \u2192 \u0635\u062f\u0627\u06cc /d\u0292/", "\\b\\w*g[eiy]\\w*\\b",
                "giant, go \u2192 /\u02c8d\u0292a\u026a\u0259nt/, /\u0261o\u028a/",
                "g \u0642\u0628\u0644 \u0627\u0632 e\u060c i \u06cc\u0627 y \u0635\u062f\u0627\u06cc \u062c \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u062f\u0631 \u063a\u06cc\u0631 \u0627\u06cc\u0646 \u0635\u0648\u0631\u062a \u0635\u062f\u0627\u06cc \u06af (\u0645\u0627\u0646\u0646\u062f go) \u062f\u0627\u0631\u062f."));
        // Traced on "bird": \w* takes "b", i, r; the lookahead sees d, not a vowel, so it passes,
        // and \w* takes "d". "car" passes with the lookahead at the word end. "cure" fails: its
        // only vowel before r is u, and e follows r.
        rules3.add(new SearchPattern("r \u0628\u0639\u062f \u0627\u0632 \u062d\u0631\u0641 \u0635\u062f\u0627\u062f\u0627\u0631",
                "\\b\\w*[aeiou]r(?![aeiou])\\w*\\b", "car, bird \u2192 /k\u0251\u02d0r/, /b\u025c\u02d0rd/",
                "r \u0628\u0639\u062f \u0627\u0632 \u0635\u062f\u0627\u062f\u0627\u0631 \u062f\u0631 \u0644\u0647\u062c\u0647 \u0628\u0631\u06cc\u062a\u06cc\u0634 \u0633\u0627\u06a9\u062a \u0627\u0633\u062a\u060c \u0627\u0645\u0627 \u062f\u0631 \u0644\u0647\u062c\u0647 \u0622\u0645\u0631\u06cc\u06a9\u0627\u06cc\u06cc \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u0635\u062f\u0627 \u0631\u0627 \u06a9\u0634\u06cc\u062f\u0647\u200c\u062a\u0631 \u0645\u06cc\u200c\u06a9\u0646\u062f."));
        // Traced on "rose": \w* takes "r", o, s, e, then the boundary. The class holds only five
        // lowercase vowels, so a vowel letter outside it does not count.
        rules3.add(new SearchPattern("s \u0628\u06cc\u0646 \u062f\u0648 \u0635\u062f\u0627\u062f\u0627\u0631 \u2192 /z/",
                "\\b\\w*[aeiou]s[aeiou]\\w*\\b", "rose, easy \u2192 /ro\u028az/, /\u02c8i\u02d0zi/",
                "\u0648\u0642\u062a\u06cc s \u0628\u06cc\u0646 \u062f\u0648 \u062d\u0631\u0641 \u0635\u062f\u0627\u062f\u0627\u0631 \u0628\u0627\u0634\u062f\u060c \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u0635\u062f\u0627\u06cc \u0632 \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0646\u0647 \u0633."));
        // Same pattern text as the ed suffix entry in the affix catalogue. "worked", "played" and
        // "wanted" all end in "ed" and match.
        rules3.add(new SearchPattern("ed \u2192 /t/, /d/ \u06cc\u0627 /\u026ad/", "\\b\\w*ed\\b",
                "worked, played, wanted \u2192 /w\u025c\u02d0rkt/, /ple\u026ad/, /\u02c8w\u0252nt\u026ad/",
                "ed \u062f\u0631 \u0627\u0646\u062a\u0647\u0627\u06cc \u0641\u0639\u0644\u200c\u0647\u0627 \u0628\u0639\u062f \u0627\u0632 \u062d\u0631\u0648\u0641 \u0628\u06cc\u200c\u0635\u062f\u0627 (\u062c\u0632 d, t) \u0635\u062f\u0627\u06cc t\u060c \u0628\u0639\u062f \u0627\u0632 \u0635\u062f\u0627\u062f\u0627\u0631\u0647\u0627 \u0648 d \u0635\u062f\u0627\u06cc d \u0648 \u0628\u0639\u062f \u0627\u0632 t \u06cc\u0627 d \u0635\u062f\u0627\u06cc \u026ad \u0645\u06cc\u200c\u062f\u0647\u062f."));
        // "bank" matches through n followed by k, and "sing" through n followed by g. "sing" also
        // fits the ng-at-end entry.
        rules3.add(new SearchPattern("n \u0642\u0628\u0644 \u0627\u0632 g \u06cc\u0627 k \u2192 /\u014b/", "\\b\\w*n[gk]\\w*\\b",
                "sing, bank \u2192 /s\u026a\u014b/, /b\u00e6\u014bk/",
                "n \u0642\u0628\u0644 \u0627\u0632 g \u06cc\u0627 k \u0635\u062f\u0627\u06cc \u0646\u06af (\u0628\u06cc\u0646\u06cc) \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0628\u062f\u0648\u0646 \u062a\u0644\u0641\u0638 \u062c\u062f\u0627\u06af\u0627\u0646\u0647 \u0646."));
        // Any word containing the doubled s matches, wherever it falls: "miss", "lesson",
        // "assist".
        rules3.add(new SearchPattern("ss \u2192 \u0635\u062f\u0627\u06cc /s/", "\\b\\w*ss\\w*\\b",
                "miss \u2192 /m\u026as/",
                "ss \u0647\u0645\u06cc\u0634\u0647 \u0635\u062f\u0627\u06cc \u0633 \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u0628\u0647 \u0632 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f."));
        // Any word containing x matches, so "box" and "exam" both fit. "exam" also fits the
        // leading ex entry below.
        rules3.add(new SearchPattern("x \u2192 \u0635\u062f\u0627\u06cc /ks/ \u06cc\u0627 /\u0261z/", "\\b\\w*x\\w*\\b",
                "box, exam \u2192 /b\u0252ks/, /\u026a\u0261\u02c8z\u00e6m/",
                "x \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u0635\u062f\u0627\u06cc \u0627\u06a9\u0633 \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0627\u0645\u0627 \u0642\u0628\u0644 \u0627\u0632 \u0635\u062f\u0627\u062f\u0627\u0631 \u06af\u0627\u0647\u06cc \u0627\u06af\u0632 \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f."));
        // Needs v as the last word character before the boundary; any letter after the v removes
        // that boundary and the match fails.
        rules3.add(new SearchPattern("v \u0622\u062e\u0631 \u06a9\u0644\u0645\u0647 \u2192 /v/", "\\b\\w*v\\b",
                "love \u2192 /l\u028cv/",
                "v \u062f\u0631 \u0627\u0646\u062a\u0647\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0647\u0645\u06cc\u0634\u0647 \u0635\u062f\u0627\u06cc \u0648 \u0646\u0631\u0645 (\u0645\u0627\u0646\u0646\u062f \u0648\u0627\u0648 \u0641\u0627\u0631\u0633\u06cc) \u0645\u06cc\u200c\u062f\u0647\u062f."));
        // Traced on "buzz": \w* takes "buz", then z, then the end boundary. The same word also
        // fits the zz entry.
        rules3.add(new SearchPattern("z \u0622\u062e\u0631 \u06a9\u0644\u0645\u0647 \u2192 /z/", "\\b\\w*z\\b",
                "buzz \u2192 /b\u028cz/",
                "z \u062f\u0631 \u0627\u0646\u062a\u0647\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0635\u062f\u0627\u06cc \u0632 \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u0628\u0647 \u0633 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f."));
        // Advanced patterns
        rules3.add(new SearchPattern("dg \u2192 \u0635\u062f\u0627\u06cc /d\u0292/", "\\b\\w*dg\\w*\\b",
                "judge \u2192 /d\u0292\u028cd\u0292/",
                "\u062a\u0631\u06a9\u06cc\u0628 dg \u0635\u062f\u0627\u06cc \u062c \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0645\u0627\u0646\u0646\u062f \u06a9\u0644\u0645\u0627\u062a\u06cc \u06a9\u0647 \u062f\u0631 \u0648\u0633\u0637 \u0622\u0646\u200c\u0647\u0627 \u0627\u06cc\u0646 \u062a\u0631\u06a9\u06cc\u0628 \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f."));
        // Any word containing "ck" matches, such as "back", "rocket" and "duck".
        rules3.add(new SearchPattern("ck \u2192 \u0635\u062f\u0627\u06cc /k/", "\\b\\w*ck\\w*\\b",
                "back \u2192 /b\u00e6k/",
                "ck \u0647\u0645\u06cc\u0634\u0647 \u0635\u062f\u0627\u06cc \u06a9 \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u0628\u0639\u062f \u0627\u0632 \u0635\u062f\u0627\u062f\u0627\u0631 \u06a9\u0648\u062a\u0627\u0647 \u0628\u0647 \u06a9\u0627\u0631 \u0645\u06cc\u200c\u0631\u0648\u062f."));
        // "rain" matches with \w* taking "r". "said" contains the pair too and fits.
        rules3.add(new SearchPattern("ai \u2192 \u0635\u062f\u0627\u06cc /e\u026a/", "\\b\\w*ai\\w*\\b",
                "rain \u2192 /re\u026an/",
                "ai \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u0635\u062f\u0627\u06cc \u0627\u06cc \u06a9\u0634\u06cc\u062f\u0647 \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0645\u0627\u0646\u0646\u062f \u0635\u062f\u0627\u062f\u0627\u0631 \u0628\u0644\u0646\u062f."));
        // Traced on "better": \w* takes "b", e, "tt", e, then \w* takes "r". "butter" follows the
        // same path with u as the first vowel.
        rules3.add(new SearchPattern("tt \u2192 \u0635\u062f\u0627\u06cc /d/", "\\b\\w*[aeiou]tt[aeiou]\\w*\\b",
                "better, butter \u2192 /\u02c8b\u025bd\u0259r/, /\u02c8b\u028cd\u0259r/",
                "\u062f\u0631 \u0644\u0647\u062c\u0647 \u0622\u0645\u0631\u06cc\u06a9\u0627\u06cc\u06cc\u060c tt \u0628\u06cc\u0646 \u062f\u0648 \u0635\u062f\u0627\u062f\u0627\u0631 \u062f\u0631 \u06af\u0641\u062a\u0627\u0631 \u0633\u0631\u06cc\u0639 \u0635\u062f\u0627\u06cc \u062f \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0645\u0627\u0646\u0646\u062f \u06cc\u06a9 t \u0646\u0631\u0645\u200c\u062a\u0631."));
        // Any word containing the doubled p matches, for example "apple" and "happy".
        rules3.add(new SearchPattern("pp \u2192 \u0635\u062f\u0627\u06cc /p/ \u0642\u0648\u06cc", "\\b\\w*pp\\w*\\b",
                "apple \u2192 /\u02c8\u00e6p\u0259l/",
                "pp \u0635\u062f\u0627\u06cc \u067e \u0642\u0648\u06cc \u0648 \u0648\u0627\u0636\u062d \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u0628\u0647 \u0635\u062f\u0627\u06cc \u062f\u06cc\u06af\u0631\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f."));
        // Needs the doubled l at the end, so "hill" matches and "hilly" does not.
        rules3.add(new SearchPattern("ll \u2192 \u0635\u062f\u0627\u06cc /l/ \u06a9\u0634\u06cc\u062f\u0647", "\\b\\w*ll\\b",
                "hill \u2192 /h\u026al/",
                "ll \u062f\u0631 \u0627\u0646\u062a\u0647\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0635\u062f\u0627\u06cc \u0644 \u0631\u0627 \u06a9\u0645\u06cc \u06a9\u0634\u06cc\u062f\u0647\u200c\u062a\u0631 \u0648 \u0648\u0627\u0636\u062d\u200c\u062a\u0631 \u0645\u06cc\u200c\u06a9\u0646\u062f \u0648 \u0633\u0627\u06a9\u062a \u0646\u06cc\u0633\u062a."));
        // Any word with the doubled r matches, including "carry" and "mirror".
        rules3.add(new SearchPattern("rr \u2192 \u0635\u062f\u0627\u06cc /r/ \u0642\u0648\u06cc", "\\b\\w*rr\\w*\\b",
                "carry \u2192 /\u02c8k\u00e6ri/",
                "rr \u0635\u062f\u0627\u06cc \u0631 \u0642\u0648\u06cc\u200c\u062a\u0631\u06cc \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0628\u0647\u200c\u062e\u0635\u0648\u0635 \u062f\u0631 \u0644\u0647\u062c\u0647 \u0622\u0645\u0631\u06cc\u06a9\u0627\u06cc\u06cc \u06a9\u0647 r \u0647\u0645\u06cc\u0634\u0647 \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f."));
        // Any word with the doubled f matches, anywhere in the word: "off", "coffee".
        rules3.add(new SearchPattern("ff \u2192 \u0635\u062f\u0627\u06cc /f/ \u0642\u0648\u06cc", "\\b\\w*ff\\w*\\b",
                "off \u2192 /\u0252f/",
                "ff \u0635\u062f\u0627\u06cc \u0641 \u0645\u062d\u06a9\u0645 \u0648 \u0648\u0627\u0636\u062d \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u062f\u0631 \u0627\u0646\u062a\u0647\u0627\u06cc \u06a9\u0644\u0645\u0647 \u06cc\u0627 \u0628\u06cc\u0646 \u0635\u062f\u0627\u062f\u0627\u0631\u0647\u0627 \u0628\u0647 \u06a9\u0627\u0631 \u0645\u06cc\u200c\u0631\u0648\u062f."));
        // "boil" matches with \w* taking "b". "coin" and "point" fit as well.
        rules3.add(new SearchPattern("oi \u2192 \u0635\u062f\u0627\u06cc /\u0254\u026a/", "\\b\\w*oi\\w*\\b",
                "boil \u2192 /b\u0254\u026al/",
                "oi \u0635\u062f\u0627\u06cc \u0627\u0648\u06cc \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u06a9\u0647 \u06cc\u06a9 \u062a\u0631\u06a9\u06cc\u0628 \u0635\u062f\u0627\u062f\u0627\u0631 \u0628\u0644\u0646\u062f \u0627\u0633\u062a."));
        // "cause" matches with \w* taking "c". "because" also contains the pair.
        rules3.add(new SearchPattern("au \u2192 \u0635\u062f\u0627\u06cc /\u0254\u02d0/", "\\b\\w*au\\w*\\b",
                "cause \u2192 /k\u0254\u02d0z/",
                "au \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u0635\u062f\u0627\u06cc \u0627\u0648 \u06a9\u0634\u06cc\u062f\u0647 \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0645\u0627\u0646\u0646\u062f \u0635\u062f\u0627\u062f\u0627\u0631 \u0628\u0644\u0646\u062f \u062f\u0631 \u0644\u0647\u062c\u0647\u200c\u0647\u0627\u06cc \u0628\u0631\u06cc\u062a\u06cc\u0634 \u06cc\u0627 \u0622\u0645\u0631\u06cc\u06a9\u0627\u06cc\u06cc."));
        // Traced on "see": \w* takes "s", then "ee", then \w* takes nothing before the boundary.
        rules3.add(new SearchPattern("ee \u2192 \u0635\u062f\u0627\u06cc /i\u02d0/", "\\b\\w*ee\\w*\\b",
                "see \u2192 /si\u02d0/",
                "ee \u0647\u0645\u06cc\u0634\u0647 \u0635\u062f\u0627\u06cc \u0627\u06cc \u0628\u0644\u0646\u062f \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u062f\u0631 \u0627\u06a9\u062b\u0631 \u06a9\u0644\u0645\u0627\u062a \u0628\u062f\u0648\u0646 \u0627\u0633\u062a\u062b\u0646\u0627 \u0627\u0633\u062a."));
        // Needs "ay" at the word end, so "play" matches and "player" does not.
        rules3.add(new SearchPattern("ay \u2192 \u0635\u062f\u0627\u06cc /e\u026a/", "\\b\\w*ay\\b",
                "play \u2192 /ple\u026a/",
                "ay \u0635\u062f\u0627\u06cc \u0627\u06cc \u06a9\u0634\u06cc\u062f\u0647 \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u062f\u0631 \u0627\u0646\u062a\u0647\u0627\u06cc \u06a9\u0644\u0645\u0647 \u06cc\u0627 \u0642\u0628\u0644 \u0627\u0632 \u062d\u0631\u0641 \u0628\u06cc\u200c\u0635\u062f\u0627 \u0628\u0647 \u06a9\u0627\u0631 \u0645\u06cc\u200c\u0631\u0648\u062f."));
        // Needs "st" at the word end: "list" matches, "listen" does not.
        rules3.add(new SearchPattern("st \u0622\u062e\u0631 \u06a9\u0644\u0645\u0647 \u2192 /st/", "\\b\\w*st\\b",
                "list \u2192 /l\u026ast/",
                "st \u062f\u0631 \u0627\u0646\u062a\u0647\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0635\u062f\u0627\u06cc \u0633\u062a \u0648\u0627\u0636\u062d \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u0633\u0627\u06a9\u062a \u06cc\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f."));
        // Needs "nd" at the word end. "hand" matches; "handle" does not.
        rules3.add(new SearchPattern("nd \u0622\u062e\u0631 \u06a9\u0644\u0645\u0647 \u2192 /nd/", "\\b\\w*nd\\b",
                "hand \u2192 /h\u00e6nd/",
                "nd \u062f\u0631 \u0627\u0646\u062a\u0647\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0635\u062f\u0627\u06cc \u0646\u062f \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u0647\u0631 \u062f\u0648 \u062d\u0631\u0641 \u0628\u0647 \u0637\u0648\u0631 \u06a9\u0627\u0645\u0644 \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f."));
        // Needs "gh" at the word start, so "ghost" matches and "laugh" does not; the earlier gh
        // entry covers the word-final case.
        rules3.add(new SearchPattern("gh \u0627\u0628\u062a\u062f\u0627 \u2192 \u0635\u062f\u0627\u06cc /\u0261/", "\\bgh\\w*\\b",
                "ghost \u2192 /\u0261o\u028ast/",
                "gh \u062f\u0631 \u0627\u0628\u062a\u062f\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0635\u062f\u0627\u06cc \u06af \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0628\u0631\u062e\u0644\u0627\u0641 \u0645\u0648\u0627\u0631\u062f\u06cc \u06a9\u0647 \u0633\u0627\u06a9\u062a \u0627\u0633\u062a \u06cc\u0627 \u0635\u062f\u0627\u06cc \u0641 \u0645\u06cc\u200c\u062f\u0647\u062f."));
        // "watch" matches with \w* taking "wa". Every match here also contains "ch" and so
        // satisfies that entry.
        rules3.add(new SearchPattern("tch \u2192 \u0635\u062f\u0627\u06cc /t\u0283/", "\\b\\w*tch\\w*\\b",
                "watch \u2192 /w\u0252t\u0283/",
                "tch \u0647\u0645\u06cc\u0634\u0647 \u0635\u062f\u0627\u06cc \u0686 \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u0628\u0639\u062f \u0627\u0632 \u0635\u062f\u0627\u062f\u0627\u0631 \u06a9\u0648\u062a\u0627\u0647 \u0628\u0647 \u06a9\u0627\u0631 \u0645\u06cc\u200c\u0631\u0648\u062f."));
        // Any word containing "sch" matches, such as "schedule" and "school". Both also fit the ch
        // entry.
        rules3.add(new SearchPattern("sch \u2192 \u0635\u062f\u0627\u06cc /sk/", "\\b\\w*sch\\w*\\b",
                "schedule \u2192 /\u02c8\u0283edju\u02d0l/, /\u02c8sked\u0292\u028al/",
                "sch \u062f\u0631 \u0628\u06cc\u0631\u06cc\u062a\u06cc\u0634 \u0635\u062f\u0627\u06cc \u0634 \u0648 \u062f\u0631 \u0627\u0645\u0631\u06cc\u06a9\u0646 \u0635\u062f\u0627\u06cc \u0633\u06a9 \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u062f\u0631 \u06a9\u0644\u0645\u0627\u062a \u0628\u0627 \u0631\u06cc\u0634\u0647 \u0622\u0644\u0645\u0627\u0646\u06cc \u06cc\u0627 \u0642\u062f\u06cc\u0645\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f."));
        // Needs "ps" at the word start, so "psychology" matches and "lapse" does not.
        rules3.add(new SearchPattern("ps \u2192 \u0633\u06a9\u0648\u062a p", "\\bps\\w*\\b",
                "psychology \u2192 /sa\u026a\u02c8k\u0252l\u0259d\u0292i/",
                "p \u0642\u0628\u0644 \u0627\u0632 s \u062f\u0631 \u0627\u0628\u062a\u062f\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0633\u0627\u06a9\u062a \u0627\u0633\u062a \u0648 \u0641\u0642\u0637 s \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f."));
        // Needs "pt" at the word start. "pterodactyl" matches; "apt" does not.
        rules3.add(new SearchPattern("pt \u2192 \u0633\u06a9\u0648\u062a p", "\\bpt\\w*\\b",
                "pterodactyl \u2192 /\u02cct\u025br\u0259\u02c8d\u00e6kt\u026al/",
                "p \u0642\u0628\u0644 \u0627\u0632 t \u062f\u0631 \u0627\u0628\u062a\u062f\u0627\u06cc \u0628\u0639\u0636\u06cc \u06a9\u0644\u0645\u0627\u062a \u0633\u0627\u06a9\u062a \u0627\u0633\u062a\u060c \u0645\u0627\u0646\u0646\u062f \u06a9\u0644\u0645\u0627\u062a \u0628\u0627 \u0631\u06cc\u0634\u0647 \u06cc\u0648\u0646\u0627\u0646\u06cc."));
        // Needs "mn" at the word start, so "mnemonic" matches and "autumn" does not.
        rules3.add(new SearchPattern("mn \u2192 \u0633\u06a9\u0648\u062a m", "\\bmn\\w*\\b",
                "mnemonic \u2192 /n\u026a\u02c8m\u0252n\u026ak/",
                "m \u0642\u0628\u0644 \u0627\u0632 n \u062f\u0631 \u0627\u0628\u062a\u062f\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0633\u0627\u06a9\u062a \u0627\u0633\u062a \u0648 \u0641\u0642\u0637 n \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f."));
        // Any word containing "bt" matches, such as "debt" and "doubt".
        rules3.add(new SearchPattern("bt \u2192 \u0633\u06a9\u0648\u062a b", "\\b\\w*bt\\w*\\b",
                "debt \u2192 /d\u025bt/",
                "b \u0642\u0628\u0644 \u0627\u0632 t \u062f\u0631 \u0628\u0639\u0636\u06cc \u06a9\u0644\u0645\u0627\u062a \u0633\u0627\u06a9\u062a \u0627\u0633\u062a\u060c \u0645\u0627\u0646\u0646\u062f \u06a9\u0644\u0645\u0627\u062a \u0642\u062f\u06cc\u0645\u06cc \u06cc\u0627 \u0628\u0627 \u0631\u06cc\u0634\u0647 \u0644\u0627\u062a\u06cc\u0646."));
        // "science" matches through s, c, i and "scene" through s, c, e. Every match here also has
        // c before e, i or y, so it satisfies the c entry too.
        rules3.add(new SearchPattern("sc \u0642\u0628\u0644 e/i/y \u2192 /s/", "\\b\\w*sc[eiy]\\w*\\b",
                "scene, science \u2192 /si\u02d0n/, /\u02c8sa\u026a\u0259ns/",
                "sc \u0642\u0628\u0644 \u0627\u0632 e\u060c i \u06cc\u0627 y \u0635\u062f\u0627\u06cc \u0633 \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0646\u0647 \u0633\u06a9."));
        // Any word containing "sw" matches, so "sweet" and "answer" both fit.
        rules3.add(new SearchPattern("sw \u2192 \u0635\u062f\u0627\u06cc /sw/", "\\b\\w*sw\\w*\\b",
                "sweet \u2192 /swi\u02d0t/",
                "sw \u0635\u062f\u0627\u06cc \u0633\u0648 \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u06a9\u0647 \u062a\u0631\u06a9\u06cc\u0628\u06cc \u0627\u0632 s \u0648 w \u0646\u0631\u0645 \u0627\u0633\u062a."));
        // Any word containing "tw" matches: "twice", "between".
        rules3.add(new SearchPattern("tw \u2192 \u0635\u062f\u0627\u06cc /tw/", "\\b\\w*tw\\w*\\b",
                "twice \u2192 /twa\u026as/",
                "tw \u0635\u062f\u0627\u06cc \u062a\u0648 \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 t \u0648 w \u0628\u0627 \u0647\u0645 \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f."));
        // "rhythm" matches with \w* empty. The pair may also appear mid-word, as in "diarrhea".
        rules3.add(new SearchPattern("rh \u2192 \u0635\u062f\u0627\u06cc /r/", "\\b\\w*rh\\w*\\b",
                "rhythm \u2192 /\u02c8r\u026a\u00f0\u0259m/",
                "r \u0642\u0628\u0644 \u0627\u0632 h \u0641\u0642\u0637 \u0631 \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 h \u0633\u0627\u06a9\u062a \u0627\u0633\u062a\u060c \u0645\u0627\u0646\u0646\u062f \u06a9\u0644\u0645\u0627\u062a \u0628\u0627 \u0631\u06cc\u0634\u0647 \u06cc\u0648\u0646\u0627\u0646\u06cc."));
        // Needs "ex" at the word start, so "exit" and "exam" match. These words also fit the ex
        // prefix entry in the affix catalogue.
        rules3.add(new SearchPattern("ex \u0627\u0628\u062a\u062f\u0627 \u2192 \u0635\u062f\u0627\u06cc /\u025bks/ \u06cc\u0627 /\u026a\u0261z/",
                "\\bex\\w*\\b", "exit, exam \u2192 /\u02c8\u025bks\u026at/, /\u026a\u0261\u02c8z\u00e6m/",
                "ex \u062f\u0631 \u0627\u0628\u062a\u062f\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u0627\u06a9\u0633 \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f\u060c \u0627\u0645\u0627 \u0642\u0628\u0644 \u0627\u0632 \u0635\u062f\u0627\u062f\u0627\u0631 \u06af\u0627\u0647\u06cc \u0627\u06af\u0632 \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f."));
        // Any word containing "dj" matches, for example "adjust".
        rules3.add(new SearchPattern("dj \u2192 \u0635\u062f\u0627\u06cc /d\u0292/", "\\b\\w*dj\\w*\\b",
                "adjust \u2192 /\u0259\u02c8d\u0292\u028cst/",
                "dj \u0635\u062f\u0627\u06cc \u062c \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0645\u0627\u0646\u0646\u062f \u062a\u0631\u06a9\u06cc\u0628 d \u0648 j \u06a9\u0647 \u0628\u0647 \u0647\u0645 \u0645\u06cc\u200c\u067e\u06cc\u0648\u0646\u062f\u0646\u062f."));
        // Needs "gue" at the word end. "vague" matches and also satisfies the ue entry.
        rules3.add(new SearchPattern("gue \u0622\u062e\u0631 \u2192 \u0635\u062f\u0627\u06cc /\u0261/", "\\b\\w*gue\\b",
                "vague \u2192 /ve\u026a\u0261/",
                "gue \u062f\u0631 \u0627\u0646\u062a\u0647\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0635\u062f\u0627\u06cc \u06af \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 ue \u0633\u0627\u06a9\u062a \u0627\u0633\u062a\u060c \u0645\u0627\u0646\u0646\u062f \u06a9\u0644\u0645\u0627\u062a \u0628\u0627 \u0631\u06cc\u0634\u0647 \u0641\u0631\u0627\u0646\u0633\u0648\u06cc."));
        // Needs "que" at the word end. "unique" matches and also satisfies the ue entry.
        rules3.add(new SearchPattern("que \u0622\u062e\u0631 \u2192 \u0635\u062f\u0627\u06cc /k/", "\\b\\w*que\\b",
                "unique \u2192 /ju\u02d0\u02c8ni\u02d0k/",
                "que \u062f\u0631 \u0627\u0646\u062a\u0647\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0635\u062f\u0627\u06cc \u06a9 \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 ue \u0633\u0627\u06a9\u062a \u0627\u0633\u062a\u060c \u0645\u0627\u0646\u0646\u062f \u06a9\u0644\u0645\u0627\u062a \u0628\u0627 \u0631\u06cc\u0634\u0647 \u0641\u0631\u0627\u0646\u0633\u0648\u06cc."));
        // Any word with the doubled z matches. "buzz" also fits the z-at-end entry.
        rules3.add(new SearchPattern("zz \u2192 \u0635\u062f\u0627\u06cc /z/ \u0642\u0648\u06cc", "\\b\\w*zz\\w*\\b",
                "buzz \u2192 /b\u028cz/",
                "zz \u0635\u062f\u0627\u06cc \u0632 \u0642\u0648\u06cc \u0648 \u0648\u0627\u0636\u062d \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u0628\u0647 \u0633 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f."));
        // Any word with the doubled n matches, such as "funny" and "dinner".
        rules3.add(new SearchPattern("nn \u2192 \u0635\u062f\u0627\u06cc /n/ \u06a9\u0634\u06cc\u062f\u0647", "\\b\\w*nn\\w*\\b",
                "funny \u2192 /\u02c8f\u028cni/",
                "nn \u0635\u062f\u0627\u06cc \u0646 \u0631\u0627 \u06a9\u0645\u06cc \u06a9\u0634\u06cc\u062f\u0647\u200c\u062a\u0631 \u0648 \u0645\u062d\u06a9\u0645\u200c\u062a\u0631 \u0645\u06cc\u200c\u06a9\u0646\u062f."));
        // Any word with the doubled m matches, such as "summer".
        rules3.add(new SearchPattern("mm \u2192 \u0635\u062f\u0627\u06cc /m/ \u06a9\u0634\u06cc\u062f\u0647", "\\b\\w*mm\\w*\\b",
                "summer \u2192 /\u02c8s\u028cm\u0259r/",
                "mm \u0635\u062f\u0627\u06cc \u0645 \u0631\u0627 \u0642\u0648\u06cc\u200c\u062a\u0631 \u0648 \u06a9\u0634\u06cc\u062f\u0647\u200c\u062a\u0631 \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u06a9\u0646\u062f."));
        // Needs "pn" at the word start. "pneumonia" matches; "hypnosis" does not.
        rules3.add(new SearchPattern("pn \u2192 \u0635\u062f\u0627\u06cc /n/", "\\bpn\\w*\\b",
                "pneumonia \u2192 /nju\u02d0\u02c8mo\u028ani\u0259/",
                "p \u0642\u0628\u0644 \u0627\u0632 n \u062f\u0631 \u0627\u0628\u062a\u062f\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0633\u0627\u06a9\u062a \u0627\u0633\u062a\u060c \u0645\u0627\u0646\u0646\u062f \u06a9\u0644\u0645\u0627\u062a \u0628\u0627 \u0631\u06cc\u0634\u0647 \u06cc\u0648\u0646\u0627\u0646\u06cc."));
        // Any word containing "shi" matches, such as "ship" and "fashion". All of them also fit
        // the sh entry.
        rules3.add(new SearchPattern("sh + i \u2192 \u0635\u062f\u0627\u06cc /\u0283/", "\\b\\w*shi\\w*\\b",
                "ship \u2192 /\u0283\u026ap/",
                "sh \u0642\u0628\u0644 \u0627\u0632 i \u0647\u0645\u06cc\u0634\u0647 \u0635\u062f\u0627\u06cc \u0634 \u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f."));
        // The lookahead (?=on) checks that "on" follows "ci" without consuming it, so the trailing
        // \w* then reads "on" itself. Traced on "suspicion": \w* takes "suspi", then "ci", the
        // lookahead sees "on", and \w* takes "on".
        rules3.add(new SearchPattern("ci \u0642\u0628\u0644 on \u2192 \u0635\u062f\u0627\u06cc /\u0283/", "\\b\\w*ci(?=on)\\w*\\b",
                "special \u2192 /\u02c8sp\u025b\u0283\u0259l/",
                "ci \u0642\u0628\u0644 \u0627\u0632 on \u06cc\u0627 \u062d\u0631\u0648\u0641 \u0645\u0634\u0627\u0628\u0647 \u0635\u062f\u0627\u06cc \u0634 \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0645\u0627\u0646\u0646\u062f \u06a9\u0644\u0645\u0627\u062a \u062e\u0627\u0635."));
        // Any word containing "thw" matches, such as "thwart". It also fits the th entry.
        rules3.add(new SearchPattern("thw \u2192 \u0635\u062f\u0627\u06cc /\u03b8w/", "\\b\\w*thw\\w*\\b",
                "thwart \u2192 /\u03b8w\u0254\u02d0rt/",
                "thw \u0635\u062f\u0627\u06cc \u062b\u0648 \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u06a9\u0647 \u062a\u0631\u06a9\u06cc\u0628\u06cc \u0627\u0632 th \u0628\u06cc\u200c\u0635\u062f\u0627 \u0648 w \u0646\u0631\u0645 \u0627\u0633\u062a."));
        // Any word containing "chl" matches, such as "chlorine". It also fits the ch entry.
        rules3.add(new SearchPattern("chl \u2192 \u0635\u062f\u0627\u06cc /kl/", "\\b\\w*chl\\w*\\b",
                "chlorine \u2192 /\u02c8kl\u0254\u02d0ri\u02d0n/",
                "chl \u0635\u062f\u0627\u06cc \u06a9\u0644 \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u062f\u0631 \u06a9\u0644\u0645\u0627\u062a \u0639\u0644\u0645\u06cc \u06cc\u0627 \u0628\u0627 \u0631\u06cc\u0634\u0647 \u06cc\u0648\u0646\u0627\u0646\u06cc\u060c \u0648 h \u0633\u0627\u06a9\u062a \u0627\u0633\u062a."));
        // Needs a lowercase letter on each side of "gn". Traced on "signal": \w* takes nothing,
        // [a-z] takes "i" after s... more exactly \w* takes "s", [a-z] takes "i", then "gn", [a-z]
        // takes "a", \w* takes "l". "sign" and "gnome" fail, each lacking a letter on one side.
        // Uppercase letters are outside [a-z].
        rules3.add(new SearchPattern("gn \u0648\u0633\u0637 \u06a9\u0644\u0645\u0647 \u2192 \u0635\u062f\u0627\u06cc /\u0261n/",
                "\\b\\w*[a-z]gn[a-z]\\w*\\b", "signal \u2192 /\u02c8s\u026a\u0261n\u0259l/",
                "gn \u062f\u0631 \u0648\u0633\u0637 \u06a9\u0644\u0645\u0647 \u0647\u0631 \u062f\u0648 \u062d\u0631\u0641 \u06af \u0648 \u0646 \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f\u060c \u0628\u0631\u062e\u0644\u0627\u0641 \u0627\u0628\u062a\u062f\u0627 \u06cc\u0627 \u0627\u0646\u062a\u0647\u0627 \u06a9\u0647 g \u0633\u0627\u06a9\u062a \u0627\u0633\u062a."));
        // Traced on "acknowledge": \w* takes "a", [a-z] takes "c", then "kn", [a-z] takes "o", and
        // \w* takes the rest. "knife" fails, having no letter before "kn".
        rules3.add(new SearchPattern("kn \u0648\u0633\u0637 \u06a9\u0644\u0645\u0647 \u2192 \u0635\u062f\u0627\u06cc /kn/",
                "\\b\\w*[a-z]kn[a-z]\\w*\\b", "acknowledge \u2192 /\u0259k\u02c8n\u0252l\u026ad\u0292/",
                "kn \u062f\u0631 \u0648\u0633\u0637 \u06a9\u0644\u0645\u0647 \u0647\u0631 \u062f\u0648 \u062d\u0631\u0641 \u06a9 \u0648 \u0646 \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f\u060c \u0628\u0631\u062e\u0644\u0627\u0641 \u0627\u0628\u062a\u062f\u0627 \u06a9\u0647 k \u0633\u0627\u06a9\u062a \u0627\u0633\u062a."));
        // Traced on "awry": \w* empty, [a-z] takes "a", then "wr", [a-z] takes "y". "write" fails,
        // because nothing precedes "wr".
        rules3.add(new SearchPattern("wr \u0648\u0633\u0637 \u06a9\u0644\u0645\u0647 \u2192 \u0635\u062f\u0627\u06cc /r/",
                "\\b\\w*[a-z]wr[a-z]\\w*\\b", "awry \u2192 /\u0259\u02c8ra\u026a/",
                "wr \u062f\u0631 \u0648\u0633\u0637 \u06a9\u0644\u0645\u0647 \u0641\u0642\u0637 \u0631 \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 w \u0633\u0627\u06a9\u062a \u0627\u0633\u062a\u060c \u0645\u0634\u0627\u0628\u0647 \u0627\u0628\u062a\u062f\u0627\u06cc \u06a9\u0644\u0645\u0647."));
        // Traced on "amber": [a-z] takes "a", then "mb", [a-z] takes "e", \w* takes "r". "comb"
        // fails, because nothing follows "mb".
        rules3.add(new SearchPattern("mb \u0648\u0633\u0637 \u06a9\u0644\u0645\u0647 \u2192 \u0635\u062f\u0627\u06cc /mb/",
                "\\b\\w*[a-z]mb[a-z]\\w*\\b", "amber \u2192 /\u02c8\u00e6mb\u0259r/",
                "mb \u062f\u0631 \u0648\u0633\u0637 \u06a9\u0644\u0645\u0647 \u0647\u0631 \u062f\u0648 \u062d\u0631\u0641 \u0645 \u0648 \u0628 \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f\u060c \u0628\u0631\u062e\u0644\u0627\u0641 \u0627\u0646\u062a\u0647\u0627 \u06a9\u0647 b \u0633\u0627\u06a9\u062a \u0627\u0633\u062a."));
        // Any word containing "tu" matches, such as "nature" and "study".
        rules3.add(new SearchPattern("t \u0642\u0628\u0644 \u0627\u0632 u \u2192 \u0635\u062f\u0627\u06cc /t\u0283/",
                "\\b\\w*tu\\w*\\b", "nature \u2192 /\u02c8ne\u026at\u0283\u0259r/",
                "t \u0642\u0628\u0644 \u0627\u0632 u \u062f\u0631 \u0628\u0639\u0636\u06cc \u06a9\u0644\u0645\u0627\u062a \u0635\u062f\u0627\u06cc \u0686 \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0628\u0647\u200c\u062e\u0635\u0648\u0635 \u062f\u0631 \u06a9\u0644\u0645\u0627\u062a \u0628\u0627 \u0631\u06cc\u0634\u0647 \u0644\u0627\u062a\u06cc\u0646."));
        // Any word containing "du" matches, such as "educate" and "duck".
        rules3.add(new SearchPattern("d \u0642\u0628\u0644 \u0627\u0632 u \u2192 \u0635\u062f\u0627\u06cc /d\u0292/",
                "\\b\\w*du\\w*\\b", "educate \u2192 /\u02c8\u025bd\u0292uke\u026at/",
                "d \u0642\u0628\u0644 \u0627\u0632 u \u062f\u0631 \u0628\u0631\u062e\u06cc \u06a9\u0644\u0645\u0627\u062a \u0635\u062f\u0627\u06cc \u062c \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0645\u0627\u0646\u0646\u062f \u06a9\u0644\u0645\u0627\u062a \u0628\u0627 \u067e\u0633\u0648\u0646\u062f \u06cc\u0627 \u0631\u06cc\u0634\u0647 \u062e\u0627\u0635."));
        // Any word containing "ld" matches: "cold", "world", "golden".
        rules3.add(new SearchPattern("ld \u2192 \u0635\u062f\u0627\u06cc /ld/ \u06cc\u0627 /d/", "\\b\\w*ld\\w*\\b",
                "cold, world \u2192 /ko\u028ald/, /w\u025c\u02d0rld/",
                "ld \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u0644\u062f \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f (\u0645\u0627\u0646\u0646\u062f cold)\u060c \u0627\u0645\u0627 \u062f\u0631 \u0628\u0639\u0636\u06cc \u06a9\u0644\u0645\u0627\u062a l \u06a9\u0645\u200c\u0631\u0646\u06af \u0627\u0633\u062a (\u0645\u0627\u0646\u0646\u062f world)."));
        // Needs "lk" at the word end. "chalk" matches here and also fits the earlier lk-anywhere
        // entry.
        rules3.add(new SearchPattern("lk \u0622\u062e\u0631 \u2192 \u0635\u062f\u0627\u06cc /k/", "\\b\\w*lk\\b",
                "chalk \u2192 /t\u0283\u0254\u02d0k/",
                "lk \u062f\u0631 \u0627\u0646\u062a\u0647\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0645\u0639\u0645\u0648\u0644\u0627\u064b l \u0633\u0627\u06a9\u062a \u0627\u0633\u062a \u0648 \u0641\u0642\u0637 \u06a9 \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f."));
        // Any word containing "ght" matches, such as "light" and "bought". All of them also
        // contain "gh".
        rules3.add(new SearchPattern("ght \u2192 \u0633\u06a9\u0648\u062a \u06cc\u0627 /t/", "\\b\\w*ght\\w*\\b",
                "light, bought \u2192 /la\u026at/, /b\u0254\u02d0t/",
                "ght \u0645\u0639\u0645\u0648\u0644\u0627\u064b \u063a \u0648 h \u0633\u0627\u06a9\u062a \u0647\u0633\u062a\u0646\u062f \u0648 \u0641\u0642\u0637 t \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f\u060c \u0645\u0627\u0646\u0646\u062f \u06a9\u0644\u0645\u0627\u062a \u0642\u062f\u06cc\u0645\u06cc \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc."));
        // Any word containing "dge" matches, such as "bridge". The entry for d before ge has the
        // same pattern text, so both fit every such word.
        rules3.add(new SearchPattern("dge \u2192 \u0635\u062f\u0627\u06cc /d\u0292/", "\\b\\w*dge\\w*\\b",
                "bridge \u2192 /br\u026ad\u0292/",
                "dge \u0635\u062f\u0627\u06cc \u062c \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0628\u0627 d \u0648 g \u06a9\u0647 \u0628\u0647 \u062c \u0627\u062f\u063a\u0627\u0645 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f \u0648 e \u06a9\u0645\u200c\u0631\u0646\u06af \u06cc\u0627 \u0633\u0627\u06a9\u062a \u0627\u0633\u062a."));
        // Any word containing "xc" matches, such as "excellent". Each also satisfies the x entry.
        rules3.add(new SearchPattern("xc \u2192 \u0635\u062f\u0627\u06cc /ks/", "\\b\\w*xc\\w*\\b",
                "excellent \u2192 /\u02c8\u025bks\u0259l\u0259nt/",
                "xc \u0635\u062f\u0627\u06cc \u06a9\u0633 \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0628\u0627 x \u06a9\u0647 \u0628\u0647 ks \u062a\u0628\u062f\u06cc\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 c \u06a9\u0645\u200c\u0631\u0646\u06af \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f."));
        // Same pattern text as the ing entry in the affix catalogue, so "running" satisfies both.
        rules3.add(new SearchPattern("ing \u2192 \u062d\u0630\u0641 g \u062f\u0631 \u062a\u0644\u0641\u0638", "\\b\\w*ing\\b",
                "running \u2192 /\u02c8r\u028cn\u026an/",
                "\u062f\u0631 \u06a9\u0644\u0645\u0627\u062a\u06cc \u06a9\u0647 \u0627\u0646\u062a\u0647\u0627\u06cc \u0622\u0646\u200c\u0647\u0627 ing \u062f\u0627\u0631\u062f\u060c \u0628\u0647\u062a\u0631 \u0627\u0633\u062a \u0647\u0646\u06af\u0627\u0645 \u062a\u0644\u0641\u0638 g \u0622\u0646 \u0631\u0627 \u062a\u0644\u0641\u0638 \u0646\u06a9\u0646\u06cc\u0645."));
        // Traced on "water": \w* takes "w", a, t, e, then \w* takes "r". "city" fails, because y
        // after t is outside the vowel class.
        rules3.add(new SearchPattern("t \u2192 \u0635\u062f\u0627\u06cc /d/ \u0628\u06cc\u0646 \u062f\u0648 \u0635\u062f\u0627\u062f\u0627\u0631",
                "\\b\\w*[aeiou]t[aeiou]\\w*\\b", "water \u2192 /\u02c8w\u0254\u02d0d\u0259r/",
                "\u062f\u0631 \u0644\u0647\u062c\u0647 \u0627\u0645\u0631\u06cc\u06a9\u0646 \u0647\u0646\u06af\u0627\u0645\u06cc \u06a9\u0647 t \u0628\u06cc\u0646 \u062f\u0648 \u062d\u0631\u0641 \u0635\u062f\u0627\u062f\u0627\u0631 \u0642\u0631\u0627\u0631 \u0628\u06af\u06cc\u0631\u062f\u060c \u06af\u0627\u0647\u06cc \u0635\u062f\u0627\u06cc d \u0645\u06cc\u200c\u062f\u0647\u062f."));
        // Identical pattern text to the dge entry above, so "judge" and "bridge" hit both entries.
        rules3.add(new SearchPattern("d \u2192 \u062d\u0630\u0641 \u062a\u0644\u0641\u0638 \u0642\u0628\u0644 \u0627\u0632 ge",
                "\\b\\w*dge\\w*\\b", "judge \u2192 /d\u0292\u028cd\u0292/",
                "\u0627\u06af\u0631 \u0628\u0639\u062f \u0627\u0632 d \u062a\u0631\u06a9\u06cc\u0628 ge \u0628\u06cc\u0627\u06cc\u062f\u060c d \u062a\u0644\u0641\u0638 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f."));
        // \w+ needs at least one character before "ti". Traced on "initiate": \w+ takes "ini",
        // then "ti", then a from the class, then \w* takes "te". "nation" fits the same way.
        // "tiara" fails, with nothing before its "ti".
        rules3.add(new SearchPattern("t + i \u2192 /\u0283/", "\\b\\w+ti[aeo]\\w*\\b",
                "initiate \u2192 /\u026a\u02c8n\u026a\u0283\u026ae\u026at/",
                "\u0648\u0642\u062a\u06cc ti \u062f\u0631 \u0627\u0648\u0627\u062e\u0631 \u06a9\u0644\u0645\u0647 \u0642\u0628\u0644 \u0627\u0632 \u06cc\u06a9 \u062d\u0631\u0641 \u0635\u062f\u0627\u062f\u0627\u0631 (vowel) \u0648\u0627\u0642\u0639 \u0634\u0648\u062f \u0648 \u0631\u06cc\u0634\u0647 \u0644\u0627\u062a\u06cc\u0646 \u06cc\u0627 \u0645\u0630\u0647\u0628\u06cc \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u062f."));
        // Traced on "usual": \w* empty, u from the first class, "su"... more exactly u, s, u from
        // the second class... the class before s takes "u", then "su" needs s then u: \w* empty,
        // [aeiou] takes u, "su" matches s, u, [aeiou] takes a, \w* takes "l".
        rules3.add(new SearchPattern("su \u2192 /\u0292/", "\\b\\w*[aeiou]su[aeiou]\\w*\\b",
                "usual \u2192 /\u02c8ju\u02d0\u0292.u.\u0259l/",
                "\u0648\u0642\u062a\u06cc \u062a\u0631\u06a9\u06cc\u0628 su \u0628\u06cc\u0646 \u062f\u0648 \u0648\u0627\u06a9\u0647 (\u062d\u0631\u0641 \u0635\u062f\u0627\u062f\u0627\u0631) \u0648\u0627\u0642\u0639 \u0634\u0648\u062f\u060c \u06af\u0627\u0647\u06cc \u0628\u0647 \u0635\u0648\u0631\u062a /\u0292/ \u062a\u0644\u0641\u0638 \u0645\u06cc\u200c\u0634\u0648\u062f."));
        // Entries come back in the order they were added, from the letter-combination group to the
        // further patterns; a new list is built on each call.
        return rules3;
    }
}
