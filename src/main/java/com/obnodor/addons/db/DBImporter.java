/*
 * Opens a local Derby database through its network client driver, creating it if absent, and runs
 * a fixed SQL script file against it. The constructor owns the connection and the input stream.
 * executeScript joins the script lines into statements, and executeStatement prepares and runs
 * each one on the shared connection. A failing statement is printed and rethrown, which stops the
 * script and propagates out of main.
 */
package com.obnodor.addons.db;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;

public class DBImporter
{

	private Connection con; 
	
	public static void main(String[] args) throws Exception
	{
		new DBImporter();
	}
	
	public DBImporter() throws Exception
	{
		Class.forName("org.apache.derby.jdbc.ClientDriver");
		con = DriverManager.getConnection("jdbc:derby://localhost:1527/packung;create=true", "packung", "<password>");
		
		try (InputStream in = new FileInputStream("D:/Entwicklung/vendor/packung/trunk/java/rad/apps/packung/db/create.sql"))
		{
			executeScript(in);
		}
		finally
		{
			// The script and the connection are closed even if the script fails.
			con.close();
		}
	}
	
	/**
	 * Executes all statements of a script. Statements end with ';' or an empty line,
	 * comment lines are skipped.
	 */
	private void executeScript(InputStream in) throws Exception
	{
		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		StringBuilder sb = new StringBuilder();
		
		ArrayList<String> scripts = new ArrayList<String>();
		
		String line;
		
		for (line = br.readLine(); line != null; line = br.readLine()) 
		{
			line = line.trim();
			
			if (line.length() > 0 && !line.startsWith("--") && 
				!line.startsWith("#") && !line.startsWith("//"))
			{
				if (sb.length() > 0)
				{
					sb.append('\n');
				}
			
				sb.append(line);
			}
			
			// Example: 'CREATE TABLE t (' followed by 'id INT);' is buffered as 'CREATE TABLE t
			// (\nid INT);' and runs once the second line is read.
			if (line.length() == 0 || line.endsWith(";"))
			{
				if (sb.length() > 0)
				{
					executeStatement(sb.toString());
					scripts.add(sb.toString());
					
					sb.setLength(0);
				}
			}
		}

		// Flushes a final statement that had no ';' or blank line after it.
		if (sb.length() > 0)
		{
			executeStatement(sb.toString());
			scripts.add(sb.toString());
		}
	}
	
	private void executeStatement(String pSQL) throws Exception
	{
		if (pSQL.endsWith(";"))
		{
			pSQL = pSQL.substring(0, pSQL.length() - 1);
		}
		
		try
		{
			PreparedStatement ps = con.prepareStatement(pSQL);
			ps.execute();
			ps.close();
		}
		catch (Exception e)
		{
			System.out.println(pSQL);
			throw e;
		}
	}
	
}
