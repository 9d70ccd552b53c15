/*
 * Mutable training state: separate WordFilters for the question and answer sides, the current
 * question and answer strings, and an active flag.
 */
package app.filter;

public class TrainingState {

    /**
     * Both filters start null, unlike QueryState which creates its own, so a caller must set them
     * before reading their contents.
     */
    public WordFilter questionFilter;
    public WordFilter answerFilter;

    public boolean active = false;
    public String question;
    public String answer;

    public WordFilter getQuestionFilter() {
        return questionFilter;
    }

    public WordFilter getAnswerFilter() {
        return answerFilter;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isActive() {
        return active;
    }

    public void setQuestionFilter(WordFilter questionFilter) {
        this.questionFilter = questionFilter;
    }

    public void setAnswerFilter(WordFilter answerFilter) {
        this.answerFilter = answerFilter;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
