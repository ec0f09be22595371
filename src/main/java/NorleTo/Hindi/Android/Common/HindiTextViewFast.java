/*
 * TextView that only applies the shared Gargi typeface; unlike HindiTextView it does no vowel-sign
 * reordering on draw, so its text is shown as set.
 */
package NorleTo.Hindi.Android.Common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class HindiTextViewFast extends TextView{

	public HindiTextViewFast(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		Initialize(context);
	}

	public HindiTextViewFast(Context context, AttributeSet attrs) {
		super(context, attrs);
		Initialize(context);
	}

	/**
	 * Skipped in edit mode, which leaves the default typeface.
	 */
	private void Initialize(Context context){
		if(!isInEditMode()) {
			Typeface tf = HindiCommon.GetGargiTypeface(context);

			super.setTypeface(tf);
		}
	}

	public HindiTextViewFast(Context context) {
		super(context);
		Initialize(context);
	}

}
