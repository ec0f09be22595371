/*
 * Turns key ids typed as Latin letters into Devanagari text and keeps the growing result in
 * currentString. Initialize fills single-key tables and two-key combination tables.
 * ProcessKeyEvent filters each key, then looks it up alone or paired with the previous key. It
 * either appends the result or replaces the last character when the pair re-forms the previous
 * letter. The fields prevkey, hidden, previousConsonant and previouspreviousConsonant carry
 * context between calls, so keys must arrive in typing order; Reset clears that context and
 * Reset(String) also replaces the text.
 */
package NorleTo.Hindi.KeyBoard;

import java.util.Hashtable;
import java.util.Map;

public class HindiLiveTranslitate {

	/**
	 * Output buffer: grows by appends, or loses its last character when a combination replaces it;
	 * only Reset(String) sets it outright.
	 */
	private String currentString = "";

	private Map Vowel = new Hashtable();
	/**
	 * Keyed by LetterCombination.GetKey strings, not ints, so it is read only through
	 * GetVowelCombination.
	 */
	private Map VowelCombination = new Hashtable();
	/**
	 * Holds consonants, the vowel signs stored under the vowel letters, and control entries under
	 * the small int ids below.
	 */
	private Map Consonant = new Hashtable();
	private Map ConsonantCombination = new Hashtable();
	private Map Symbol = new Hashtable();

	/**
	 * These ids are below 32, which the filter in ProcessKeyEvent rejects, so they can only be
	 * used as internal keys into Consonant and never collide with a keystroke.
	 */
	int  VIRAM = 1, VRU = 2, RU=3, ZWJ=4, ZWNJ=5;

	Boolean isHindi = true;
	/**
	 * prevkey is -1 after a reset, so no "-1_x" combination key can match the first key typed.
	 */
	int prevkey = -1, ppkey = -1;

	public HindiLiveTranslitate() {
		this.Initialize();
	}
	
	/**
	 * Returns the concatenation without storing it; currentString is unchanged.
	 */
	public String AddChar(Character c){
		return currentString + c;
	}

