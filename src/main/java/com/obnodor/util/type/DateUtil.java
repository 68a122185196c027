package com.obnodor.util.type;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers.
 */
public final class DateUtil
{
	/**
	 * Invisible constructor, because <code>DateUtil</code> is a utility class.
	 */
	private DateUtil()
	{
	}
	
	/**
	 * Formats a point in time.
	 * 
	 * @param pMillis the time in milliseconds
	 * @param pPattern the date pattern, as for {@link SimpleDateFormat}
	 * @return the formatted date
	 */
	public static String format(long pMillis, String pPattern)
	{
		return new SimpleDateFormat(pPattern).format(new Date(pMillis));
	}
}
