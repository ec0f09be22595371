/*
 * Checks HindiLiveTranslitate on its own, with no views: each character goes to ProcessKeyEvent,
 * and the text it returns after the last key is compared.
 */
package NorleTo.Hindi.KeyBoard;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HindiLiveTranslitateTest {

	static String type(HindiLiveTranslitate hlt, String keys) {
		// Starting from GetCurrentString means an empty key string returns the current text.
		String text = hlt.GetCurrentString();
		for (char c : keys.toCharArray()) {
			text = hlt.ProcessKeyEvent(c);
		}
		return text;
	}

	@Test
	public void typesAWordKeyByKey() {
		assertEquals("कमल", type(new HindiLiveTranslitate(), "kamal"));
	}

	@Test
	public void joinsTwoKeysIntoOneLetter() {
		assertEquals("खाना", type(new HindiLiveTranslitate(), "khaanaa"));
		assertEquals("ऐ", type(new HindiLiveTranslitate(), "ai"));
	}

	@Test
	public void joinsTwoConsonantsWithTheVirama() {
		// Two consonants with no vowel between them are joined by the virama, U+094D.
		assertEquals("प\u094Dत", type(new HindiLiveTranslitate(), "pt"));
	}

	@Test
	public void joinsTheKeysAfterRAndTheCaret() {
		assertEquals("कृ", type(new HindiLiveTranslitate(), "kRU"));
		assertEquals("ऱि", type(new HindiLiveTranslitate(), "RRi"));
		// Two carets after a consonant give the virama followed by a zero-width non-joiner,
		// U+200C.
		assertEquals("क\u094D\u200C", type(new HindiLiveTranslitate(), "k^^"));
	}

	@Test
	public void collapsesSpacesAndRejectsPunctuation() {
		// Two spaces give one, and "!" leaves the text unchanged.
		assertEquals("क ख", type(new HindiLiveTranslitate(), "ka  kha"));
		assertEquals("क", type(new HindiLiveTranslitate(), "k!"));
	}

	@Test
	public void resetGoesOnFromTheGivenText() {
		HindiLiveTranslitate hlt = new HindiLiveTranslitate();
		type(hlt, "p");
		// Reset drops the pending "p" and goes on from "कम".
		hlt.Reset("कम");
		assertEquals("कमल", type(hlt, "l"));
	}
}
