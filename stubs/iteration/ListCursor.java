// Stand-in for the Play Billing unmodifiable list iterator type.
package iteration;

public interface ListCursor {
}
