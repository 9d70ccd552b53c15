/*
 * Holds one pie slice's animated number with its colors, label and border width. setValue puts
 * value and originValue at the same number and clears velocity. interpolate steps value by
 * progress, and update commits originValue + velocity as the new resting value.
 */
package chart;

import lecho.lib.hellocharts.util.ChartUtils;

import java.util.Arrays;

public class SliceValue {
    public float value;
    public float originValue;
    public float velocity;
    public int color;
    public int darkenColor;
    public char[] label;
    /**
     * 2 by default. It is part of both equals and hashCode, so two slices that differ only here
     * are unequal.
     */
    public int borderWidth;

    /**
     * There is no setColor here, so color and darkenColor change only by assigning the public
     * fields, one at a time.
     */
    public SliceValue(float value) {
        this.borderWidth = 2;
        this.color = ChartUtils.DEFAULT_COLOR;
        this.darkenColor = ChartUtils.DEFAULT_DARKEN_COLOR;
        this.setValue(value);
    }

    public void update() {
        // With originValue 40 and velocity -10, value becomes 30 and velocity returns to 0.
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
        result = 31 * result + this.borderWidth;
        result = 31 * result + (this.label != null? Arrays.hashCode(this.label):0);
        return result;
    }

    public String toString() {
        return "SliceValue [value=" + this.value + "]";
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(obj != null && this.getClass() == obj.getClass()) {
            SliceValue other = (SliceValue)obj;
            if(this.color != other.color) {
                return false;
            } else if(this.darkenColor != other.darkenColor) {
                return false;
            } else if(Float.compare(other.velocity, this.velocity) != 0 || Float.compare(other.originValue, this.originValue) != 0) {
                return false;
            } else if(this.borderWidth != other.borderWidth) {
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

    public SliceValue setValue(float value) {
        // Setting all three together stops any animation in progress at this value.
        this.value = value;
        this.originValue = value;
        this.velocity = 0.0F;
        return this;
    }

    public void interpolate(float progress) {
        // Progress 0.5 with originValue 40 and velocity -10 gives 35. originValue stays put, so
        // the result depends only on the latest progress.
        this.value = this.originValue + this.velocity * progress;
    }
}
