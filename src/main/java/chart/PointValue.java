/*
 * Holds one chart point with per-axis animation. set fixes both coordinates and their origins and
 * clears the velocities. interpolate moves each axis linearly by progress, and update makes the
 * end point the new resting position.
 */
package chart;

import java.util.Arrays;

public class PointValue {
    public float x;
    public float y;
    public float originX;
    public float originY;
    /**
     * Total change on each axis over one animation. Both are zero after set.
     */
    public float velocityX;
    public float velocityY;
    public char[] label;

    public PointValue(float x, float y) {
        this.set(x,y);
    }

    public void update() {
        // With origin (1, 2) and velocity (3, -1), the point becomes (4, 1) and both velocities
        // reset to 0.
        this.set(this.originX + this.velocityX, this.originY + this.velocityY);
    }

    public char[] getLabel() {
        return this.label;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public PointValue set(float x, float y) {
        this.x = x;
        this.originX = x;
        this.velocityX = 0.0F;
        this.y = y;
        this.originY = y;
        this.velocityY = 0.0F;
        return this;
    }

    public void interpolate(float progress) {
        // Both axes use the same progress, so the point moves along a straight line; progress 0.5
        // in the example above gives (2.5, 1.5).
        this.x = this.originX + this.velocityX * progress;
        this.y = this.originY+ this.velocityY * progress;
    }


    public int hashCode() {
        // 0.0F and -0.0F both hash as 0 here, because != treats them as equal.
        int result = this.x != 0.0F?Float.floatToIntBits(this.x):0;
        result = 31 * result + (this.y != 0.0F?Float.floatToIntBits(this.y):0);
        result = 31 * result + (this.originX != 0.0F?Float.floatToIntBits(this.originX):0);
        result = 31 * result + (this.originY != 0.0F?Float.floatToIntBits(this.originY):0);
        result = 31 * result + (this.velocityX != 0.0F?Float.floatToIntBits(this.velocityX):0);
        result = 31 * result + (this.velocityY != 0.0F?Float.floatToIntBits(this.velocityY):0);
        result = 31 * result + (this.label != null? Arrays.hashCode(this.label):0);
        return result;
    }

    public String toString() {
        return "PointValue [x=" + this.x + ", y=" + this.y + "]";
    }

    /**
     * All six floats go through Float.compare, so NaN equals NaN and 0.0F differs from -0.0F.
     * Labels compare by content.
     */
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(obj != null && this.getClass() == obj.getClass()) {
            PointValue other = (PointValue)obj;
            if(Float.compare(other.velocityX, this.velocityX) != 0) {
                return false;
            } else if(Float.compare(other.velocityY, this.velocityY) != 0) {
                return false;
            } else if(Float.compare(other.originX, this.originX) != 0) {
                return false;
            } else if(Float.compare(other.originY, this.originY) != 0) {
                return false;
            } else if(Float.compare(other.x, this.x) != 0) {
                return false;
            } else if(Float.compare(other.y, this.y) != 0) {
                return false;
            } else {
                return Arrays.equals(this.label, other.label);
            }
        } else {
            return false;
        }
    }
}
