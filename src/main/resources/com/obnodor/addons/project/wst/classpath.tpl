<?xml version="1.0" encoding="UTF-8"?>
<classpath>
	<classpathentry kind="con" path="org.eclipse.jdt.launching.JRE_CONTAINER"/>
	<classpathentry kind="con" path="org.eclipse.jst.j2ee.internal.web.container"/>
	<classpathentry combineaccessrules="false" kind="src" path="/${PROJECTNAME}"/>
	<classpathentry kind="output" path="build/classes"/>
</classpath>
