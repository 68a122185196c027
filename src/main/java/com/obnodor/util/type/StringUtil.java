package com.obnodor.util.type;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers.
 */
public final class StringUtil
{
	/**
	 * Invisible constructor, because <code>StringUtil</code> is a utility class.
	 */
	private StringUtil()
	{
	}
	
	/**
	 * Capitalises the first letter of each word, for example "my app" gives "My app" or "MyApp".
	 * 
	 * @param pText the text
	 * @param pRemoveSpaces true to drop the blanks between the words
	 * @return the formatted text
	 */
	public static String formatInitCap(String pText, boolean pRemoveSpaces)
	{
		StringBuilder tResult = new StringBuilder();
		boolean tNewWord = true;
		
		for (char tChar : pText.toCharArray())
		{
			if (Character.isWhitespace(tChar))
			{
				if (!pRemoveSpaces)
				{
					tResult.append(tChar);
				}
				tNewWord = true;
			}
			else
			{
				tResult.append(tNewWord ? Character.toUpperCase(tChar) : tChar);
				tNewWord = false;
			}
		}
		return tResult.toString();
	}
	
	/**
	 * Gets the parts of a text between the separators.
	 * 
	 * @param pText the text
	 * @param pSeparator the separator
	 * @param pTrim true to trim each part
	 * @return the parts in their order
	 */
	public static List<String> separateList(String pText, String pSeparator, boolean pTrim)
	{
		List<String> tResult = new ArrayList<String>();
		int tStart = 0;
		int tEnd;
		
		do
		{
			tEnd = pText.indexOf(pSeparator, tStart);
			String tPart = pText.substring(tStart, tEnd < 0 ? pText.length() : tEnd);
			tResult.add(pTrim ? tPart.trim() : tPart);
			tStart = tEnd + pSeparator.length();
		}
		while (tEnd >= 0);
		
		return tResult;
	}
	
	/**
	 * Gets the letters and digits of a text.
	 * 
	 * @param pText the text
	 * @return the text without any other character
	 */
	public static String getAlphaNumeric(String pText)
	{
		StringBuilder tResult = new StringBuilder();
		
		for (char tChar : pText.toCharArray())
		{
			if (Character.isLetterOrDigit(tChar))
			{
				tResult.append(tChar);
			}
		}
		return tResult.toString();
	}
}
