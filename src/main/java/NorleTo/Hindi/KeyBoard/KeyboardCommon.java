/*
 * Turns a key code back into the character it stands for.
 */
package NorleTo.Hindi.KeyBoard;

public class KeyboardCommon {

	/**
	 * The key codes given to HindiLiveTranslitate are the typed character's own code, e.g. 107
	 * gives 'k'.
	 */
	public static char GetKeyCharFromId(int keyEventId) {
		return (char) keyEventId;
	}
}
