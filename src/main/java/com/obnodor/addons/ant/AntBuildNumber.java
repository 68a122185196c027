package com.obnodor.addons.ant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Properties;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;

/**
 * The <code>AntBuildNumber</code> reads or writes the build settings to an properties file.
 * <p>
 * The following parameters are available for writing properties:
 * <ul>
 * <li><code>buildfile</code> - filename of the buildfile to read and write properties</li>
 * <li><code>class</code> - class where the version name and number should be read</li>
 * <li><code>versionField</code> - name of the version number field (String); parameter overrides 'version'</li>
 * <li><code>nameField</code> - name of the name field (String); parameter overrides 'name'</li>
 * <li><code>version</code> - version of the project (String)</li>
 * <li><code>name</code> - name of the project</li>
 * </ul>
 * 
 */
public class AntBuildNumber extends AntTask
{

	/**
	 * Default buildfile
	 */
	private final static String DEFAULT_BUILDFILE = "build.properties";
	
	/**
	 * Filename of the build file
	 */
	private String sBuildFile = null;
	
	/**
	 * Classname of the version class
	 */
	private String sClass = null;
	
	/**
	 * Fieldname of the version field
	 */
	private String sVersionField = null;
	
	/**
	 * Fieldname of the name field
	 */
	private String sNameField = null;
	
	/**
	 * Fixed version
	 */
	private String sFixedVersion = null;
	
	/**
	 * Fixed name
	 */
	private String sFixedName = null;
	
	/**
	 * If true the build number and the versions are only loaded
	 */
	private boolean bLoad = false;
	
