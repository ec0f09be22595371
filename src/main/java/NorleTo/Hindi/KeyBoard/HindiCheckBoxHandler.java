/*
 * Sends a checkbox's checked state to a HindiEditText: checked turns Hindi typing on, and
 * unchecked turns it off and hides the key help.
 */
package NorleTo.Hindi.KeyBoard;

import android.widget.CompoundButton;

public class HindiCheckBoxHandler implements CompoundButton.OnCheckedChangeListener {
	HindiEditText het = null;

	public HindiCheckBoxHandler(HindiEditText het) {
		this.het = het;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if (isChecked) {
			het.EnableHindiTyping();
		} else {
			het.DisableHindiTyping();
		}
	}
}
