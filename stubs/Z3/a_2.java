// Stand-in for the library supplier interface.
package Z3;

public interface a_2 {
    Object get();
}
