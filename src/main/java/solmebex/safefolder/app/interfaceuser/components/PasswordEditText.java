/*
 * Edit text that masks its input and brings its own binding adapters for android:text. The setter
 * adapter writes into the field only when the text differs, and the watcher adapter reports every
 * edit to the optional afterTextChanged handler and to data binding's inverse listener.
 */
package solmebex.safefolder.app.interfaceuser.components;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A text field whose typed text is hidden. Layouts bind its text two ways through android:text.
 */
public class PasswordEditText extends AppCompatEditText {

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text class with the password variation makes the field mask the characters as they are
        // typed.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public String getTextValue() {
        Editable text = getText();
        // getText can return null, so callers get an empty string instead.
        return text == null ? "" : text.toString();
    }

    public static class BindingAdapters {

        /**
         * Leaves the field alone when it already holds the value, so the cursor stays where the
         * user is typing.
         */
        @BindingAdapter("android:text")
        public static void setTextValueAdapter(PasswordEditText view, String value) {
            // A null value is treated as empty, so null and an empty field compare equal and
            // trigger no setText.
            String text = value == null ? "" : value;
            if (!text.equals(view.getTextValue())) {
                view.setText(text);
            }
        }

        @BindingAdapter(value = {"android:afterTextChanged", "android:textAttrChanged"}, requireAll = false)
        public static void setTextWatcherAdapter(PasswordEditText view, TextViewBindingAdapter.AfterTextChanged after,
                InverseBindingListener textAttrChanged) {
            // Each call adds a new watcher; none is removed here.
            view.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                    // onChange lets data binding pull the new text into the two-way bound
                    // property; with requireAll false, either handler may be null.
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }
            });
        }
    }
}
