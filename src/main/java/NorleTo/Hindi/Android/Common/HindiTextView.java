/*
 * TextView drawn with the Gargi typeface that, while AndroidHelper.NeedHindiScriptEngine() is
 * true, reorders its text through HindiCommon.ShiftLeftSmallE on the first draw and after each
 * setDirty().
 */
package NorleTo.Hindi.Android.Common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class HindiTextView extends TextView{

	public HindiTextView(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
		Initialize(context);
	}

	public HindiTextView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		Initialize(context);
	}

	private void Initialize(Context context)
	{
		if(!isInEditMode())	{
			Typeface tf = HindiCommon.GetGargiTypeface(context);
		
			super.setTypeface(tf);			
		}
	}
	
	public HindiTextView(Context context) 
	{
		super(context);
		Initialize(context);
	}

	private Boolean isDirty = true;

	@Override
	public void onDraw(Canvas canvas)
	{
		if(AndroidHelper.NeedHindiScriptEngine() == true)
		{
			if(isDirty)
			{
				// Cleared before setText so the redraw that setText triggers does not shift the
				// signs again.
				isDirty = false;
				setText(HindiCommon.ShiftLeftSmallE(super.getText().toString()));
			}
		}
		super.onDraw(canvas);
	}

	/**
	 * Call after setting new text; while the engine check is false the flag is left set and the
	 * text is not touched.
	 */
	public void setDirty()
	{
		isDirty = true;
	}	
}
