package d0;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class HelperInternal19 extends HelperInternal {
    public boolean g;
    public final EmojiInputFilter f;
    public final TextView e;

    public HelperInternal19(TextView textView2) {
        this.e = textView2;
        this.g = true;
        this.f = new EmojiInputFilter(textView2);
    }

    /**
     * When enabled, wraps the current method in EmojiTransformationMethod, but never a password
     * method and never twice; when disabled, removes one EmojiTransformationMethod layer.
     */
    public final void updateTransformationMethod() {
        TransformationMethod transformationMethod = this.e.getTransformationMethod();
        if (this.g) {
            if (!(transformationMethod instanceof EmojiTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new EmojiTransformationMethod(transformationMethod);
            }
        } else if (transformationMethod instanceof EmojiTransformationMethod) {
            transformationMethod = ((EmojiTransformationMethod) transformationMethod).a;
        }
        this.e.setTransformationMethod(transformationMethod);
    }

    @Override
    public final void setAllCaps(boolean z) {
        if (z) {
            updateTransformationMethod();
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        // g must be set first, because updateTransformationMethod and getFilters both read it.
        this.g = z;
        updateTransformationMethod();
        TextView textView2 = this.e;
        textView2.setFilters(getFilters(textView2.getFilters()));
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        if (!this.g) {
            // Drop every emoji filter from the array
            SparseArray sparseArray = new SparseArray(1);
            for (int i2 = 0; i2 < inputFilterArr.length; i2++) {
                InputFilter inputFilter2 = inputFilterArr[i2];
                if (inputFilter2 instanceof EmojiInputFilter) {
                    sparseArray.put(i2, inputFilter2);
                }
            }
            // With no EmojiInputFilter present, the original array is returned rather than a copy.
            if (sparseArray.size() != 0) {
                // Example: 4 filters with one EmojiInputFilter give a 3-slot array, with the rest
                // kept in order.
                InputFilter[] inputFilterArr2 = new InputFilter[(inputFilterArr.length - sparseArray.size())];
                int length = inputFilterArr.length;
                int i3 = 0;
                for (int i4 = 0; i4 < length; i4++) {
                    if (sparseArray.indexOfKey(i4) < 0) {
                        inputFilterArr2[i3] = inputFilterArr[i4];
                        i3++;
                    }
                }
                inputFilterArr = inputFilterArr2;
            }
        } else {
            // Append the emoji filter unless it is already present
            int length2 = inputFilterArr.length;
            int i5 = 0;
            while (true) {
                // Reached only when this.f was not found, so it is appended once, at the end.
                if (i5 >= length2) {
                    InputFilter[] inputFilterArr3 = new InputFilter[(inputFilterArr.length + 1)];
                    System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length2);
                    inputFilterArr3[length2] = this.f;
                    inputFilterArr = inputFilterArr3;
                    break;
                } else if (inputFilterArr[i5] == this.f) {
                    break;
                } else {
                    i5++;
                }
            }
        }
        return inputFilterArr;
    }
}
