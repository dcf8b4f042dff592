package utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container whose contents the application marks sensitive, so session recordings leave them
 * out.
 */
public class SensitiveView extends FrameLayout {
    public SensitiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
