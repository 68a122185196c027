<?xml version="1.0" encoding="UTF-8"?>
<project name="${PROJECTNAME}" default="buildnumber" basedir=".">
	<target name="compile">
		<mkdir dir="classes"/>
		<javac srcdir="src.client" destdir="classes" includeantruntime="false"/>
	</target>
	<target name="buildnumber" depends="compile">
		<taskdef name="addonsbuildnumber" classname="com.obnodor.addons.ant.AntBuildNumber" classpath="build/buildnumber/addons.jar:classes"/>
		<addonsbuildnumber buildfile="build/build.properties" class="${PACKAGE_DOTS}.IVersion" versionfield="VERSION" namefield="NAME"/>
		<echo message="${build.versionstring} build ${build.number} (${build.date})"/>
	</target>
</project>
