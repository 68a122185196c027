package com.obnodor.addons.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Comparator;

import org.apache.derby.drda.NetworkServerControl;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests {@link DBImporter} against a Derby network server on localhost:1527.
 */
public class DBImporterTest
{
	/** the script that DBImporter reads, relative to the working directory */
	private static final File SCRIPT = new File("D:/Entwicklung/vendor/packung/trunk/java/rad/apps/packung/db/create.sql");
	
	/** the network server */
	private static NetworkServerControl server;
	
	/**
	 * Starts the network server with a new, empty database home.
	 * 
	 * @throws Exception if the server does not start
	 */
	@BeforeClass
	public static void startServer() throws Exception
	{
		File tHome = new File("derby").getAbsoluteFile();
		if (tHome.exists())
		{
			Files.walk(tHome.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
		System.setProperty("derby.system.home", tHome.getPath());
		server = new NetworkServerControl(InetAddress.getByName("localhost"), 1527);
		server.start(null);
		for (int i = 0; ; i++)
		{
			try
			{
				server.ping();
				return;
			}
			catch (Exception e)
			{
				if (i == 100)
				{
					throw e;
				}
				Thread.sleep(100);
			}
		}
	}
	
	/**
	 * Stops the network server.
	 * 
	 * @throws Exception if the server does not stop
	 */
	@AfterClass
	public static void stopServer() throws Exception
	{
		server.shutdown();
	}
	
	/**
	 * Writes the script and runs DBImporter.
	 * 
	 * @param pScript the script
	 * @throws Exception what DBImporter throws
	 */
	private static void importScript(String pScript) throws Exception
	{
		SCRIPT.getParentFile().mkdirs();
		Files.write(SCRIPT.toPath(), pScript.getBytes());
		DBImporter.main(new String[0]);
	}
	
	/**
	 * Reads the rows of a table, one line a row.
	 * 
	 * @param pTable the table
	 * @return the rows as "id name", joined by new lines
	 * @throws Exception if the table can't be read
	 */
	private static String rows(String pTable) throws Exception
	{
		StringBuilder tRows = new StringBuilder();
		try (Connection tCon = DriverManager.getConnection("jdbc:derby://localhost:1527/packung", "packung", "secret");
			 ResultSet tRes = tCon.createStatement().executeQuery("SELECT * FROM " + pTable + " ORDER BY 1"))
		{
			while (tRes.next())
			{
				tRows.append(tRes.getInt(1)).append(' ').append(tRes.getString(2)).append('\n');
			}
		}
		return tRows.toString();
	}
	
	/**
	 * The job: comments are skipped, statements end at ';' or an empty line, the last one runs too.
	 * 
	 * @throws Exception if the test fails
	 */
	@Test
	public void testImportsScript() throws Exception
	{
		importScript("-- items\n# table\n// and rows\nCREATE TABLE item (id INT,\n  name VARCHAR(20));\n"
					 + "INSERT INTO item VALUES (1, 'one');\nINSERT INTO item\n  VALUES (2, 'two')\n\n"
					 + "  INSERT INTO item VALUES (3, 'a;b')");
		
		assertEquals("1 one\n2 two\n3 a;b\n", rows("item"));
	}
	
	/**
	 * A failing statement ends the run with its exception, and the statements after it do not run.
	 * 
	 * @throws Exception if the test fails
	 */
	@Test
	public void testStopsAtFailingStatement() throws Exception
	{
		try
		{
			importScript("CREATE TABLE stock (id INT, name VARCHAR(20));\nINSERT INTO missing VALUES (1);\nINSERT INTO stock VALUES (1, 'one');\n");
			fail("SQLException expected");
		}
		catch (SQLException se)
		{
			assertTrue(se.getMessage(), se.getMessage().contains("MISSING"));
		}
		assertEquals("", rows("stock"));
	}
}
