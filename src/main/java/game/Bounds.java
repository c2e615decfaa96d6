/*
 * Holds the map's four edges as plain ints with getters and setters; the setters accept any
 * values, with no check of left against right or top against bottom.
 */
package game;

import java.io.Serializable;

/*** Bounds of the map ***/
public class Bounds implements Serializable {

    private int left, top, right, bottom;

    public int getLeft() { return left; } public void setLeft(int v) { left = v; }
    public int getTop() { return top; } public void setTop(int v) { top = v; }
    public int getRight() { return right; } public void setRight(int v) { right = v; }
    public int getBottom() { return bottom; } public void setBottom(int v) { bottom = v; }
}
