/*
 * Tests the emoji helpers for text views under Robolectric with no EmojiCompat configured. The
 * input filter and the transformation wrapper must be installed once and removed when disabled,
 * and a password transformation must never be wrapped. The skipping helper must pass filters
 * through, and the key listener and input connection must hand unhandled calls to what they wrap.
 * JUnit builds a new instance per test, so each test gets a fresh TextView and call log.
 */
package d0;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.method.KeyListener;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiHelpersTest {
    private final TextView view = new TextView(RuntimeEnvironment.getApplication());
    private final List<String> calls = new ArrayList<>();

    /** A listener or connection that records each call and answers true. */
    private <T> T recorder(Class<T> type) {
        // Any boolean method answers true and other methods return null, so wrapped calls report
        // handled and a test can check just which methods reached the delegate.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
            calls.add(m.getName());
            return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
        }));
    }

    @Test
    public void filterIsAddedOnceAndRemovedWhenDisabled() {
        InputFilter length = new InputFilter.LengthFilter(5);
        view.setFilters(new InputFilter[] {length});
        HelperInternal19 helper = new HelperInternal19(view);
        helper.setEnabled(true);
        // Enabling a second time must not append the filter again, which the exact array below
        // confirms.
        helper.setEnabled(true);
        assertArrayEquals(new InputFilter[] {length, helper.f}, view.getFilters());
        helper.setEnabled(false);
        assertArrayEquals(new InputFilter[] {length}, view.getFilters());
        // Without EmojiCompat the filter keeps typed text as it is.
        assertNull(helper.f.filter("a\uD83D\uDE00", 0, 3, new SpannableStringBuilder(), 0, 0));
    }

    @Test
    public void transformationIsWrappedOnceButNeverAPasswordOne() {
        TransformationMethod single = SingleLineTransformationMethod.getInstance();
        view.setTransformationMethod(single);
        HelperInternal19 helper = new HelperInternal19(view);
        helper.setAllCaps(true);
        // The repeated call must not wrap the wrapper, so the wrapper must still hold the original
        // method directly.
        helper.setAllCaps(true);
        EmojiTransformationMethod wrapper = (EmojiTransformationMethod) view.getTransformationMethod();
        assertSame(single, wrapper.a);
        // The single-line method turns the newline into a space, showing that the wrapper
        // delegates to what it wraps.
        assertEquals("a b", wrapper.getTransformation("a\nb", view).toString());
        helper.setEnabled(false);
        assertSame(single, view.getTransformationMethod());

        // Password transformations must stay exactly as set, so setAllCaps leaves this one
        // unwrapped.
        view.setTransformationMethod(PasswordTransformationMethod.getInstance());
        new HelperInternal19(view).setAllCaps(true);
        assertSame(PasswordTransformationMethod.getInstance(), view.getTransformationMethod());
    }

    @Test
    public void withoutEmojiCompatFiltersPassThrough() {
        InputFilter[] filters = {new InputFilter.AllCaps()};
        SkippingHelper19 helper = new SkippingHelper19(view);
        // assertSame requires the very same array back, not an equal copy.
        assertSame(filters, helper.getFilters(filters));
        helper.setEnabled(false);
        assertTrue(!helper.e.g && view.getFilters().length == 0);
    }

    @Test
    public void unhandledKeysGoToTheWrappedListener() {
        EmojiKeyListener listener = new EmojiKeyListener(recorder(KeyListener.class));
        KeyEvent del = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        // With no emoji span to delete, the key falls through to the recorder, whose true becomes
        // the listener's answer.
        assertTrue(listener.onKeyDown(view, new SpannableStringBuilder("ab"), KeyEvent.KEYCODE_DEL, del));
        assertEquals(List.of("onKeyDown"), calls);
    }

    @Test
    public void inputConnectionLeavesEditorInfoAlone() {
        EditorInfo info = new EditorInfo();
        EmojiInputConnection connection = new EmojiInputConnection(view, recorder(InputConnection.class), info);
        // Building the connection must not create extras on the EditorInfo.
        assertNull(info.extras);
        assertTrue(connection.deleteSurroundingText(1, 0));
        assertEquals(List.of("deleteSurroundingText"), calls);
    }
}
