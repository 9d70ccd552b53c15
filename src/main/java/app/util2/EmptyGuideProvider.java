/*
 * Builds the content for empty-state screens: each getter returns a fresh raw ArrayList of
 * android.util.Pair, with a drawable resource id as first and a string resolved from the given
 * context as second. Every entry in every list uses the same ic_box icon, so screens differ only
 * in their text and in how many entries they show. The strings are looked up at call time, so they
 * follow the context's current locale. The class holds no state, so one instance can serve any
 * number of screens.
 */
package app.util2;

import android.content.Context;
import android.util.Pair;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers read each Pair's first as a mipmap resource id and its second as display text; the list
 * order is the order the entries were added.
 */
public class EmptyGuideProvider {

    /**
     * No fields to set; instances exist only so callers can call the getters.
     */
    public EmptyGuideProvider() {
    }

    /**
     * Four entries, in the resource order g5_1 to g5_4; a new list is built on each call, so
     * callers may change it freely.
     */
    public List getG5Guides(Context context) {
        List guides = new ArrayList();
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_g5_1)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_g5_2)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_g5_3)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_g5_4)));
        return guides;
    }

    /**
     * A one-entry list. The rank, word and user getters below follow the same pattern, with one or
     * two entries each.
     */
    public List getGlobalGuide(Context context) {
        List guides = new ArrayList();
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_global)));
        return guides;
    }

    public List getRankGuide(Context context) {
        List guides = new ArrayList();
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_rank_1)));
        return guides;
    }

    public List getRelizeWordGuide(Context context) {
        List guides = new ArrayList();
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_relize_word)));
        return guides;
    }

    /**
     * Three entries, book_1 to book_3, in that order.
     */
    public List getBookGuides(Context context) {
        List guides = new ArrayList();
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_book_1)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_book_2)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_book_3)));
        return guides;
    }

    /**
     * Group and group inbox each give four entries, numbered 1 to 4 in list order.
     */
    public List getGroupGuides(Context context) {
        List guides = new ArrayList();
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_group_1)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_group_2)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_group_3)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_group_4)));
        return guides;
    }

    public List getGroupInboxGuides(Context context) {
        List guides = new ArrayList();
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_group_inbox_1)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_group_inbox_2)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_group_inbox_3)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_group_inbox_4)));
        return guides;
    }

    /**
     * Four entries, leitner_1 to leitner_4, built fresh on each call.
     */
    public List getLeitnerGuides(Context context) {
        List guides = new ArrayList();
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_leitner_1)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_leitner_2)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_leitner_3)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_leitner_4)));
        return guides;
    }

    public List getUserGuides(Context context) {
        List guides = new ArrayList();
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_user_1)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_user_2)));
        return guides;
    }

    /**
     * Friend and visual each give three entries, numbered 1 to 3 in list order.
     */
    public List getFriendGuides(Context context) {
        List guides = new ArrayList();
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_friend_1)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_friend_2)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_friend_3)));
        return guides;
    }

    public List getVisualGuides(Context context) {
        List guides = new ArrayList();
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_visual_1)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_visual_2)));
        guides.add(new Pair(R.mipmap.ic_box, context.getString(R.string.empty_guide_visual_3)));
        return guides;
    }
}
