// Stand-in for FirebaseRemoteConfigSettings.Builder: a is the minimum fetch interval in seconds.
package Q3;

public final class i_2 {
    public long a;
}
