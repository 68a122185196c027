package com.obnodor.util.type;

import java.io.InputStream;

/**
 * Resource helpers.
 */
public final class ResourceUtil
{
	/**
	 * Invisible constructor, because <code>ResourceUtil</code> is a utility class.
	 */
	private ResourceUtil()
	{
	}
	
	/**
	 * Opens a classpath resource.
	 * 
	 * @param pPath the absolute resource path, such as "/com/obnodor/addons/project/jdt/classpath.tpl"
	 * @return the stream, or null if the resource does not exist
	 */
	public static InputStream getResourceAsStream(String pPath)
	{
		return ResourceUtil.class.getResourceAsStream(pPath);
	}
}
