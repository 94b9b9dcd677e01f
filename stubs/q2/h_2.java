// Stand-in for the Play services TaskCompletionSource: a is the task it completes.
package q2;

public class h_2 {
    public final o_2 a = new o_2();
}
