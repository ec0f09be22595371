package NorleTo.Hindi.Android.Common;

import java.util.ArrayList;
import java.util.Formatter;

/**
 * Transliterates Devanagari text to Latin letters by looking up each character's decimal code
 * point in LangConstants.Hin2EngMap.
 */
public class Hindi2EngUtils
{	
	// this translation will give 2 outputs; one is practical one vidyarthi according to varanantar standard words
	public static ArrayList<String> TranslateFromHindi2EngAll(String hinWord)
	{	
		// Returns an empty list for null or blank input. Otherwise the literal reading comes
		// first, and the practical reading is added only when it differs.
		ArrayList<String> translWordList = new ArrayList<String>(); 
		
		if(hinWord == null)
			return translWordList;
		
		hinWord = hinWord.trim();
		if(hinWord.equals("") || hinWord.equals(" ")){ // just return emtpy
			return translWordList;
		}
		
		LangConstants.InitializeMap();   // load up the letter map
		
		// Runs of spaces give empty tokens, and each one adds another space to the output.
		String[] words = hinWord.split(" ");
		String eword1 = "";
		String eword2 = "";
		for (String word : words) {
			ArrayList<String> letterList = GetDecimalList(word);			
			
			eword1 += GetEngWord(letterList, false);
			eword2 += GetEngWord(letterList, true);
			eword1 += " ";
			eword2 += " ";
		}
		
		eword1 = eword1.trim();
		eword2 = eword2.trim();
		
		translWordList.add(eword1);
		
		if(!eword1.equals(eword2)) // only if there is difference add it.
			translWordList.add(eword2);		
		
		return translWordList;
	}
	
	/**
	 * Gives the same result as the practical entry of TranslateFromHindi2EngAll. Null input
	 * returns null.
	 */
	public static String TranslateFromHindi2EngPractical(String hinWord)
	{	
		if(hinWord == null)
			return null;		
		hinWord = hinWord.trim();
		
		if(hinWord == "" || hinWord == " "){ // just return emtpy
			return hinWord;
		}
		
		LangConstants.InitializeMap();   // load up the letter map
		
		String[] words = hinWord.split(" ");
		String eword1 = "";		
		for (String word : words) {
			ArrayList<String> letterList = GetDecimalList(word);			
			
			eword1 += GetEngWord(letterList, true);			
			eword1 += " ";
		}
		
		eword1 = eword1.trim();		
				
		return eword1;
	}
	
	/**
	 * No 'a' is added after the last consonant of a word. For example, codes 2325, 2350, 2354 give
	 * "k", "am", "al", which makes "kamal". In practical mode aa, ee and oo are shortened to a, i
	 * and u.
	 */
	private static String GetEngWord(ArrayList<String> letterList, Boolean isPractical)
	{
		String engWord = "";
		String lastChar = "";
		String tmpChar = "";
		int cnt = letterList.size();
		for (int i=0; i< cnt; i++)
		{
			String code = letterList.get(i);
			if(code != "")
			{
				if(LangConstants.Hin2EngMap.containsKey(code)) // if eng map available
				{
					tmpChar = LangConstants.Hin2EngMap.get(code);

					if(IsVowel(tmpChar) == false) // firstly check we need to do something about vowel or not									
					{
						if(code.compareTo("2381") != 0 && lastChar != "" && IsVowel(lastChar) == false) // 2381 is the halant; otherwise put vowel 'a' in between
								engWord += "a"; // if not end of word; then put vow a while constructing
					}
					else
					{
						if (isPractical)
						{
							if (tmpChar.equals("aa"))
							{
								tmpChar = "a";
							}  // same reading as aa in practice
							else if (tmpChar.equals("ee"))
							{
								tmpChar = "i";
							} // same reading as ee in practice
							else if (tmpChar.equals("oo"))
							{
								tmpChar = "u";
							} // same reading as oo in practice
						}
					}
					
					engWord += tmpChar;
					lastChar = tmpChar;
				}
				else
				{
					// A code missing from the map is written as its own character, e.g. "65"
					// becomes 'A'. This keeps Latin letters and digits unchanged.
					engWord += (char) Integer.parseInt(code);
					
					lastChar = ""; // for all the character the lastChar should be always set to blank; so in next loop 'a' should not get inserted.
				}
			}
		}
		
		return engWord;
	}
	
	/**
	 * The value is lowercased first, so map values such as "A" or "I" also count as vowels.
	 */
	private static boolean IsVowel(String tmpChar)
	{
		tmpChar = tmpChar.toLowerCase();
		if(tmpChar.equals("a") 
				|| tmpChar.equals("aa")
				|| tmpChar.equals("e")
				|| tmpChar.equals("i")
				|| tmpChar.equals("o")
				|| tmpChar.equals("u")
				|| tmpChar.equals("ee")
				|| tmpChar.equals("oo")
				|| tmpChar.equals("ai")
				|| tmpChar.equals("au"))
			return true;
		
		return false;
	}
	
	/**
	 * Turns each char into its decimal UTF-16 code as a string, matching the map keys. For
	 * example, U+0915 becomes hex "0915", which is "2325".
	 */
	private static ArrayList<String> GetDecimalList(String hinWord) 
	{
		ArrayList<String> letterList = new ArrayList<String>(50); 
		
		for(int i=0; i< hinWord.length(); i++)
		{
			Formatter formater = new Formatter();
			char c= hinWord.charAt(i);
	        byte[] charBytes = charToByteArray(c);
	        // The high byte is written first, because charToByteArray puts the low byte at index
	        // 0.
	        formater.format("%02x", charBytes[1]);
	        formater.format("%02x", charBytes[0]);
	        String hexString = formater.toString();
	        int n = Integer.parseInt(hexString, 16);
	        letterList.add(Integer.toString(n));
		}
		
		return letterList;
	}
	
	/**
	 * Little-endian order: index 0 holds the low byte and index 1 the high byte.
	 */
	static byte[] charToByteArray(char c) 
	{        
	    return new byte[] { (byte) (c & 0xFF), (byte) ((c >> 8) & 0xFF)  };
	}
}
