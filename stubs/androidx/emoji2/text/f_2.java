// Stand-in for Emoji2's EmojiCompat internal (metadata repository b, owner c).
package androidx.emoji2.text;

public final class f_2 {
    public Object b;
    public Object c;
}
