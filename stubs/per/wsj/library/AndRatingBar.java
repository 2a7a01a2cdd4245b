// Stand-in for AndRatingBar (per.wsj.library), which no registry serves: a plain RatingBar.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {
    public AndRatingBar(Context context) { this(context, null); }

    public AndRatingBar(Context context, AttributeSet attrs) { super(context, attrs); }
}
