/*
 * Checks that ProjectSetup, given a base folder, a package path and an application name, builds a
 * project tree on disk. The success test first creates the expected source files, then checks the
 * created folders, the filled-in templates, the copied files and the icon. The second test checks
 * that a missing base folder is refused with an IOException. Each test uses its own temporary
 * folder as base.
 */
package com.obnodor.addons.project;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests {@link ProjectSetup}.
 */
public class ProjectSetupTest
{
	/** the folder of the applications sources */
	private static final String APPS = "D:\\Entwicklung\\devroot\\applications\\trunk\\java\\";
	
	/** the folder of the jvx sources */
	private static final String JVX = "D:\\Entwicklung\\devroot\\jvx\\trunk\\java\\";
	
	/** the files that ProjectSetup copies, relative to the working directory */
	private static final String[] SOURCES = {
		"D:\\Entwicklung\\devroot\\addons\\trunk\\java\\build\\install\\addons.jar",
		APPS + "build\\install\\projx.jar", APPS + "build\\install\\appsclient.jar", APPS + "build\\install\\appserver.jar",
		APPS + "build\\ant-contrib.jar", JVX + "help\\build\\install\\gwt-servlet.jar", JVX + "help\\build\\install\\gxt.jar",
		JVX + "help\\build\\install\\help.jar", JVX + "build\\release\\jvx.jar", JVX + "build\\release\\jvxclient.jar",
		JVX + "library\\lib\\oracle_10g.jar", JVX + "library\\lib\\activation.jar", JVX + "library\\lib\\mail.jar",
		JVX + "library\\lib\\servlet.jar", JVX + "library\\lib\\commons-fileupload-1.2.1.jar",
		APPS + "rad\\apps\\projx\\src.client\\com\\sibvisions\\apps\\projx\\translation.xml",
		APPS + "rad\\apps\\projx\\src.client\\com\\sibvisions\\apps\\projx\\translation_de.xml"};
	
	/** the base directory */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	
	/**
	 * Reads a file as text.
	 * 
	 * @param pFile the file
	 * @return the text
	 * @throws IOException if it can't be read
	 */
	private static String read(File pFile) throws IOException
	{
		// Decodes with UTF-8 to match the bytes written in the success test, so a copied file's
		// text equals the source path exactly.
		return new String(Files.readAllBytes(pFile.toPath()), "UTF-8");
	}
	
	/**
	 * The job: the tree with the package folders, the filled-in templates, the copied jars and the icon.
	 * 
	 * @throws Exception if the test fails
	 */
	@Test
	public void testCreatesFileStructure() throws Exception
	{
		for (String tSource : SOURCES)
		{
			// Each source file holds its own path as text, so a copy's content shows which source
			// it came from.
			Files.write(new File(tSource).toPath(), tSource.getBytes("UTF-8"));
		}
		
		// The package path "acme/sub.x" and name "My App" are chosen so that the assertions below
		// show the derived names: folder "my app", application folder and package part "myapp",
		// package "acme.subx.myapp" with the dot of "sub.x" dropped, and "MyApp" for the Eclipse
		// project and launch file.
		new ProjectSetup(tmp.getRoot().getPath(), "acme/sub.x", "My App").createFileStructure();
		
		File tProject = new File(tmp.getRoot(), "acme/sub.x/my app");
		File tApp = new File(tProject, "trunk/java/rad/apps/myapp");
		for (String tFolder : new String[] {"src.client/acme/subx/myapp/screens", "src.server/acme/subx/myapp/screens", "test/acme/subx/myapp"})
		{
			assertTrue(tFolder, new File(tApp, tFolder).isDirectory());
		}
		assertTrue(new File(tProject, "trunk/java.server/WebContent/WEB-INF/rad/apps/myapp").isDirectory());
		
		assertTrue(read(new File(tApp, "src.client/acme/subx/myapp/IVersion.java")).contains("package acme.subx.myapp;"));
		assertTrue(read(new File(tApp, ".project")).contains("<name>MyApp</name>"));
		assertTrue(read(new File(tApp, "config.xml")).contains("jdbc:oracle:thin:@dbserver.example:1521:XE"));
		// The server configuration must hold the absolute path of the applications folder, written
		// with '/'.
		assertTrue(read(new File(tProject, "trunk/java/rad/server/config.xml")).contains(tProject.getAbsolutePath() + "/trunk/java/rad/apps"));
		assertTrue(new File(tApp, "MyApp.launch").isFile());
		try (Stream<Path> tFiles = Files.walk(tProject.toPath()))
		{
			List<Path> tAll = tFiles.filter(Files::isRegularFile).collect(Collectors.toList());
			for (Path tFile : tAll)
			{
				// (?s) lets '.' match line breaks, so the whole file is searched for any unfilled
				// placeholder such as ${APP_NAME}.
				assertFalse(tFile.toString(), read(tFile.toFile()).matches("(?s).*\\$\\{[A-Z_]+\\}.*"));
			}
			// 30 templates and the icon, 15 jars and 2 translation files
			assertEquals(31 + 15 + 2, tAll.size());
		}
		
		// The content names the source, so each check proves the target folder: client jars go to
		// libs/client, server jars to libs/server, build tools to build.
		assertEquals(JVX + "build\\release\\jvxclient.jar", read(new File(tApp, "libs/client/jvxclient.jar")));
		assertEquals(APPS + "build\\install\\projx.jar", read(new File(tApp, "libs/client/projx.jar")));
		assertEquals(JVX + "library\\lib\\mail.jar", read(new File(tApp, "libs/server/mail.jar")));
		assertEquals(APPS + "build\\ant-contrib.jar", read(new File(tApp, "build/ant-contrib.jar")));
		assertEquals(SOURCES[0], read(new File(tApp, "build/buildnumber/addons.jar")));
		assertEquals(SOURCES[16], read(new File(tApp, "src.client/acme/subx/myapp/translation_de.xml")));
		// The icon is compared byte by byte with the resource webcontent/favicon.ico next to this
		// test class.
		assertArrayEquals(getClass().getResourceAsStream("webcontent/favicon.ico").readAllBytes(),
						  Files.readAllBytes(new File(tProject, "trunk/java.server/WebContent/favicon.ico").toPath()));
	}
	
	/**
	 * A base directory that does not exist is refused.
	 */
	@Test
	public void testMissingBaseDirectory()
	{
		// A child of the fresh temporary folder that is never created, so it is sure not to exist.
		String tBase = new File(tmp.getRoot(), "missing").getPath();
		try
		{
			new ProjectSetup(tBase, "acme", "app").createFileStructure();
			fail("IOException expected");
		}
		catch (IOException ioe)
		{
			// The message must name the refused folder.
			assertTrue(ioe.getMessage(), ioe.getMessage().contains(tBase));
		}
	}
}
