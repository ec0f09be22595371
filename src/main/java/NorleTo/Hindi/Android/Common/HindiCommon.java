/*
 * Devanagari display helpers: a lazily created shared Gargi typeface, an ASCII-only test, and
 * routines that swap each vowel sign i (0x93F) with a neighbouring character. ShiftLeftSmallE
 * moves the sign before the preceding character and ShiftRightSmallE moves it after the next one,
 * both only while AndroidHelper.NeedHindiScriptEngine() is true; MakeDisplayableText does the left
 * shift without that check.
 */
package NorleTo.Hindi.Android.Common;

import android.content.Context;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HindiCommon {

	public static Typeface gargiTF = null;
	public static Boolean HindiSupported = false;
	public static Boolean HindiNotSupported = false;
	
	/**
	 * The first call loads fonts/gargi.ttf from the context's assets; later calls return that same
	 * static instance whatever context is passed.
	 */
	public static Typeface GetGargiTypeface(Context context)
	{
		if(gargiTF == null)
		{
			gargiTF =  Typeface.createFromAsset(context.getAssets(), "fonts/gargi.ttf");
		}
		return gargiTF;
	}
	
	/**
	 * Returns false only when the whole word is one or more ASCII characters, e.g. "abc"; "aक",
	 * the empty string and null (its exception is swallowed) all give true.
	 */
	public static Boolean IsHindi(String word)
	{
		try
		{
			Pattern p = Pattern.compile("[\\p{ASCII}]+"); 
			
			Matcher m = p.matcher(word);
			if (m.matches()) 
			{
				return false;
			}
		}
		catch(Exception ex)
		{
			
		}
		
		return true;
	}
	
	
	public static String ShiftLeftSmallE(String text)
	{
		try
		{
			if(AndroidHelper.NeedHindiScriptEngine() == false) // just return without changing anything
				return text;			
			
			if(text != null && text.length() >= 2)
			{
				String updatedText = "";
				
				ArrayList<Character> characters = new ArrayList<Character>();
				for(int i=0;i< text.length(); i++)
					characters.add(text.charAt(i));
				
				// Reads the original text, not the list, from index 1: for "कि" the sign at index
				// 1 trades places with क, giving "िक".
				for(int i=1; i< text.length(); i++)
				{
					char c = text.charAt(i);
					// 0x93f is the small e (vowel sign i) matra
					if(c == 0x93f)
					{
						char temp = characters.get(i);
						characters.set(i, characters.get(i-1));
						characters.set(i-1, temp);
					}
				}
				
				for(int i=0; i<characters.size(); i++)
					updatedText += characters.get(i);
				
				return updatedText;
			}
			else
				return text;						
		}
		catch(Exception ex)
		{
			return text;
		}		
	}
	
	public static String ShiftRightSmallE(String text)
	{
		try
		{
			if(AndroidHelper.NeedHindiScriptEngine() == false) // just return without changing anything
			{
				return text;
			}
			
			if(text != null && text.length() >= 2)
			{
				String updatedText = "";
				
				ArrayList<Character> characters = new ArrayList<Character>();
				for(int i=0;i< text.length(); i++)
					characters.add(text.charAt(i));
				
				// Stops one short of the end so i+1 stays in range; "िक" becomes "कि", undoing
				// ShiftLeftSmallE for a lone sign.
				for(int i=0; i< text.length()-1; i++)
				{
					char c = text.charAt(i);
					// 0x93f is the small e (vowel sign i) matra
					if(c == 0x93f)
					{
						char temp = characters.get(i);
						characters.set(i, characters.get(i+1)); // lets move right
						characters.set(i+1, temp);
					}
				}
				
				for(int i=0; i<characters.size(); i++)
				{
					updatedText += characters.get(i);
				}
				
				return updatedText;
			}
			else
				return text;						
		}
		catch(Exception ex)
		{
			return text;
		}		
	}
	
	/**
	 * There is no engine check or length guard here; a null text throws inside the try and yields
	 * an empty string.
	 */
	public static String MakeDisplayableText(CharSequence text)
	{
		String updatedText = "";
		
		try
		{
			ArrayList<Character> characters = new ArrayList<Character>();
			for(int i=0;i< text.length(); i++)
				characters.add(text.charAt(i));
			
			for(int i=1; i< text.length(); i++)
			{
				char c = text.charAt(i);
				
				// 0x93f is the small e (vowel sign i) matra
				if(c == 0x93f)
				{
					char temp = characters.get(i);
					characters.set(i, characters.get(i-1));
					characters.set(i-1, temp);
				}
			}
			
			for(int i=0; i<characters.size(); i++)
			{
				updatedText += characters.get(i);
			}			
			
		}
		catch(Exception ex)
		{			
		}
		
		return updatedText;
	}
}