	/**
	 * Called by the constructor; put overwrites, so calling it again refills the same entries.
	 */
	public void Initialize() {

		// Symbols
		Symbol.put(32, " "); // space
		Symbol.put(58, "\u0903");// visarg
		Symbol.put(48, "\u0966"); // 0
		Symbol.put(49, "\u0967"); // 1
		Symbol.put(50, "\u0968"); // 2
		Symbol.put(51, "\u0969"); // 3
		Symbol.put(52, "\u096A"); // 4
		Symbol.put(53, "\u096B"); // 5
		Symbol.put(54, "\u096C"); // 6
		Symbol.put(55, "\u096D"); // 7
		Symbol.put(56, "\u096E"); // 8
		Symbol.put(57, "\u096F"); // 9
		Vowel.put((int)'a', "\u0905"); // a
		Vowel.put((int)'A', "\u0906"); // A
		Vowel.put((int)'i', "\u0907"); // i
		Vowel.put((int)'I', "\u0908"); // I
		Vowel.put((int)'u', "\u0909"); // u
		Vowel.put((int)'U', "\u090A"); // U
		Vowel.put((int)'R', "\u090B"); // RU
		Vowel.put((int)'E', "\u090D"); // E
		Vowel.put((int)'e', "\u090F"); // e
		Vowel.put((int)'O', "\u0911"); // O
		Vowel.put((int)'o', "\u0913"); // o

		// Key order matters: 'a' then 'i' is found, but 'i' then 'a' is not.
		AddLetterCombination(VowelCombination, 'a', 'a',"\u0906");// AA
		AddLetterCombination(VowelCombination, 'e', 'e',"\u0908");// II=EW=ee
		AddLetterCombination(VowelCombination, 'o', 'o',"\u090A");// UU=O`
		AddLetterCombination(VowelCombination, 'R', 'U',"\u090B");// RU=RW
		AddLetterCombination(VowelCombination, 'a', 'i',"\u0910");// AI
		AddLetterCombination(VowelCombination, 'a', 'u',"\u0914");// AU

		// Consonants
		Consonant.put((int)'^', "\u0901"); // chand bindu
		Consonant.put((int)'M', "\u0902"); // anuswar, bindu
		Consonant.put((int)'k', "\u0915"); // k
		Consonant.put((int)'g', "\u0917"); // g
		Consonant.put((int)'j', "\u091C"); // j
		Consonant.put((int)'z', "\u091D"); // jh
		Consonant.put((int)'T', "\u091F"); // T
		Consonant.put((int)'D', "\u0921"); // D
		Consonant.put((int)'N', "\u0923"); // N
		Consonant.put((int)'t', "\u0924"); // t
		Consonant.put((int)'d', "\u0926"); // d
		Consonant.put((int)'n', "\u0928"); // n
		Consonant.put((int)'p', "\u092A"); // p
		Consonant.put((int)'f', "\u092B"); // f // ph
		Consonant.put((int)'b', "\u092C"); // b
		Consonant.put((int)'m', "\u092E"); // m
		Consonant.put((int)'y', "\u092F"); // y
		Consonant.put((int)'r', "\u0930"); // r
		Consonant.put((int)'l', "\u0932"); // l
		Consonant.put((int)'L', "\u0933"); // L
		Consonant.put((int)'v', "\u0935"); // v
		Consonant.put((int)'w', "\u0935"); // w
		Consonant.put((int)'s', "\u0938"); // s
		Consonant.put((int)'x', "\u0915\u094D\u0937"); // ksh
		Consonant.put((int)'h', "\u0939"); // h
		// After a consonant the inherent vowel needs no sign, so 'a' appends nothing but still
		// becomes prevkey, letting a following 'a', 'i' or 'u' form a combination.
		Consonant.put((int)'a', ""); // a

		Consonant.put(VIRAM, "\u094D");
		Consonant.put(ZWJ, "\u200D");// 8205:zero width joiner
		Consonant.put(ZWNJ, "\u200C");// 8204:zero width non-joiner

		// These vowel signs share their keys with the independent vowels in Vowel; the vowel cases
		// read them only when previousConsonant is set.
		Consonant.put((int)'A', "\u093E"); // aa
		Consonant.put((int)'i', "\u093F"); // i
		Consonant.put((int)'I', "\u0940"); // ee=EE
		Consonant.put((int)'u', "\u0941"); // u
		Consonant.put((int)'U', "\u0942"); // ue
		Consonant.put(VRU, "\u0943"); // eru=RU
		Consonant.put((int)'E', "\u0945"); // E
		Consonant.put((int)'e', "\u0947"); // e
		Consonant.put((int)'O', "\u0949"); // O
		Consonant.put((int)'o', "\u094B"); // oo=O
		Consonant.put((int)'K', "\u0958"); // ka with nukta
		Consonant.put((int)'G', "\u095A"); // ga
		Consonant.put((int)'Z', "\u095B"); // ja
		Consonant.put((int)'F', "\u095E"); // fa
		Consonant.put((int)'Y', "\u095F"); // yaa

		AddLetterCombination(ConsonantCombination, 'k', 'h',"\u0916");// kh
		AddLetterCombination(ConsonantCombination, 'g', 'h',"\u0918");// gh
		// 'c', 'C', 'S' and 'J' have no single-key entry, so alone they are hidden keys that add
		// nothing until 'h' completes them.
		AddLetterCombination(ConsonantCombination, 'c', 'h',"\u091A");// ch
		AddLetterCombination(ConsonantCombination, 'C', 'h',"\u091B");// chh
		AddLetterCombination(ConsonantCombination, 'T', 'h',"\u0920");// T2
		AddLetterCombination(ConsonantCombination, 'D', 'h',"\u0922");// D2
		AddLetterCombination(ConsonantCombination, 't', 'h',"\u0925");// th
		AddLetterCombination(ConsonantCombination, 'd', 'h',"\u0927");// dh
		AddLetterCombination(ConsonantCombination, 'p', 'h',"\u092B");// ph
		AddLetterCombination(ConsonantCombination, 'b', 'h',"\u092D");// bh
		AddLetterCombination(ConsonantCombination, 's', 'h',"\u0936");// sh
		AddLetterCombination(ConsonantCombination, 'S', 'h',"\u0937");// sh2
		AddLetterCombination(ConsonantCombination, 'J', 'h',"\u091C\u094D\u091E");// jjha

		AddLetterCombination(ConsonantCombination, 'a', 'a',"\u093E");// AA
		AddLetterCombination(ConsonantCombination, 'e', 'e',"\u0940");// ee=II=EW
		AddLetterCombination(ConsonantCombination, 'o', 'o',"\u0942");// ue=UE
		AddLetterCombination(ConsonantCombination, 'a', 'i',"\u0948");// AI
		AddLetterCombination(ConsonantCombination, 'a', 'u',"\u094C");// AU
		// Empty because 'R' after a consonant already appended the sign; in "kRU" the 'U' finds
		// previouspreviousConsonant set and appends "".
		AddLetterCombination(ConsonantCombination, 'R', 'U',"");// RU: R already gave the sign

		AddLetterCombination(ConsonantCombination, 'N', 'G',"\u0919");// nnga
		AddLetterCombination(ConsonantCombination, 'N', 'Y',"\u091E");// gnn

		AddLetterCombination(ConsonantCombination, 'K', 'h',"\u0959");// kh2

		AddLetterCombination(ConsonantCombination, 'D', 'D',  "\u095C");// dda
		AddLetterCombination(ConsonantCombination, 'D', 'H',  "\u095D");// ddh
		AddLetterCombination(ConsonantCombination, 'N', 'N',  "\u0929");// nna
		AddLetterCombination(ConsonantCombination, 'R', 'R',  "\u0931");// rra
		AddLetterCombination(ConsonantCombination, 'L', 'L',  "\u0934");// lla
		AddLetterCombination(ConsonantCombination, 'j', 'h', "\u091D");// jh2

	}

