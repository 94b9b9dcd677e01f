// Stand-in for Emoji2's EmojiKeyListener helper (its key handling is F1.p_2.i).
package P2;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
