/*
 * Decides, from the running API level, whether the library must reorder the vowel sign i itself,
 * and keeps the answer in two static HindiCommon flags that a caller or test may preset.
 */
package NorleTo.Hindi.Android.Common;

import android.os.Build;

public class AndroidHelper {

	/**
	 * True when the platform cannot draw the vowel sign i before its consonant by itself, so the
	 * library must reorder it. Android does that from 4.1 (API 16) on. The answer is found once
	 * and kept in HindiCommon's flags; a caller may set either flag beforehand.
	 */
	public static boolean NeedHindiScriptEngine() {
		// Both flags false means no answer is kept yet. This block leaves them opposite, so
		// SDK_INT is read only once unless a caller clears both again, as HindiCommonTest.setFlags
		// does.
		if (!HindiCommon.HindiSupported && !HindiCommon.HindiNotSupported) {
			HindiCommon.HindiSupported = Build.VERSION.SDK_INT >= 16;
			HindiCommon.HindiNotSupported = !HindiCommon.HindiSupported;
		}
		return HindiCommon.HindiNotSupported;
	}
}
