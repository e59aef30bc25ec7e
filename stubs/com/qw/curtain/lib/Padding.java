// Stand-in for Curtain's Padding (com.qw.curtain.lib), written from this app's callers: extra
// room around a highlighted view, in dp.
package com.qw.curtain.lib;

public class Padding {
    public final int left, top, right, bottom;

    public Padding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Padding all(int padding) {
        return new Padding(padding, padding, padding, padding);
    }
}
