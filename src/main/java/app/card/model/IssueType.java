/*
 * Four card issue kinds are stored as the codes "1" to "4". validate turns any unknown code into
 * the MEANING code, and getText turns a code into a localized label through the Android string
 * resources.
 */
package app.card.model;

import android.content.Context;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.List;

public enum IssueType {
    MEANING("1"),
    SPEAKING("2"),
    WRITING("3"),
    LISTENING("4"),;

    /**
     * Static fields of an enum are initialized after its constants, so MEANING.value is already
     * "1" here.
     */
    public static final String DEFAULT = MEANING.value;
    public final String value;
    IssueType(String value) {
        this.value = value;
    }

    public static int size(){
        return values().length;
    }

    public static List<String> getAllIfNull(List<String>list){
        return list == null? getList():list;
    }

    public static List<String> getList(){
        List<String> list = new ArrayList<>();
        IssueType[] array = IssueType.values();
        for(IssueType element:array){
            list.add(element.value);
        }
        return list;
    }


    /**
     * Builds a fresh code list on each call; a null or unknown type, such as "7", comes back as
     * "1".
     */
    public static String validate(String type){
        if(!IssueType.getList().contains(type)){
            type = IssueType.DEFAULT;
        }
        return type;
    }


    /**
     * cardIssue must not be null, because equals is called on it; any unmatched code gets the same
     * card_issue_reading label as MEANING.
     */
    public static String getText(Context context, String cardIssue) {
        if(cardIssue.equals(MEANING.value))
            return context.getString(R.string.card_issue_reading);
        if(cardIssue.equals(SPEAKING.value))
            return context.getString(R.string.card_issue_speaking);
        if(cardIssue.equals(WRITING.value))
            return context.getString(R.string.card_issue_writing);
        if(cardIssue.equals(LISTENING.value))
            return context.getString(R.string.card_issue_listening);
        return context.getString(R.string.card_issue_reading);
    }
}
