<?xml version="1.0" encoding="UTF-8"?>
<classpath>
	<classpathentry kind="src" path="src.client"/>
	<classpathentry kind="src" path="src.server"/>
	<classpathentry kind="src" path="test"/>
	<classpathentry kind="con" path="org.eclipse.jdt.launching.JRE_CONTAINER"/>
	<classpathentry kind="lib" path="libs/client/jvxclient.jar"/>
	<classpathentry kind="lib" path="libs/client/projx.jar"/>
	<classpathentry kind="lib" path="libs/client/appsclient.jar"/>
	<classpathentry kind="lib" path="libs/client/help.jar"/>
	<classpathentry kind="lib" path="libs/client/gxt.jar"/>
	<classpathentry kind="lib" path="libs/server/jvx.jar"/>
	<classpathentry kind="lib" path="libs/server/appserver.jar"/>
	<classpathentry kind="lib" path="libs/server/servlet.jar"/>
	<classpathentry kind="output" path="classes"/>
</classpath>
