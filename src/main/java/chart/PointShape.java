/*
 * Three named point shapes with no further data or behavior.
 */
package chart;

public enum PointShape {
    CIRCLE,
    SQUARE,
    DIAMOND
}