	/**
	 * Returns the whole current text, not just what this key added.
	 */
	public String ProcessKeyEvent(int keyEventId) {
		try {

			int displace = 0;
			String text = "";
			char keychar = KeyboardCommon.GetKeyCharFromId(keyEventId);
			int pos = 0, prevpos = 0;

			// Rejects control codes, most punctuation and ids above 255, but keeps space, digits,
			// ':' (58), '^' and '~'; a rejected key clears context and leaves the text as it was.
			if (keyEventId < 32
					|| (keyEventId >= 33 && keyEventId <= 47)
					|| (keyEventId >= 59 && keyEventId <= 64)
					|| (keyEventId >= 91 && keyEventId <= 96 && keyEventId != '^')
					|| ((keyEventId >= 123 && keyEventId <= 127) && keyEventId != '~')
					|| keyEventId > 255) {
				Reset();
				return currentString;
			}

			// posChanged is true only after a Reset with no key processed since, so stale context
			// from before it is dropped.
			if (posChanged) {
				prevkey = -1;
				hidden = false;
				prevpos = 0;
				previousConsonant = false;
				previouspreviousConsonant = false;
				pppC = false;
			}

			switch (keychar) {
			case ' ':
				pVowel = false;
				// The space branch sets prevkey to 32, so a second consecutive space returns the
				// text unchanged.
				if (prevkey == 32) {
					return currentString;
				}
				displace = 0;
				text = (String) Symbol.get(keyEventId);
				Reset();
				prevkey = keyEventId;
				isHinLetter = false;
				break;

			case 'A':
			case 'i':
			case 'I':
			case 'u':
			case 'U':
			case 'e':
			case 'E':
			case 'o':
			case 'O':
				String cComb = GetConsonantCombination(prevkey, keyEventId);
				String vComb = GetVowelCombination(prevkey, keyEventId);
				pVowel = true;
				isHinLetter = false;

				// "ki": 'k' set previousConsonant, so the vowel sign for 'i' is appended.
				if (previousConsonant) {
					// ka
					displace = 0;
					text = (String) Consonant.get(keyEventId);
				} else if (vComb != null) {
					if (!previouspreviousConsonant) {
						// pva
						// if second last was not consonant then we are grouping
						// vowels
						displace--;
						// three or more vowels
						// or 2 vowels different than original
						text = vComb;
					} else if (prevkey != keyEventId) {
						// (k)a
						displace = 0;
						// "kai": 'k' gives the consonant, 'a' appends "", and 'i' then finds
						// previouspreviousConsonant set with a differing prevkey, so the a_i sign
						// is appended.
						text = cComb;
					} else {
						// if same vowel type repeated
						displace--;
						// "kee": the first 'e' appended a sign, which the e_e sign now replaces.
						text = cComb;
					}
				} else {
					// vowel at starting of word
					displace = 0;
					// No consonant before and no combination, so the vowel stands alone.
					text = (String) Vowel.get(keyEventId);
				}

				pppC = previouspreviousConsonant;
				previouspreviousConsonant = previousConsonant;
				previousConsonant = false;
				hidden = false;
				break;

			case 'a':
				cComb = GetConsonantCombination(prevkey, keyEventId);
				vComb = GetVowelCombination(prevkey, keyEventId);
				pVowel = true;

				if (previousConsonant) {
					displace = 0;
					text = (String) Consonant.get(keyEventId);
					// isHinLetter is set only on this path, where a consonant takes the inherent
					// vowel.
					isHinLetter = true;
				} else if (vComb != null) {
					if (!previouspreviousConsonant) {
						// "aa" at word start: the independent vowel from 'a' is replaced by the
						// a_a vowel.
						displace--;
						text = vComb;
					} else {
						displace = 0;
						// "kaa": the first 'a' added nothing, so the a_a sign is appended rather
						// than replacing anything.
						text = cComb;
					}
					isHinLetter = false;
				} else {
					// vowel at starting of word
					displace = 0;
					text = (String) Vowel.get(keyEventId);
					isHinLetter = false;
				}

				pppC = previouspreviousConsonant;
				previouspreviousConsonant = previousConsonant;
				previousConsonant = false;
				hidden = false;
				break;

			case 'R':
				cComb = GetConsonantCombination(prevkey, keyEventId);
				// "RR" replaces the first R with the consonant from the combination table.
				if (cComb != null) {
					displace--;
					text = cComb;
				} else if (previousConsonant) {
					displace = 0;
					text = (String) Consonant.get(VRU);
				} else {
					displace = 0;
					text = (String) Vowel.get(keyEventId);
				}

				pppC = previouspreviousConsonant;
				previouspreviousConsonant = previousConsonant;
				// previousConsonant stays set only when "RR" formed a consonant.
				previousConsonant = cComb != null;
				hidden = false;
				prevkey = keyEventId;
				pVowel = true;
				isHinLetter = false;
				break;

			case '~':
				displace = 0;
				// A literal tilde that a following '^' or 'M' replaces.
				text = "~";
				pppC = previouspreviousConsonant;
				previouspreviousConsonant = previousConsonant;
				previousConsonant = false;
				hidden = false;
				pVowel = true;
				isHinLetter = false;
				break;

			case '^': // chand bindu
				// "~^" replaces the tilde with a literal caret.
				if (prevkey==126) {
					displace--;
					text = "^";
				} else if (previousConsonant) {
					// After a consonant, a virama plus zero width joiner is appended.
					text = Consonant.get(VIRAM).toString()
							+ Consonant.get(ZWJ).toString();
				} else if (prevkey == keyEventId) {
					// A second '^' after a consonant turns the first one's ZWJ into ZWNJ.
					displace--;
					text = Consonant.get(ZWNJ).toString();
				} else {
					text = "^";
				}
				pppC = previouspreviousConsonant;
				previouspreviousConsonant = previousConsonant;
				previousConsonant = false;
				hidden = false;
				isHinLetter = false;
				break;

			case 'M': // anuswar
				if (prevkey != 126) {
					displace = 0;
					text = (String) Consonant.get(keyEventId);
				} else {
					displace--;
					// "~M" replaces the tilde with the sign stored under '^' (94).
					text = (String) Consonant.get(94); // chandra bindu
				}
				pppC = previouspreviousConsonant;
				previouspreviousConsonant = previousConsonant;
				previousConsonant = false;
				hidden = false;
				pVowel = true;
				isHinLetter = false;
				break;

			default:
				cComb = GetConsonantCombination(prevkey, keyEventId);
				pVowel = false;
				isHinLetter = false;

				// The previous key had no table entry and added nothing to the text.
				if (hidden) {
					// previous char was a hidden char
					if (cComb != null) {
						// it can be used in combination with previous key
						// (vertical style)
						displace = 0;
						if (previouspreviousConsonant) {
							// "kch": previouspreviousConsonant came from 'k', so a virama joins
							// the new letter to it.
							text = (String) Consonant.get(VIRAM) + cComb;
						} else {
							text = cComb;
						}

						// Reset clears context, and the flags are then set by hand so the new
						// letter counts as a lone consonant.
						Reset();
						previouspreviousConsonant = false;
						pppC = false;
						previousConsonant = true;
						break;
					} else if (Consonant.get(keyEventId) != null) {
						displace = 0;
						if (previousConsonant && !previouspreviousConsonant) {
							text = (String) Consonant.get(VIRAM)
									+ (String) Consonant.get(keyEventId);
						} else {
							text = (String) Consonant.get(keyEventId);
						}

						Reset();
						pppC = previouspreviousConsonant;
						previouspreviousConsonant = previousConsonant;
						previousConsonant = true;
						hidden = false;
						break;
					} else {
						// Neither table knows this key, so nothing is appended and hidden stays
						// set.
						displace = 0;
						pppC = previouspreviousConsonant;
						previouspreviousConsonant = previousConsonant;
						previousConsonant = false;
					}
					break;
				}

				if (cComb != null) {
					// not hidden but cComb is valid

					displace--;
					// "kh": the consonant from 'k' is the last character and is replaced by the
					// k_h letter.
					text = cComb;
					Reset();

					pppC = previouspreviousConsonant;
					previouspreviousConsonant = false;
					previousConsonant = true;
					break;
				} else if (Consonant.get(keyEventId) != null) {
					// just consonant

					displace = 0;
					// The Reset below runs after this test; because it clears the flags, the shift
					// after it leaves previouspreviousConsonant false, so two plain consonants join with a
					// virama, e.g. "pt" gives प्त.
					if (previousConsonant && !previouspreviousConsonant) {
						// p-t-a
						// else last two preceding saw not together
						text = (String) Consonant.get(VIRAM)
								+ (String) Consonant.get(keyEventId);
					} else {
						// c+k-a
						// last two consonants are being used
						// p-k-a
						text = (String) Consonant.get(keyEventId);
					}

					Reset();

					pppC = previouspreviousConsonant;
					previouspreviousConsonant = previousConsonant;
					previousConsonant = true;
					break;
				} else if (Symbol.get(keyEventId) != null) {
					displace = 0;
					text = (String) Symbol.get(keyEventId);
					pppC = previouspreviousConsonant;
					previouspreviousConsonant = previousConsonant;
					previousConsonant = false;
					break;
				} else {
					// hidden keys
					// value not in dictionary

					pppC = previouspreviousConsonant;
					previouspreviousConsonant = previousConsonant;
					// A key with no entry adds nothing, but it counts as a consonant and sets
					// hidden so the next key can complete it.
					previousConsonant = true;

					hidden = true;
					break;
				}
			}

			// prevkey must be updated after the switch, because every branch above reads the
			// previous key.
			ppkey = prevkey;
			prevkey = keyEventId;

			// Each branch lowers displace at most once from 0, so a nonzero value means exactly
			// one character is replaced.
			if (displace == 0) {
				currentString = currentString + text;
			} else {
				// replace the last character with the combined text
				currentString = currentString.substring(0,
						currentString.length() - 1)
						+ text;
			}

			posChanged = false;

		} catch (Exception e) {
			// currentString is assigned only after the switch, so a failing key leaves the text as
			// it was and only clears context.
			Reset();
		}

		return currentString;
	}

