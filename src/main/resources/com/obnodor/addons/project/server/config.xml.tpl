<?xml version="1.0" encoding="UTF-8"?>
<server>
	<appsdir>${PROJECTPATH}/trunk/java/rad/apps</appsdir>
</server>
