/*
 * Turns each key typed at the end of a HindiEditText into Hindi. onTextChanged records a single
 * appended character, and afterTextChanged feeds it to the field's Hlt and replaces the whole
 * field with the result in display order. When the field changed any other way, Hlt is first reset
 * from the field's current text, so typing goes on from what the user sees. isRewriting keeps the
 * watcher's own replace from counting as a new edit.
 */
package NorleTo.Hindi.KeyBoard;

import NorleTo.Hindi.Android.Common.HindiCommon;

import android.text.Editable;
import android.text.TextWatcher;

public class HindiTextWatcher implements TextWatcher {
	public HindiEditText het = null;
	/**
	 * -1 means no key is pending; otherwise it holds the character code of the key still to
	 * process.
	 */
	private int typedKey = -1;
	private boolean isRewriting = false;

	public HindiTextWatcher(HindiEditText het) {
		this.het = het;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	/**
	 * Keeps one key typed at the end of the field in Hindi typing. Any other change means the
	 * field no longer holds Hlt's text.
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (isRewriting) {
			return;
		}
		if (het.IsHindiTyping && before == 0 && count == 1 && start + 1 == s.length()) {
			// Typing 'k' after "क" gives start 1, count 1 and length 2, so 107 is kept.
			typedKey = s.charAt(start);
		} else {
			het.isLastKeyProcessed = false;
		}
	}

	/**
	 * Puts Hlt's text for the typed key in the field, in display order, and shows its help.
	 */
	public void afterTextChanged(Editable s) {
		if (typedKey == -1) {
			return;
		}
		int keyEventId = typedKey;
		typedKey = -1;

		// ShiftRightSmallE turns the field's display order back into typed order before Hlt takes
		// the text.
		if (!het.isLastKeyProcessed) {
			// go on from what the field holds now, less the key just typed
			het.Hlt.Reset(HindiCommon.ShiftRightSmallE(s.subSequence(0, s.length() - 1).toString()));
			het.isLastKeyProcessed = true;
		}
		String text = HindiCommon.ShiftLeftSmallE(het.Hlt.ProcessKeyEvent(keyEventId));

		// Without the flag, this replace would reach onTextChanged as a change that is not one end
		// key and would clear isLastKeyProcessed.
		isRewriting = true;
		s.replace(0, s.length(), text);
		isRewriting = false;
		// With the cursor at the end, the next key lands at the end and passes the test in
		// onTextChanged.
		het.setSelection(s.length());

		het.KBHelper.displayRelatedWords((char) keyEventId);
	}
}
