/*
 * Records a selection as two indexes and a selection type. reset stores Integer.MIN_VALUE in both
 * indexes with type NONE. isSet reports a selection only when both indexes are zero or more.
 */
package chart;

public class SelectedValue {
    public int firstIndex;
    public int secondIndex;
    public SelectedValue.SelectionType type;

    public SelectedValue() {
        this.type = SelectedValue.SelectionType.NONE;
        this.reset();
    }

    public void reset() {
        this.set(-2147483648, -2147483648, SelectedValue.SelectionType.NONE);
    }

    public int getFirstIndex() {
        return this.firstIndex;
    }

    public int getSecondIndex() {
        return this.secondIndex;
    }

    public SelectedValue.SelectionType getType() {
        return this.type;
    }

    public boolean isSet() {
        // A selection with either index negative counts as unset whatever its type, and that
        // includes the reset state.
        return this.firstIndex >= 0 && this.secondIndex >= 0;
    }

    public void set(int firstIndex, int secondIndex, SelectedValue.SelectionType type) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        // A null type is stored as NONE, so set never leaves type null.
        if(type != null) {
            this.type = type;
        } else {
            this.type = SelectedValue.SelectionType.NONE;
        }

    }

    /**
     * Copies field by field with no null check, so a null argument throws NullPointerException.
     */
    public void copyFrom(SelectedValue selectedValue) {
        this.firstIndex = selectedValue.firstIndex;
        this.secondIndex = selectedValue.secondIndex;
        this.type = selectedValue.type;
    }

    public int hashCode() {
        short result = 1;
        // Usual 31-multiplier combination seeded with 1. A reset index of Integer.MIN_VALUE just
        // wraps in int arithmetic.
        int result1 = 31 * result + this.firstIndex;
        result1 = 31 * result1 + this.secondIndex;
        result1 = 31 * result1 + (this.type == null?0:this.type.hashCode());
        return result1;
    }

    public String toString() {
        return "SelectedValue [firstIndex=" + this.firstIndex + ", secondIndex=" + this.secondIndex + ", type=" + this.type + "]";
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(obj == null) {
            return false;
        } else if(this.getClass() != obj.getClass()) {
            return false;
        } else {
            SelectedValue other = (SelectedValue)obj;
            if(this.firstIndex != other.firstIndex) {
                return false;
            } else if(this.secondIndex != other.secondIndex) {
                return false;
            } else {
                return this.type == other.type;
            }
        }
    }

    /**
     * Kinds of selection. NONE is the type reset stores alongside the negative indexes.
     */
    public static enum SelectionType {
        NONE,
        LINE,
        COLUMN
    }
}
