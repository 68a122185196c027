<?xml version="1.0" encoding="UTF-8"?>
<application>
	<name>${APPNAME}</name>
	<session>${PACKAGE_DOTS}.Session</session>
	<database>
		<url>jdbc:oracle:thin:@${DB_HOSTNAME}:1521:${DB_SID}</url>
	</database>
</application>
