/*
 * Eight parts of speech are stored as lowercase codes, with "noun" as the default. validate turns
 * raw input into one of these codes, and fromType turns a code into its localized label from the
 * Android string resources. Both accept any letter case: validate lowercases its input, and
 * fromType compares ignoring case.
 */
package app.card.model;

import android.content.Context;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.List;

public enum PartOfSpeech {
    NOUN("noun"),
    VERB("verb"),
    ADJ("adj"),
    ADV("adv"),
    PREP("prep"),
    PRON("pron"),
    TEXT("text"),
    ETC("etc")
    ;

    /**
     * Initialized after the constants, so it holds "noun".
     */
    public static final String DEFAULT = NOUN.value;

    /**
     * Each check is separate, with no else, but the codes all differ, so at most one matches. With
     * no match, defaultType is returned as given, possibly null. type must be non-null because
     * equalsIgnoreCase is called on it.
     */
    public static String fromType(Context context, String type, String defaultType){
        String finalType = defaultType;
        if(type.equalsIgnoreCase(PartOfSpeech.NOUN.value)){
            finalType = context.getString(R.string.card_type_noun);
        }
        if(type.equalsIgnoreCase(PartOfSpeech.VERB.value)){
            finalType = context.getString(R.string.card_type_verb);
        }
        if(type.equalsIgnoreCase(PartOfSpeech.ADJ.value)){
            finalType = context.getString(R.string.card_type_adj);
        }
        if(type.equalsIgnoreCase(PartOfSpeech.ADV.value)){
            finalType = context.getString(R.string.card_type_adv);
        }
        if(type.equalsIgnoreCase(PartOfSpeech.PREP.value)){
            finalType = context.getString(R.string.card_type_prep);
        }
        if(type.equalsIgnoreCase(PartOfSpeech.PRON.value)){
            finalType = context.getString(R.string.card_type_pron);
        }
        if(type.equalsIgnoreCase(PartOfSpeech.TEXT.value)){
            finalType = context.getString(R.string.card_type_text);
        }
        if(type.equalsIgnoreCase(PartOfSpeech.ETC.value)){
            finalType = context.getString(R.string.card_type_etc);
        }

        return finalType;
    }

    public final String value;

    PartOfSpeech(String value) {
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
        PartOfSpeech[] array = PartOfSpeech.values();
        for(PartOfSpeech element:array){
            list.add(element.value);
        }
        return list;
    }

    /**
     * Lowercases before the lookup, so "Verb" becomes "verb" and "adverb" becomes "noun"; a null
     * type throws NullPointerException.
     */
    public static String validate(String type){
        if(!PartOfSpeech.getList().contains(type.toLowerCase())){
            type = PartOfSpeech.DEFAULT;
        }
        else {
            type = type.toLowerCase();
        }
        return type;
    }
}
