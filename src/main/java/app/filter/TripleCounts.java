/*
 * Three independent int counts, each zero until its setter runs; getters and setters only return
 * or assign the field.
 */
package app.filter;

public class TripleCounts {
    public int first;
    public int second;
    public int third;

    public int getFirst() {
        return first;
    }

    public int getThird() {
        return third;
    }

    public int getSecond() {
        return second;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setThird(int third) {
        this.third = third;
    }

    public void setSecond(int second) {
        this.second = second;
    }

}
