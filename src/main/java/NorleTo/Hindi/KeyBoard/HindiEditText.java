/*
 * Text field with a Gargi typeface and a transliteration object, both set up outside the layout
 * editor. It keeps an IsHindiTyping flag that the enable and disable methods switch. getHindiText
 * returns the raw text, passed through HindiCommon.ShiftRightSmallE only while the flag is set,
 * and it does not trim. DisableHindiTyping also hides the help table, so a HindiKBHelper must be
 * attached first.
 */
package NorleTo.Hindi.KeyBoard;

import NorleTo.Hindi.Android.Common.HindiCommon;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.inputmethod.InputConnection;
import android.widget.AutoCompleteTextView;

public class HindiEditText extends AutoCompleteTextView {

	InputConnection ic = null;
	public HindiLiveTranslitate Hlt = null;
	public Boolean isLastKeyProcessed = true;
	public boolean IsHindiTyping = false;
	public HindiKBHelper KBHelper = null;

	public HindiEditText(Context context) {
		super(context);
		Initialize(context);
	}

	private void Initialize(Context context) {
		// The editor preview skips the font load and leaves Hlt null.
		if (!this.isInEditMode()) {
			Hlt = new HindiLiveTranslitate();

			Typeface tf = HindiCommon.GetGargiTypeface(context);
			super.setTypeface(tf);
		}

	}

	public HindiEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		Initialize(context);
	}

	public HindiEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Initialize(context);
	}

	public void SetHindiKBHelper(HindiKBHelper kbh) {
		KBHelper = kbh;
	}

	public String getHindiText()
	{
		if (IsHindiTyping == true) {
			// We correct the "E" text back if necessary.
			return HindiCommon.ShiftRightSmallE(super.getText().toString());
		}
		else{
			return super.getText().toString();
		}
	}

	public void EnableHindiTyping() {
		IsHindiTyping = true;
	}

	public void DisableHindiTyping() {
		IsHindiTyping = false;
		// KBHelper must have been set through SetHindiKBHelper, because a null helper throws here.
		KBHelper.HideHelp();
	}

}
