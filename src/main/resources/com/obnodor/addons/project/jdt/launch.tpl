<?xml version="1.0" encoding="UTF-8" standalone="no"?>
<launchConfiguration type="org.eclipse.jdt.launching.localJavaApplication">
	<stringAttribute key="org.eclipse.jdt.launching.PROJECT_ATTR" value="${PROJECTNAME}"/>
	<stringAttribute key="org.eclipse.jdt.launching.MAIN_TYPE" value="${PACKAGE_DOTS}.${PROJECTNAME}"/>
	<stringAttribute key="org.eclipse.jdt.launching.WORKING_DIRECTORY" value="${PROJECTPATH}/trunk/java/rad/apps/${APPNAME}"/>
</launchConfiguration>
