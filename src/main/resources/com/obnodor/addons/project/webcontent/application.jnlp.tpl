<?xml version="1.0" encoding="UTF-8"?>
<jnlp spec="1.0+" codebase="http://localhost:8080/${APPNAME}" href="application.jnlp">
	<information>
		<title>${PROJECTNAME}</title>
		<vendor>${PROJECTNAME}</vendor>
	</information>
	<resources>
		<j2se version="1.8+"/>
		<jar href="${APPNAME}.jar" main="true"/>
		<jar href="jvxclient.jar"/>
	</resources>
	<application-desc main-class="${PACKAGE_DOTS}.${PROJECTNAME}"/>
</jnlp>
