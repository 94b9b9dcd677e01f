// Stand-in for the AdMob LoadAdError: w is the message.
package w1;

public final class h_2 {
    public final int code;
    public final Object w;

    public h_2(int code, String message) {
        this.code = code;
        this.w = message;
    }
}
