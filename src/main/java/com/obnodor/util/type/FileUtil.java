package com.obnodor.util.type;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers.
 */
public final class FileUtil
{
	/**
	 * Invisible constructor, because <code>FileUtil</code> is a utility class.
	 */
	private FileUtil()
	{
	}
	
	/**
	 * Copies a file, replacing the target if it exists.
	 * 
	 * @param pSource the file to copy
	 * @param pTarget the target file
	 * @throws IOException if the source is missing or the copy fails
	 */
	public static void copy(File pSource, File pTarget) throws IOException
	{
		Files.copy(pSource.toPath(), pTarget.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
	
	/**
	 * Copies all bytes of a stream. Neither stream is closed.
	 * 
	 * @param pIn the stream to read
	 * @param pOut the stream to write
	 * @throws IOException if reading or writing fails
	 */
	public static void copy(InputStream pIn, OutputStream pOut) throws IOException
	{
		pIn.transferTo(pOut);
	}
}
