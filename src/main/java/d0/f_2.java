package d0;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.B_2;

public final class f_2 extends B_2 {
    public boolean g;
    public final d_2 f;
    public final TextView e;

    public f_2(TextView textView2) {
        this.e = textView2;
        this.g = true;
        this.f = new d_2(textView2);
    }

    /**
     * When enabled, wraps the current method in j_2, but never a password method and never twice;
     * when disabled, removes one j_2 layer.
     */
    public final void x0() {
        TransformationMethod transformationMethod = this.e.getTransformationMethod();
        if (this.g) {
            if (!(transformationMethod instanceof j_2) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new j_2(transformationMethod);
            }
        } else if (transformationMethod instanceof j_2) {
            transformationMethod = ((j_2) transformationMethod).a;
        }
        this.e.setTransformationMethod(transformationMethod);
    }

    @Override
    public final void R(boolean z) {
        if (z) {
            x0();
        }
    }

    @Override
    public final void S(boolean z) {
        // g must be set first, because x0 and w both read it.
        this.g = z;
        x0();
        TextView textView2 = this.e;
        textView2.setFilters(w(textView2.getFilters()));
    }

    @Override
    public final InputFilter[] w(InputFilter[] inputFilterArr) {
        if (!this.g) {
            // Drop every emoji filter from the array
            SparseArray sparseArray = new SparseArray(1);
            for (int i2 = 0; i2 < inputFilterArr.length; i2++) {
                InputFilter inputFilter2 = inputFilterArr[i2];
                if (inputFilter2 instanceof d_2) {
                    sparseArray.put(i2, inputFilter2);
                }
            }
            // With no d_2 present, the original array is returned rather than a copy.
            if (sparseArray.size() != 0) {
                // Example: 4 filters with one d_2 give a 3-slot array, with the rest kept in
                // order.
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