	/**
	 * A later call with the same two keys overwrites the earlier entry.
	 */
	private void AddLetterCombination(Map letterMap, int firstLetter,
			int secondLetter, String letterRep) {
		letterMap.put(LetterCombination.GetKey(firstLetter, secondLetter),
				new LetterCombination(firstLetter, secondLetter, letterRep));
	}

	/**
	 * Builds the same "first_second" key that LetterCombination.GetKey builds; null tells the
	 * vowel cases that no pair applies.
	 */
	private String GetVowelCombination(int key0, int key1) {
		String key = key0 + "_" + key1;
		if (!VowelCombination.containsKey(key)) {
			return null;
		}
		return ((LetterCombination) VowelCombination.get(key)).letterRep;
	}

	public String GetConsonantCombination(int key0, int key1) {
		String key = key0 + "_" + key1;
		if (!ConsonantCombination.containsKey(key)) {
			return null;
		}
		return ((LetterCombination) ConsonantCombination.get(key)).letterRep;
	}

	/**
	 * Clears context but not the text, and sets posChanged so the next key also clears leftover
	 * state.
	 */
	private void Reset() {
		prevkey = -1;
		hidden = false;
		posChanged = true;
		ppkey = -1;
		previousConsonant = false;
		previouspreviousConsonant = false;
		pppC = false;
		pVowel = false;
		isHinLetter = false;
	}

	/**
	 * Replaces the text and clears context, so the first following key cannot combine with the
	 * seeded text.
	 */
	public void Reset(String initialStr) {
		currentString = initialStr;
		Reset();
	}

	public String GetCurrentString() {
		return currentString;
	}


	private int prevkeyEventId;

    /**
     * True when the last key had no table entry and is waiting for a key that completes it.
     */
    public Boolean hidden = false;

    Boolean posChanged = true;

    /**
     * True when the last key produced or stands for a consonant; the vowel cases then choose vowel
     * signs over independent vowels.
     */
    Boolean previousConsonant = false;

    /**
     * previousConsonant as it was one key earlier; the consonant branch uses it to decide on
     * adding a virama.
     */
    Boolean previouspreviousConsonant = false;

    /**
     * pVowel is true after vowel, 'R', '~' and 'M' keys and false after space and consonant keys.
     */
    Boolean pVowel = false;

    /**
     * pppC holds previouspreviousConsonant as it was one key earlier.
     */
    Boolean pppC = false;

    private boolean isHinLetter;
}
