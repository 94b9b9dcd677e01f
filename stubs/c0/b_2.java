// Stand-in for Emoji2's MetadataList: the root table of the emoji font metadata.
package c0;

public final class b_2 extends O.D_2 {
}
