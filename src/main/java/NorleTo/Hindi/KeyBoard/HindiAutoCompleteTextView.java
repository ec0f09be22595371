/*
 * Shows a text field whose typeface comes from the bundled "fonts/gargi.ttf" asset and which holds
 * a live-transliteration object, unless it is running in the layout editor. A Hindi-typing flag is
 * switched by EnableHindiTyping and DisableHindiTyping, and getHindiText reads it. When the flag
 * is set, getHindiText trims the text and passes it through HindiCommon.ShiftRightSmallE.
 * DisableHindiTyping also hides the key help, so SetHindiKBHelper must be called before it.
 */
package NorleTo.Hindi.KeyBoard;

import NorleTo.Hindi.Android.Common.HindiCommon;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.inputmethod.InputConnection;
import android.widget.AutoCompleteTextView;

public class HindiAutoCompleteTextView extends AutoCompleteTextView {

	InputConnection ic = null;
	public HindiLiveTranslitate Hlt = null;
	public Boolean isLastKeyProcessed = true;
	public boolean IsHindiTyping = false;
	public HindiKBHelper KBHelper = null;

	public HindiAutoCompleteTextView(Context context) {
		super(context);
		Initialize(context);
	}

	private void Initialize(Context context) {
		// In the layout editor the asset font and the transliteration object are skipped, so Hlt
		// stays null there.
		if (!this.isInEditMode()) {
			Hlt = new HindiLiveTranslitate();

			Typeface tf = Typeface.createFromAsset(context.getAssets(),
					"fonts/gargi.ttf");
			super.setTypeface(tf);
		}

	}

	public HindiAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Initialize(context);
	}

	public HindiAutoCompleteTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		Initialize(context);
	}

	public void SetHindiKBHelper(HindiKBHelper kbh) {
		KBHelper = kbh;
	}

	public String getHindiText() {
		// We correct the "E" text back if necessary.
		String text = super.getText().toString();
		// Surrounding spaces are trimmed before the shift, so a value of "  ab " becomes "ab"
		// whether or not Hindi typing is on.
		text = text.trim();
		if (IsHindiTyping == true) {
			return HindiCommon.ShiftRightSmallE(text);
		}
		return text;
	}

	public void EnableHindiTyping() {
		IsHindiTyping = true;
	}

	public void DisableHindiTyping() {
		IsHindiTyping = false;
		// KBHelper is null until SetHindiKBHelper runs, and calling this before then throws a
		// NullPointerException.
		KBHelper.HideHelp();
	}

}
