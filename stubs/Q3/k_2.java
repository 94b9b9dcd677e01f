// Stand-in for the Remote Config update listener.
package Q3;

public interface k_2 {
    void a(R3.f_2 config);
}
