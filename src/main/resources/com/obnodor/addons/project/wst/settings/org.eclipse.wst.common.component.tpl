<?xml version="1.0" encoding="UTF-8"?>
<project-modules id="moduleCoreId" project-version="1.5.0">
	<wb-module deploy-name="${APPNAME}">
		<wb-resource deploy-path="/" source-path="/WebContent"/>
		<dependent-module archiveName="jvx.jar" deploy-path="/WEB-INF/lib" handle="module:/classpath/lib/${PROJECTNAME}/libs/server/jvx.jar"><dependency-type>uses</dependency-type></dependent-module>
		<dependent-module archiveName="appserver.jar" deploy-path="/WEB-INF/lib" handle="module:/classpath/lib/${PROJECTNAME}/libs/server/appserver.jar"><dependency-type>uses</dependency-type></dependent-module>
		<dependent-module archiveName="oracle_10g.jar" deploy-path="/WEB-INF/lib" handle="module:/classpath/lib/${PROJECTNAME}/libs/server/oracle_10g.jar"><dependency-type>uses</dependency-type></dependent-module>
		<dependent-module archiveName="activation.jar" deploy-path="/WEB-INF/lib" handle="module:/classpath/lib/${PROJECTNAME}/libs/server/activation.jar"><dependency-type>uses</dependency-type></dependent-module>
		<dependent-module archiveName="mail.jar" deploy-path="/WEB-INF/lib" handle="module:/classpath/lib/${PROJECTNAME}/libs/server/mail.jar"><dependency-type>uses</dependency-type></dependent-module>
		<dependent-module archiveName="commons-fileupload-1.2.1.jar" deploy-path="/WEB-INF/lib" handle="module:/classpath/lib/${PROJECTNAME}/libs/server/commons-fileupload-1.2.1.jar"><dependency-type>uses</dependency-type></dependent-module>
		<dependent-module archiveName="gwt-servlet.jar" deploy-path="/WEB-INF/lib" handle="module:/classpath/lib/${PROJECTNAME}/libs/server/gwt-servlet.jar"><dependency-type>uses</dependency-type></dependent-module>
		<property name="context-root" value="${APPNAME}"/>
	</wb-module>
</project-modules>