	/**
	 * Runs the build number task.
	 */
	public void execute()
	{
		String sVersion = null;
		String sName = null;
		String sVersionName = null;
		String sDate = null;
		String sBuildNumber = null;
		
		// A relative name is resolved against the current working directory.
		if (sBuildFile == null)
		{
			sBuildFile = DEFAULT_BUILDFILE;
		}
		
		File fBuildfile = new File(sBuildFile);
		
		// Load mode only copies the five stored keys into the project. Nothing is written and no
		// number is incremented.
		if (bLoad)
		{
			Properties pProperties = new Properties();
			
			log("load properties from file: " + fBuildfile.getAbsolutePath());
			
			try (FileInputStream fis = new FileInputStream(fBuildfile))
			{
				pProperties.load(fis);
				
				sVersion 		= pProperties.getProperty("build.version");
				sName 			= pProperties.getProperty("build.name");
				sVersionName	= pProperties.getProperty("build.versionstring");
				sDate			= pProperties.getProperty("build.date");
				sBuildNumber	= pProperties.getProperty("build.number");
				
				getProject().setProperty("build.version", sVersion);
				getProject().setProperty("build.name", sName);
				getProject().setProperty("build.versionstring", sVersionName);
				getProject().setProperty("build.date", sDate);
				getProject().setProperty("build.number", sBuildNumber);
				
				log("set property: build.version = " + sVersion);
				log("set property: build.name = " + sName);
				log("set property: build.versionstring = " + sVersionName);
				log("set property: build.date = " + sDate);
				log("set property: build.number = " + sBuildNumber);
			}
			catch(Exception e)
			{
				// A missing or unreadable file is only logged, so the build goes on without these
				// properties.
				log(e, Project.MSG_ERR);
			}
		}
		else
		{
			// Each of version and name needs either a field name or a fixed value. The check fails
			// before the file is touched.
			if (sVersionField == null && sFixedVersion == null)
			{
				throw new BuildException("No 'version' or 'versionfield' specified!");
			}
			
			if (sNameField == null && sFixedName == null)
			{
				throw new BuildException("No 'name' or 'namefield' specified!");
			}
			
			if (sClass != null)
			{
				try
				{
					Class clz = Class.forName(sClass);
					Field fld;
					
					if (sVersionField != null && sVersionField.length() > 0)
					{
						// getField finds public fields only. A missing field ends up as a
						// BuildException in the outer catch.
						fld = clz.getField(sVersionField);
			
						try
						{
							// For a static field the argument to get is ignored. Any failure, such
							// as a value that is not a String, leaves sVersion null so the fixed
							// version is used below.
							sVersion = (String)fld.get(fld.getName());
						}
						catch (Exception ex)
						{
							//nothing to do
						}
					}
					
					if (sNameField != null && sNameField.length() > 0)
					{
						fld = clz.getField(sNameField);
			
						try
						{
							sName = (String)fld.get(fld.getName());
						}
						catch (Exception ex)
						{
							//nothing to do
						}
					}
				}
				catch (Exception e)
				{
					throw new BuildException(e.getLocalizedMessage());
				}
			}
			
			// The fixed value is only a fallback. A non-blank field value wins, so field "2.1"
			// with version "1.0" gives "2.1".
			if (sVersion == null || sVersion.trim().length() == 0)
			{
				sVersion = sFixedVersion;
			}
			
			if (sName == null || sName.trim().length() == 0)
			{
				sName = sFixedName;
			}
			
			sVersionName = sName + " " + sVersion;
			
			// If build.number is already a project property, nothing is set or written. This way
			// the counter moves at most once per build.
			if (getProject().getProperty("build.number") != null)
			{
				log("buildnumber already defined: " + getProject().getProperty("build.number"));
			}
			else
			{
				int iBuildNumber = 1;
				
				// The timestamp is taken once and used for both the project property and the file.
				sDate = getTimestamp();
				
				getProject().setProperty("build.version", sVersion);
				getProject().setProperty("build.name", sName);
				getProject().setProperty("build.versionstring", sVersionName);
				getProject().setProperty("build.date", sDate);
				
				log("set property: build.version = " + sVersion);
				log("set property: build.name = " + sName);
				log("set property: build.versionstring = " + sVersionName);
				log("set property: build.date = " + sDate);
				
				Properties pProperties = new Properties();
				
				if (!fBuildfile.exists())
				{
					iBuildNumber = 1;
				}
				else
				{
					try (FileInputStream fis = new FileInputStream(fBuildfile))
					{
						pProperties.load(fis);
						
						// A missing key counts as 1 and is then incremented to 2 if the version
						// string matches.
						iBuildNumber = Integer.parseInt(pProperties.getProperty("build.number", "1"));
						
						// The counter continues only while the version string is unchanged. For
						// example, stored "JVx 1.0" with number 7 gives 8, but "JVx 1.1" restarts
						// at 1. A file without this key throws here and also falls back to 1.
						if (!pProperties.getProperty("build.versionstring").equals(sVersionName))
						{
							iBuildNumber = 1;
						}
						else
						{
							++iBuildNumber;
						}
					}
					catch(Exception e)
					{
						// Will be thrown if no build number is found or the number is not a number. Generate new build number!
						iBuildNumber = 1;
					}
				}
	
				// The properties were loaded from the file, so other keys in it are kept and only
				// these five are overwritten.
				pProperties.setProperty("build.version", sVersion);
				pProperties.setProperty("build.name", sName);
				pProperties.setProperty("build.versionstring", sVersionName);
				pProperties.setProperty("build.number", iBuildNumber + "");
				pProperties.setProperty("build.date", sDate);
				try (FileOutputStream fos = new FileOutputStream(fBuildfile))
				{
					// The comment spans two lines, and both are written as comment lines.
					pProperties.store(fos, "*** Automatic generated file ***\n#*** Don't touch!             ***");
				}
				catch (Exception e)
				{
					throw new BuildException(e);
				}
				
				// build.number is set only after the file was stored, so a failed write leaves it
				// unset.
				getProject().setProperty("build.number", iBuildNumber + "");
				log("set property: build.number = " + iBuildNumber);
			}
		}
	}
	
	/**
	 * Sets the buildfile
	 * @param pValue the filename of the buildfile
	 */
	public void setBuildFile(String pValue)
	{
		sBuildFile = pValue;
	}
	
	/**
	 * Sets the classname of the class that contains the version and the name.<p>
	 * <code>
	 * public static final String <em>fieldname</em>;
	 * </code>
	 * @param pClassname classname of the class that contains the version and the name
	 */
	public void setClass(String pClassname)
	{
		sClass = pClassname;
	}
	
	/**
	 * Sets the name of the static version number field.
	 * @param pValue name of the static version number field
	 */
	public void setVersionField(String pValue)
	{
		sVersionField = pValue;
	}
	
	/**
	 * Sets the name of the static name field.
	 * @param pValue name of the static name field
	 */
	public void setNameField(String pValue)
	{
		sNameField = pValue;
	}
	
	/**
	 * Sets the version of the project.
	 * @param pVersion the current version
	 */
	public void setVersion(String pVersion)
	{
		sFixedVersion = pVersion;
	}
	
	/**
	 * Sets the name of the current project.
	 * @param pName the current name
	 */
	public void setName(String pName)
	{
		sFixedName = pName;
	}
	
	/**
	 * Sets the new value for whether the version and build numbers should be loaded or generated.
	 * @param pValue The new value.
	 */
	public void setLoadOnly(boolean pValue)
	{
		// When true, execute ignores class, field and fixed values.
		bLoad = pValue;
	}
	
}
