<?xml version="1.0" encoding="UTF-8"?>
<fileset-config file-format-version="1.2.0" simple-config="true">
	<fileset name="all" enabled="true" check-config-name="Sun Checks (Eclipse)" local="false">
		<file-match-pattern match-pattern="." include-pattern="true"/>
	</fileset>
	<filter name="FilesFromPackage" enabled="true">
		<filter-data value="test"/>
	</filter>
</fileset-config>
