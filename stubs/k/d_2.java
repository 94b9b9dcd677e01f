// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: one shown menu level.
package k;

public final class d_2 {
    public final l.O_2 a;

    public d_2(l.O_2 window) {
        this.a = window;
    }
}
