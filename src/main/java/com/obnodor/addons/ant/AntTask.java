package com.obnodor.addons.ant;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

import org.apache.tools.ant.Task;

/**
 * The default Ant class
 * 
 */
public class AntTask extends Task
{
	/**
	 * Formatter for the build date
	 */
	private final static SimpleDateFormat DF = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

	/**
	 * Current date/time 
	 * @return The current local date and time
	 */
	protected String getTimestamp()
	{
		// Local time as dd.MM.yyyy HH:mm:ss, on a 24-hour clock with a four-digit year.
		return DF.format(new GregorianCalendar().getTime());
	}
	
}
