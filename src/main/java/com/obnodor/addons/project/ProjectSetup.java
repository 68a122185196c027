/*
 * Scaffolds a new project on disk: createProjectPath checks that the base directory exists and
 * makes the customer and project folders beneath it, then createFileStructure builds a fixed
 * folder tree inside that project folder. It then fills text templates read as classpath resources
 * through writeTemplate and copies jars and other files into place. Names derived once from the
 * customer and project (init-cap name, lowercase app name, dotted and slashed package) go to every
 * template through one substitution map of ${KEY} placeholders. Two templates are also parsed as
 * XML to decide which jars to copy. getEncoding picks each written file's charset from its target
 * name.
 */
package com.obnodor.addons.project;

import com.obnodor.util.type.DateUtil;
import com.obnodor.util.type.FileUtil;
import com.obnodor.util.type.ResourceUtil;
import com.obnodor.util.type.StringUtil;
import com.obnodor.util.xml.XmlNode;
import com.obnodor.util.xml.XmlWorker;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Creates the folder structure and the default files for a new project.
 */
public class ProjectSetup
{
	/** the directory where the folder structure will be created */
	private String sBaseDirectory;
	
	/** the customer name */
	private String sCustomer;
	
	/** the project name */
	private String sProject;

	/**
	 * Creates a new instance of ProjectSetup.
	 */
	public ProjectSetup(String pBaseDirectory, String pCustomer, String pProject)
	{
		// None of the values are checked here; sCustomer may hold several path levels, since it is
		// used both as a relative folder path and as the source of the package name.
		sBaseDirectory = pBaseDirectory;
		sCustomer = pCustomer;
		sProject = pProject;
	}
	
