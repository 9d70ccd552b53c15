/*
 * Tracks one exam run for a group and version: counts of correct and wrong answers, the cards
 * answered wrongly, and whether the result was sent to a server. Gson maps each field to the key
 * in its annotation. The two-argument constructor sets group and version and leaves the counts at
 * zero.
 */
package soldalix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.utils.NoProguard;

public class ExamModel implements Serializable, NoProguard {

	@SerializedName("correct")
	private int correct = 0;

	@SerializedName("groupId")
	private int groupId = 0;

	/**
	 * The JSON key keeps the is-prefix, while the accessors are isSendToServer and
	 * setSendToServer.
	 */
	@SerializedName("isSendToServer")
	private boolean isSendToServer = false;

	@SerializedName("version")
	private int version = 0;

	@SerializedName("wrong")
	private int wrong = 0;

	/**
	 * Starts empty rather than null, so callers can add wrong cards to the returned list directly.
	 */
	@SerializedName("wrongCards")
	private List<WordTable> wrongCards = new ArrayList<>();

	public int getCorrect() {
		return correct;
	}

	public int getGroupId() {
		return groupId;
	}

	/**
	 * Derived on each call rather than stored: 7 correct and 3 wrong give 10.
	 */
	public int getStepPassed() {
		return correct + wrong;
	}

	public int getVersion() {
		return version;
	}

	public int getWrong() {
		return wrong;
	}

	public List<WordTable> getWrongCards() {
		return wrongCards;
	}

	public boolean isSendToServer() {
		return isSendToServer;
	}

	public void setCorrect(int correct) {
		this.correct = correct;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setSendToServer(boolean sendToServer) {
		isSendToServer = sendToServer;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void setWrong(int wrong) {
		this.wrong = wrong;
	}

	public void setWrongCards(List<WordTable> wrongCards) {
		this.wrongCards = wrongCards;
	}

	public ExamModel() {
	}

	public ExamModel(int groupId, int version) {
		this.groupId = groupId;
		this.version = version;
	}

}
