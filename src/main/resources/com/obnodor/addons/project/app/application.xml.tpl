<?xml version="1.0" encoding="UTF-8"?>
<application>
	<name>${PROJECTNAME}</name>
	<translation>${PACKAGE_SLASHES}/translation.xml</translation>
</application>