	/**
	 * Writes the structure.
	 */
	public void createFileStructure() throws IOException
	{
		// This must run first: every relative path below is resolved against the returned
		// base/customer/project folder, whether it already existed or was just made.
		File tProject = createProjectPath();
		
		// The project name is lowercased before formatInitCap, so its original casing has no
		// effect on the result; the lowercase form names the app folder and the APPNAME
		// placeholder.
		String tProjectName = StringUtil.formatInitCap(sProject.toLowerCase(), true);
		String tProjectNameLower = tProjectName.toLowerCase();
		String tProjectBasePath = "trunk/java/rad/apps/" + tProjectNameLower;
		String tDate = DateUtil.format(System.currentTimeMillis(), "dd.MM.yyyy");
		
		// Backslashes become slashes and dots are dropped before splitting on "/", so a customer
		// of "Acme\Sub.Unit" is split as "Acme/SubUnit".
		List<String> tCustomerList = StringUtil.separateList(sCustomer.replace("\\", "/").replace(".", ""), "/", true);
		String tPackageDots = "";
		for (String tPart : tCustomerList)
		{
			// Each part is reduced by getAlphaNumeric and followed by a dot, so the project
			// segment appended after the loop completes the dotted package.
			tPackageDots += StringUtil.getAlphaNumeric(tPart) + ".";
		}
		tPackageDots += StringUtil.getAlphaNumeric(tProjectNameLower);
		tPackageDots = tPackageDots.toLowerCase();
		// For a dotted package "acme.sub.demo" this gives "/acme/sub/demo"; the leading slash lets
		// it be appended directly to the folder paths below.
		String tPackageSlashes = "/" + tPackageDots.replace(".", "/");
		
		// Paths are relative to the project folder; because mkdirs also creates missing parents,
		// the order only affects what is printed.
		String[] fFolder = 
		{
				"branches",
				"tags",
				"trunk",
				"trunk/doc",
				"trunk/install",
				"trunk/java",
				"trunk/java.server",
				"trunk/layout",
				"trunk/oracle",
				"trunk/doc/java",
				"trunk/doc/plsql",
				"trunk/java/rad",
				"trunk/java/rad/apps",
				"trunk/java/rad/server",
				tProjectBasePath,
				tProjectBasePath + "/build",				
				tProjectBasePath + "/classes",
				tProjectBasePath + "/help",
				tProjectBasePath + "/installation",
				tProjectBasePath + "/libs",
				tProjectBasePath + "/reports",
				tProjectBasePath + "/src.client",
				tProjectBasePath + "/src.server",
				tProjectBasePath + "/test",
				tProjectBasePath + "/src.client" + tPackageSlashes,
				tProjectBasePath + "/src.server" + tPackageSlashes,
				tProjectBasePath + "/test" + tPackageSlashes,
				tProjectBasePath + "/src.client" + tPackageSlashes + "/images",
				tProjectBasePath + "/src.client" + tPackageSlashes + "/screens",
				tProjectBasePath + "/src.server" + tPackageSlashes + "/screens",
				tProjectBasePath + "/build/buildnumber",
				tProjectBasePath + "/libs/client",
				tProjectBasePath + "/libs/server",
				"trunk/java.server/.settings",
				"trunk/java.server/build",
				"trunk/java.server/WebContent",				
				"trunk/java.server/build/classes",
				"trunk/java.server/WebContent/META-INF",
				"trunk/java.server/WebContent/WEB-INF",				
				"trunk/java.server/WebContent/WEB-INF/rad",
				"trunk/java.server/WebContent/WEB-INF/rad/apps",
				"trunk/java.server/WebContent/WEB-INF/rad/server",
				"trunk/java.server/WebContent/WEB-INF/rad/apps/" + tProjectNameLower
		};
		
		File tFolder;
		
		for (int i = 0; i < fFolder.length; i++)
		{
			tFolder = new File(tProject, fFolder[i]);
			// A path that already exists is skipped, even if it is a plain file, so a rerun over
			// an existing tree does not fail here.
			if (!tFolder.exists())
			{
				if (!tFolder.mkdirs())
				{
					// A failed mkdirs aborts the whole setup, and folders made before it stay on
					// disk.
					throw new IOException("Can't create directory: " + tFolder.getAbsolutePath());
				}
				else
				{
					System.out.println("Created directory: " + tFolder.getAbsolutePath());
				}
			}
		}
		
		// Keys are the placeholder names written as ${KEY} in the templates; BASEDIR and
		// PROJECTPATH use forward slashes so templates see one separator style on every platform.
		Hashtable<String, String> fSubstitutionMap = new Hashtable<String, String>();
		fSubstitutionMap.put("BASEDIR", new File(sBaseDirectory).getAbsolutePath().replace("\\", "/"));
		fSubstitutionMap.put("APPNAME", tProjectNameLower);
		fSubstitutionMap.put("PROJECTPATH", tProject.getAbsolutePath().replace("\\", "/"));
		fSubstitutionMap.put("PROJECTNAME", tProjectName);
		fSubstitutionMap.put("DB_HOSTNAME", "dbserver.example");
		fSubstitutionMap.put("DB_SID", "XE");
		fSubstitutionMap.put("PACKAGE_DOTS", tPackageDots);
		fSubstitutionMap.put("PACKAGE_SLASHES", tPackageSlashes);
		fSubstitutionMap.put("DATE", tDate);
		
		// Templates are written only after the folder loop, because FileOutputStream does not
		// create a missing parent folder.
		writeTemplate("/com/obnodor/addons/project/jdt/classpath.tpl", new File(tProject, tProjectBasePath + "/.classpath"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/jdt/project.tpl", new File(tProject, tProjectBasePath + "/.project"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/wst/classpath.tpl", new File(tProject, "trunk/java.server/.classpath"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/wst/project.tpl", new File(tProject, "trunk/java.server/.project"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/wst/settings/jsdtscope.tpl", new File(tProject, "trunk/java.server/.settings/.jsdtscope"), fSubstitutionMap);			
		writeTemplate("/com/obnodor/addons/project/wst/settings/org.eclipse.jdt.core.prefs.tpl", new File(tProject, "trunk/java.server/.settings/org.eclipse.jdt.core.prefs"), fSubstitutionMap);			
		writeTemplate("/com/obnodor/addons/project/wst/settings/org.eclipse.jst.common.project.facet.core.prefs.tpl", new File(tProject, "trunk/java.server/.settings/org.eclipse.jst.common.project.facet.core.prefs"), fSubstitutionMap);			
		writeTemplate("/com/obnodor/addons/project/wst/settings/org.eclipse.wst.common.component.tpl", new File(tProject, "trunk/java.server/.settings/org.eclipse.wst.common.component"), fSubstitutionMap);			
		writeTemplate("/com/obnodor/addons/project/wst/settings/org.eclipse.wst.common.project.facet.core.xml.tpl", new File(tProject, "trunk/java.server/.settings/org.eclipse.wst.common.project.facet.core.xml"), fSubstitutionMap);			
		writeTemplate("/com/obnodor/addons/project/wst/settings/org.eclipse.wst.jsdt.ui.superType.container.tpl", new File(tProject, "trunk/java.server/.settings/org.eclipse.wst.jsdt.ui.superType.container"), fSubstitutionMap);			
		writeTemplate("/com/obnodor/addons/project/wst/settings/org.eclipse.wst.jsdt.ui.superType.name.tpl", new File(tProject, "trunk/java.server/.settings/org.eclipse.wst.jsdt.ui.superType.name"), fSubstitutionMap);			
		writeTemplate("/com/obnodor/addons/project/wst/settings/org.eclipse.wst.ws.service.policy.prefs.tpl", new File(tProject, "trunk/java.server/.settings/org.eclipse.wst.ws.service.policy.prefs"), fSubstitutionMap);			

		// Maps a jar file name to its source path; the lookups below use only the last segment of
		// a template path, so every jar a template names must be a key here or new File receives
		// null.
		Hashtable<String, String> tJars = new Hashtable<String, String>();
		tJars.put("addons.jar", "D:\\Entwicklung\\devroot\\addons\\trunk\\java\\build\\install\\addons.jar");
		tJars.put("projx.jar", "D:\\Entwicklung\\devroot\\applications\\trunk\\java\\build\\install\\projx.jar");
		tJars.put("appsclient.jar", "D:\\Entwicklung\\devroot\\applications\\trunk\\java\\build\\install\\appsclient.jar");
		tJars.put("appserver.jar", "D:\\Entwicklung\\devroot\\applications\\trunk\\java\\build\\install\\appserver.jar");
		tJars.put("ant-contrib.jar", "D:\\Entwicklung\\devroot\\applications\\trunk\\java\\build\\ant-contrib.jar");
		tJars.put("gwt-servlet.jar", "D:\\Entwicklung\\devroot\\jvx\\trunk\\java\\help\\build\\install\\gwt-servlet.jar");
		tJars.put("gxt.jar", "D:\\Entwicklung\\devroot\\jvx\\trunk\\java\\help\\build\\install\\gxt.jar");
		tJars.put("help.jar", "D:\\Entwicklung\\devroot\\jvx\\trunk\\java\\help\\build\\install\\help.jar");
		tJars.put("jvx.jar", "D:\\Entwicklung\\devroot\\jvx\\trunk\\java\\build\\release\\jvx.jar");
		tJars.put("jvxclient.jar", "D:\\Entwicklung\\devroot\\jvx\\trunk\\java\\build\\release\\jvxclient.jar");
		tJars.put("oracle_10g.jar", "D:\\Entwicklung\\devroot\\jvx\\trunk\\java\\library\\lib\\oracle_10g.jar");
		tJars.put("activation.jar", "D:\\Entwicklung\\devroot\\jvx\\trunk\\java\\library\\lib\\activation.jar");
		tJars.put("mail.jar", "D:\\Entwicklung\\devroot\\jvx\\trunk\\java\\library\\lib\\mail.jar");
		tJars.put("servlet.jar", "D:\\Entwicklung\\devroot\\jvx\\trunk\\java\\library\\lib\\servlet.jar");
		tJars.put("commons-fileupload-1.2.1.jar", "D:\\Entwicklung\\devroot\\jvx\\trunk\\java\\library\\lib\\commons-fileupload-1.2.1.jar");
		
		XmlWorker fWorker = new XmlWorker();
		
		XmlNode tXml;
		
		try
		{
			// The raw classpath template is parsed, not the substituted output; any read or parse
			// failure is rethrown as an IOException with the same message and stack trace.
			tXml = fWorker.read(ResourceUtil.getResourceAsStream("/com/obnodor/addons/project/jdt/classpath.tpl"));
		}
		catch (Exception e)
		{
			IOException eIO = new IOException(e.getMessage());
			eIO.setStackTrace(e.getStackTrace());
			
			throw eIO;
		}
		
		// Each entry is expected to carry a kind attribute, since getNode("kind") is dereferenced
		// without a null check.
		List<XmlNode> tNodeList = tXml.getNodes("/classpath/classpathentry");
		String tKind;
		String tPath;
		for (XmlNode tNode : tNodeList)
		{
			tKind = tNode.getNode("kind").getValue();
			if ("lib".equals(tKind))
			{
				tPath = tNode.getNode("path").getValue();
				if (tPath.startsWith("libs/"))
				{
					// For a path "libs/client/jvx.jar" the key is "jvx.jar" and the copy goes to
					// <app>/libs/client/jvx.jar; lib entries outside "libs/" are ignored.
					FileUtil.copy(new File(tJars.get(tPath.substring(tPath.lastIndexOf("/") + 1))), new File(tProject,  tProjectBasePath + "/" + tPath));
				}
			}
		}
		
		// The client jar is copied regardless of what the classpath template lists.
		FileUtil.copy(new File(tJars.get("jvxclient.jar")), new File(tProject,  tProjectBasePath + "/libs/client/jvxclient.jar"));
		
		try
		{
			tXml = fWorker.read(ResourceUtil.getResourceAsStream("/com/obnodor/addons/project/wst/settings/org.eclipse.wst.common.component.tpl"));
		}
		catch (Exception e)
		{
			IOException eIO = new IOException(e.getMessage());
			eIO.setStackTrace(e.getStackTrace());
			
			throw eIO;
		}
		
		// Because the template is parsed raw, handles still contain the literal ${PROJECTNAME}
		// placeholder, which the prefix test below relies on.
		tNodeList = tXml.getNodes("/project-modules/wb-module/dependent-module");
		String tHandle;
		for (XmlNode tNode : tNodeList)
		{
			// dependency-type is checked for null first, since not every dependent module has one.
			if (tNode.getNode("dependency-type") != null && "uses".equals(tNode.getNode("dependency-type").getValue()))
			{
				tHandle = tNode.getNode("handle").getValue();
				if (tHandle.startsWith("module:/classpath/lib/${PROJECTNAME}/"))
				{
					// The prefix "module:/classpath/lib/${PROJECTNAME}" is 36 characters long, so
					// for the handle "module:/classpath/lib/${PROJECTNAME}/libs/server/jvx.jar"
					// substring(36) yields "/libs/server/jvx.jar". That path is appended to the
					// app folder, while the last segment "jvx.jar" selects the source jar.
					FileUtil.copy(new File(tJars.get(tHandle.substring(tHandle.lastIndexOf("/") + 1))), new File(tProject,  tProjectBasePath + tHandle.substring(36)));				
				}
			}
		}
		
		// The application files go into the package folders created by the folder loop, so the
		// package path must be the same one used there.
		writeTemplate("/com/obnodor/addons/project/app/config.xml.tpl", new File(tProject, tProjectBasePath + "/config.xml"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/app/application.xml.tpl", new File(tProject, tProjectBasePath + "/src.client" + tPackageSlashes + "/application.xml"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/app/IVersion.java.tpl", new File(tProject, tProjectBasePath + "/src.client" + tPackageSlashes + "/IVersion.java"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/app/package.html.tpl", new File(tProject, tProjectBasePath + "/src.client" + tPackageSlashes + "/package.html"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/app/logging.properties.tpl", new File(tProject, tProjectBasePath + "/src.client/logging.properties"), fSubstitutionMap);
		// The translation files are copied from fixed file-system locations rather than from
		// resources, so they must exist on the machine running the setup.
		FileUtil.copy(new File("D:\\Entwicklung\\devroot\\applications\\trunk\\java\\rad\\apps\\projx\\src.client\\com\\sibvisions\\apps\\projx\\translation.xml"), new File(tProject, tProjectBasePath + "/src.client" + tPackageSlashes + "/translation.xml"));
		FileUtil.copy(new File("D:\\Entwicklung\\devroot\\applications\\trunk\\java\\rad\\apps\\projx\\src.client\\com\\sibvisions\\apps\\projx\\translation_de.xml"), new File(tProject, tProjectBasePath + "/src.client" + tPackageSlashes + "/translation_de.xml"));
		writeTemplate("/com/obnodor/addons/project/server/config.xml.tpl", new File(tProject, "trunk/java/rad/server/config.xml"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/server/logging.properties.tpl", new File(tProject, tProjectBasePath + "/src.server/logging.properties"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/server/Session.java.tpl", new File(tProject, tProjectBasePath + "/src.server" + tPackageSlashes + "/Session.java"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/webcontent/applet.jnlp.tpl", new File(tProject, "trunk/java.server/WebContent/applet.jnlp"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/webcontent/application.jnlp.tpl", new File(tProject, "trunk/java.server/WebContent/application.jnlp"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/webcontent/index.html.tpl", new File(tProject, "trunk/java.server/WebContent/index.html"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/webcontent/web.xml.tpl", new File(tProject, "trunk/java.server/WebContent/WEB-INF/web.xml"), fSubstitutionMap);
		// The icon is copied byte for byte instead of going through writeTemplate, whose
		// line-based substitution and re-encoding would alter binary content.
		FileOutputStream fos = new FileOutputStream(new File(tProject, "trunk/java.server/WebContent/favicon.ico"));
		try (InputStream tIS = ResourceUtil.getResourceAsStream("/com/obnodor/addons/project/webcontent/favicon.ico"))
		{
			FileUtil.copy(tIS, fos);
		}
		finally
		{
			fos.close();
		}
		writeTemplate("/com/obnodor/addons/project/jdt/checkstyle.tpl", new File(tProject, tProjectBasePath + "/.checkstyle"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/jdt/checkstyle_suppressions.xml.tpl", new File(tProject, tProjectBasePath + "/checkstyle_suppressions.xml"), fSubstitutionMap);
		// The launch file is named after the init-cap project name, not the lowercase app name.
		writeTemplate("/com/obnodor/addons/project/jdt/launch.tpl", new File(tProject, tProjectBasePath + "/" + tProjectName + ".launch"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/build/build.xml.tpl", new File(tProject, tProjectBasePath + "/build.xml"), fSubstitutionMap);
		// The build helper jars are copied into the build folders created by the folder loop.
		FileUtil.copy(new File(tJars.get("ant-contrib.jar")), new File(tProject, tProjectBasePath + "/build/ant-contrib.jar"));
		FileUtil.copy(new File(tJars.get("addons.jar")), new File(tProject, tProjectBasePath + "/build/buildnumber/addons.jar"));
		// Installation files are written last, into the installation folder created by the folder
		// loop.
		writeTemplate("/com/obnodor/addons/project/installation/config.xml.tpl", new File(tProject, tProjectBasePath + "/installation/config.xml"), fSubstitutionMap);
		writeTemplate("/com/obnodor/addons/project/installation/index.html.tpl", new File(tProject, tProjectBasePath + "/installation/index.html"), fSubstitutionMap);
	}
	
	/**
	 * Creates the directory for the project.
	 * 
	 * @return the project directory
	 * @throws IOException on any error
	 */
	private File createProjectPath() throws IOException
	{
		File tBaseDirectory = new File(sBaseDirectory);
		// A missing base directory, or a plain file in its place, is rejected. It is never created
		// here, unlike the customer and project folders.
		if (!tBaseDirectory.exists() || !tBaseDirectory.isDirectory())
		{
			throw new IOException("The base directory '" + sBaseDirectory + "' does not exist!");
		}
		
		// sCustomer is used as a relative path, so a value with separators creates several nested
		// folders through mkdirs.
		File tCustomerDirectory = new File(tBaseDirectory, sCustomer);
		if (!tCustomerDirectory.exists())
		{
			if (!tCustomerDirectory.mkdirs())
			{
				throw new IOException("Can't create customer directory: " + tCustomerDirectory.getAbsolutePath());
			}
			else
			{
				System.out.println("Created customer directory: " + tCustomerDirectory.getAbsolutePath());
			}
		}
		
		// The project folder is always the lowercase project name, whatever case was passed in.
		File tProjectDirectory = new File(tCustomerDirectory, sProject.toLowerCase());
		if (!tProjectDirectory.exists())
		{
			if (!tProjectDirectory.mkdirs())
			{
				throw new IOException("Can't create project directory: " + tProjectDirectory.getAbsolutePath());
			}
			else
			{
				System.out.println("Created project directory: " + tProjectDirectory.getAbsolutePath());
			}
		}
		return tProjectDirectory;		
	}
	
	/**
	 * Writes a template to the given file.
	 * 
	 * @param pTemplate the full qualified template path
	 * @param pTargetFile the target file
	 * @param pSubstitutionMap the map with the ${..} snippets.
	 * 
	 * @throws IOException on any error
	 */
	private void writeTemplate(String pTemplate, File pTargetFile, Map<String, String> pSubstitutionMap) throws IOException
	{
		// The template is read with the platform default charset, while the output charset comes
		// from getEncoding.
		InputStream tIS = ResourceUtil.getResourceAsStream(pTemplate);
		InputStreamReader tISR = new InputStreamReader(tIS);
		BufferedReader tBR = new BufferedReader(tISR);
	
		// An existing target file is truncated, so a rerun overwrites every generated file.
		FileOutputStream tOS = new FileOutputStream(pTargetFile);
		OutputStreamWriter tOSW = new OutputStreamWriter(tOS, getEncoding(pTargetFile));
		BufferedWriter tBW = new BufferedWriter(tOSW);
		String tLine;
		try
		{
			// Every line ends with the platform separator, and one more is written after the last
			// line, so each generated file ends with an empty line.
			String tSep = System.getProperty("line.separator");
			tLine = tBR.readLine();
			while (tLine != null)
			{
				if (pSubstitutionMap != null)
				{
					// Each key is replaced in turn wherever it occurs in the line; placeholders
					// with no map entry stay as literal text.
					for (Map.Entry<String, String> tEntry : pSubstitutionMap.entrySet())
					{
						tLine = tLine.replace("${" + tEntry.getKey() + "}", tEntry.getValue());
					}
				}
				
				tBW.write(tLine);
				tBW.write(tSep);
				
				tLine = tBR.readLine();
			}
			tBW.write(tSep);
		}
		finally
		{
			tBR.close();
			
			if (tBW != null)
			{
				tBW.close();
			}
		}
	}	
	
	/**
	 * Gets the encoding based on the file extension. The following encodings and file extensions are supported:
	 * <pre style="border: 1px solid black;background-color:#DDD;padding:0.5em;">
	 * <b>UTF-8</b>
	 * xml
	 * component
	 * .*
	 * 
	 * <b>ISO-8859-1</b>
	 * *.* (except .xml, .component, .*)
	 * </pre>
	 *  
	 * @param pFile the file 
	 * @return the encoding
	 */
	private String getEncoding(File pFile)
	{
		// ".classpath" has its only dot at index 0 and "config.xml" ends with ".xml", so both get
		// UTF-8, as does "org.eclipse.wst.common.component". "IVersion.java",
		// "org.eclipse.jdt.core.prefs" and names without a dot (lastIndexOf gives -1) get
		// ISO-8859-1.
		String tFileName = pFile.getName().toLowerCase();
		
		if (tFileName.endsWith(".xml") || tFileName.endsWith(".component") || tFileName.lastIndexOf('.') == 0)
		{
			return "UTF-8";
		}
		else
		{
			return "ISO-8859-1";
		}
	}
}
