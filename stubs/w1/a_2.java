// Stand-in for the AdMob AdListener: a closed, b failed, h loaded, i impression, q clicked.
package w1;

public abstract class a_2 {
    public void a() {
    }

    public void b(h_2 error) {
    }

    public void h() {
    }

    public void i() {
    }

    public void q() {
    }
}
