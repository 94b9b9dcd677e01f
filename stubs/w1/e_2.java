// Stand-in for the AdMob AdSize: a width, e height in dp, d whether the height is adaptive.
package w1;

public final class e_2 {
    public static final e_2 h = new e_2(320, 50);
    public static final e_2 p = new e_2(-3, -4);
    public final int a;
    public int e;
    public boolean d;

    public e_2(int width, int height) {
        this.a = width;
        this.e = height;
    }
}
