// Stand-in for AndroidX AppCompatEditText, renamed textinput.ContentEditText in this code.
package textinput;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ContentEditText extends EditText {
    public ContentEditText(Context context) {
        super(context);
    }

    public ContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
