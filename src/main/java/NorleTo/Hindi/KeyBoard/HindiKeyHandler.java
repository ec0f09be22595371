/*
 * Marks the edit text's isLastKeyProcessed as false on a delete key, and returns false so the view
 * still handles the key itself.
 */
package NorleTo.Hindi.KeyBoard;

import android.view.KeyEvent;
import android.view.View;

public class HindiKeyHandler implements View.OnKeyListener {
	public HindiEditText het = null;

	public HindiKeyHandler(HindiEditText het) {
		this.het = het;
	}

	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_DEL) {
			het.isLastKeyProcessed = false;
		}
		return false;
	}
}
