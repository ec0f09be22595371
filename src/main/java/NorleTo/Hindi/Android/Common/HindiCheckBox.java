/*
 * CheckBox drawn with the shared Gargi typeface that, on its first draw and after each setDirty(),
 * replaces its text with HindiCommon.ShiftLeftSmallE's reordering of it.
 */
package NorleTo.Hindi.Android.Common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class HindiCheckBox extends CheckBox{

	public HindiCheckBox(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
		Initialize(context);
	}

	public HindiCheckBox(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		Initialize(context);
	}

	public HindiCheckBox(Context context) 
	{
		super(context);
		Initialize(context);
	}
	
	private void Initialize(Context context)
	{
		if(!isInEditMode())
		{
			Typeface tf = HindiCommon.GetGargiTypeface(context);
			super.setTypeface(tf);			
		}
	}
	
	private Boolean isDirty = true;

	@Override
	public void onDraw(Canvas canvas)
	{
		// Clearing the flag before setText keeps the redraw that setText requests from shifting
		// the vowel signs a second time.
		if(isDirty)
		{
			isDirty = false;
			setText(HindiCommon.ShiftLeftSmallE(super.getText().toString()));
		}
		
		super.onDraw(canvas);
	}
	
	/**
	 * Call after changing the text so the next draw reorders it again.
	 */
	public void setDirty()
	{
		isDirty = true;
	}
}
