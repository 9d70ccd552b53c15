/*
 * Holds one column's animated number with its colors and label. setValue puts value and
 * originValue at the same number and clears velocity. interpolate then moves value from
 * originValue toward originValue + velocity as progress runs, and update makes that end point the
 * new resting value. setColor keeps the darker shade in step with the base color.
 */
package chart;

import lecho.lib.hellocharts.util.ChartUtils;

import java.util.Arrays;

public class ColumnValue {
    public float value;
    public float originValue;
    /**
     * Change applied over one full animation. It is zero after every setValue, so interpolate
     * leaves value unchanged until something assigns a velocity.
     */
    public float velocity;
    public int color;
    public int darkenColor;
    public char[] label;

    public ColumnValue(float value) {
        this.color = ChartUtils.DEFAULT_COLOR;
        this.darkenColor = ChartUtils.DEFAULT_DARKEN_COLOR;
        this.setValue(value);
    }

    /**
     * Unlike the one-argument constructor, the colors are set only through setColor, which derives
     * darkenColor from the given color.
     */
    public ColumnValue(float value,int color){
        this.setValue(value);
        this.setColor(color);
    }
    public void update() {
        // Commits the animation end point: with originValue 10 and velocity 5, value becomes 15
        // and velocity resets to 0, so a second update changes nothing.
        this.setValue(this.originValue + this.velocity);
    }

    public int getColor() {
        return this.color;
    }

    public int getDarkenColor() {
        return this.darkenColor;
    }

    public char[] getLabel() {
        return this.label;
    }

    public float getValue() {
        return this.value;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.value != 0.0F?Float.floatToIntBits(this.value):0);
        result = 31 * result + (this.originValue != 0.0F?Float.floatToIntBits(this.originValue):0);
        result = 31 * result + (this.velocity != 0.0F?Float.floatToIntBits(this.velocity):0);
        result = 31 * result + this.color;
        result = 31 * result + this.darkenColor;
        result = 31 * result + (this.label != null? Arrays.hashCode(this.label):0);
        return result;
    }

    public String toString() {
        return "ColumnValue [value=" + this.value + "]";
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(obj != null && this.getClass() == obj.getClass()) {
            ColumnValue other = (ColumnValue)obj;
            if(this.color != other.color) {
                return false;
            } else if(this.darkenColor != other.darkenColor) {
                return false;
            } else if(Float.compare(other.velocity, this.velocity) != 0 || Float.compare(other.originValue, this.originValue) != 0) {
                return false;
            } else if(Float.compare(other.value, this.value) != 0 && Float.compare(other.value, this.value) != 0) {
                return false;
            } else {
                return Arrays.equals(this.label, other.label);
            }
        } else {
            return false;
        }
    }

    public ColumnValue setColor(int color) {
        this.color = color;
        this.darkenColor = ChartUtils.darkenColor(color);
        return this;
    }

    public ColumnValue setValue(float value) {
        this.value = value;
        this.originValue = value;
        this.velocity = 0.0F;
        return this;
    }

    public void interpolate(float progress) {
        // Linear step: with originValue 10 and velocity 5, progress 0.4 gives 12. originValue is
        // not touched, so repeated calls with rising progress do not compound.
        this.value = this.originValue + this.velocity * progress;
    }
}
