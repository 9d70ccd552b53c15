/*
 * Copies word records between WordTable and CardModel lists field by field. The raw list arguments
 * are cast per element, so an element of another type throws ClassCastException. toCardModels
 * stamps each card with the given addBy. toWordTables numbers ids from 1 in list order and puts
 * the card's addBy before its description.
 */
package app.util2;

import java.util.ArrayList;
import java.util.List;

import soldalix.data.api.model.CardModel;
import soldalix.data.database.table.WordTable;

public class WordCardConverter {
    public List toCardModels(List list, String addBy) {
        List<CardModel> cardModelList = new ArrayList<>();
        for (WordTable wordTable : (List<WordTable>) list) {
            CardModel cardModel = new CardModel();
            cardModel.setFront(wordTable.getFront());
            cardModel.setBehind(wordTable.getBehind());
            cardModel.setIssue(wordTable.getIssue());
            cardModel.setPhonetic(wordTable.getPhonetic());
            cardModel.setDesc(wordTable.getDesc());
            cardModel.setType(wordTable.getType());
            cardModel.setExampleList(wordTable.getExampleList());
            cardModel.setFrontLang(wordTable.getFrontLang());
            cardModel.setAddBy(addBy);
            cardModelList.add(cardModel);
        }
        return cardModelList;
    }

    public List toWordTables(List list) {
        ArrayList<WordTable> arrayList = new ArrayList<>();
        int n = 0;
        for (CardModel cardModel : (List<CardModel>) list) {
            WordTable wordTable = new WordTable();
            // The id comes from list position, not from any stored value: the first card gets 1,
            // the second 2.
            wordTable.setId(++n);
            wordTable.setFront(cardModel.getFront());
            wordTable.setBehind(cardModel.getBehind());
            wordTable.setIssue(cardModel.getIssue());
            wordTable.setPhonetic(cardModel.getPhonetic());
            // For example, addBy "x" and desc "d" give "add by: x\nd". A null addBy or desc
            // appears as the text "null".
            wordTable.setDesc("add by: " + cardModel.getAddBy() + "\n" + cardModel.getDesc());
            wordTable.setType(cardModel.getType());
            wordTable.setExampleList(cardModel.getExampleList());
            wordTable.setFrontLang(cardModel.getFrontLang());
            arrayList.add(wordTable);
        }
        return arrayList;
    }
}
