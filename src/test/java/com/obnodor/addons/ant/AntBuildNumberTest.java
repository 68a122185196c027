package com.obnodor.addons.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Properties;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests {@link AntBuildNumber} the way Ant runs it.
 */
public class AntBuildNumberTest
{
	/** a field with a blank value, read through versionfield */
	public static final String BLANK = " ";
	
	/** the folder of the properties file */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	
	/**
	 * Creates a task in a new, initialised project that uses the given properties file.
	 * 
	 * @param pFile the properties file
	 * @return the task
	 */
	private AntBuildNumber newTask(File pFile)
	{
		Project tProject = new Project();
		tProject.init();
		AntBuildNumber tTask = new AntBuildNumber();
		tTask.setProject(tProject);
		tTask.setBuildFile(pFile.getPath());
		return tTask;
	}
	
	/**
	 * Numbers a build from the package version, with a fixed name.
	 * 
	 * @param pFile the properties file
	 * @return the task after execute
	 */
	private AntBuildNumber numberPackage(File pFile)
	{
		AntBuildNumber tTask = newTask(pFile);
		tTask.setClass("com.obnodor.addons.IPackageSetup");
		tTask.setVersionField("VERSION");
		tTask.setName("addons");
		tTask.execute();
		return tTask;
	}
	
	/**
	 * Reads a properties file.
	 * 
	 * @param pFile the file
	 * @return its properties
	 * @throws Exception if it can't be read
	 */
	private static Properties load(File pFile) throws Exception
	{
		Properties tProperties = new Properties();
		try (FileInputStream tIn = new FileInputStream(pFile))
		{
			tProperties.load(tIn);
		}
		return tProperties;
	}
	
	/**
	 * The job: the version of the package is numbered, counted up per build and other keys stay.
	 * 
	 * @throws Exception if the test fails
	 */
	@Test
	public void testNumbersPackageVersion() throws Exception
	{
		File tFile = new File(tmp.getRoot(), "build.properties");
		Project tProject = numberPackage(tFile).getProject();
		
		Properties tStored = load(tFile);
		assertEquals("0.1", tStored.getProperty("build.version"));
		assertEquals("addons", tStored.getProperty("build.name"));
		assertEquals("addons 0.1", tStored.getProperty("build.versionstring"));
		assertEquals("1", tStored.getProperty("build.number"));
		assertTrue(tStored.getProperty("build.date").matches("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d:\\d\\d"));
		for (String tKey : tStored.stringPropertyNames())
		{
			assertEquals(tKey, tStored.getProperty(tKey), tProject.getProperty(tKey));
		}
		
		tStored.setProperty("other.key", "kept");
		try (FileOutputStream tOut = new FileOutputStream(tFile))
		{
			tStored.store(tOut, null);
		}
		
		assertEquals("2", numberPackage(tFile).getProject().getProperty("build.number"));
		assertEquals("2", load(tFile).getProperty("build.number"));
		assertEquals("kept", load(tFile).getProperty("other.key"));
	}
	
	/**
	 * A changed version string restarts at 1; a blank field value falls back to the fixed version.
	 * 
	 * @throws Exception if the test fails
	 */
	@Test
	public void testVersionChangeAndBlankField() throws Exception
	{
		File tFile = new File(tmp.getRoot(), "build.properties");
		numberPackage(tFile);
		numberPackage(tFile);
		
		AntBuildNumber tTask = newTask(tFile);
		tTask.setClass(getClass().getName());
		tTask.setVersionField("BLANK");
		tTask.setVersion("0.2");
		tTask.setName("addons");
		tTask.execute();
		
		assertEquals("addons 0.2", load(tFile).getProperty("build.versionstring"));
		assertEquals("1", load(tFile).getProperty("build.number"));
	}
	
	/**
	 * A build number that the project already holds means that nothing is set or written.
	 */
	@Test
	public void testNumberAlreadyDefined()
	{
		File tFile = new File(tmp.getRoot(), "build.properties");
		AntBuildNumber tTask = newTask(tFile);
		tTask.getProject().setProperty("build.number", "7");
		tTask.setVersion("1.0");
		tTask.setName("addons");
		tTask.execute();
		
		assertFalse(tFile.exists());
		assertNull(tTask.getProject().getProperty("build.version"));
	}
	
	/**
	 * Without a version or a name the task fails before the file is touched.
	 * 
	 * @throws Exception if the test fails
	 */
	@Test
	public void testMissingVersionOrName() throws Exception
	{
		File tFile = new File(tmp.getRoot(), "build.properties");
		Files.write(tFile.toPath(), "build.number=3\n".getBytes());
		
		AntBuildNumber tNoVersion = newTask(tFile);
		tNoVersion.setName("addons");
		AntBuildNumber tNoName = newTask(tFile);
		tNoName.setClass("com.obnodor.addons.IPackageSetup");
		tNoName.setVersionField("VERSION");
		
		for (AntBuildNumber tTask : new AntBuildNumber[] {tNoVersion, tNoName})
		{
			try
			{
				tTask.execute();
				fail("BuildException expected");
			}
			catch (BuildException be)
			{
				assertEquals("build.number=3\n", new String(Files.readAllBytes(tFile.toPath())));
			}
		}
	}
	
	/**
	 * Load-only sets the stored keys and writes nothing; a missing file is only logged.
	 * 
	 * @throws Exception if the test fails
	 */
	@Test
	public void testLoadOnly() throws Exception
	{
		File tFile = new File(tmp.getRoot(), "build.properties");
		numberPackage(tFile);
		byte[] byStored = Files.readAllBytes(tFile.toPath());
		
		AntBuildNumber tTask = newTask(tFile);
		tTask.setLoadOnly(true);
		tTask.execute();
		
		assertEquals("1", tTask.getProject().getProperty("build.number"));
		assertEquals("addons 0.1", tTask.getProject().getProperty("build.versionstring"));
		assertEquals(load(tFile).getProperty("build.date"), tTask.getProject().getProperty("build.date"));
		assertEquals(new String(byStored), new String(Files.readAllBytes(tFile.toPath())));
		
		AntBuildNumber tMissing = newTask(new File(tmp.getRoot(), "missing.properties"));
		ByteArrayOutputStream tErr = new ByteArrayOutputStream();
		DefaultLogger tLogger = new DefaultLogger();
		tLogger.setErrorPrintStream(new PrintStream(tErr, true));
		tLogger.setOutputPrintStream(new PrintStream(new ByteArrayOutputStream()));
		tLogger.setMessageOutputLevel(Project.MSG_ERR);
		tMissing.getProject().addBuildListener(tLogger);
		tMissing.setLoadOnly(true);
		tMissing.execute();
		
		assertNull(tMissing.getProject().getProperty("build.number"));
		assertTrue(tErr.toString(), tErr.toString().contains("missing.properties"));
	}
}
