<?xml version="1.0" encoding="UTF-8"?>
<installation>
	<application>${APPNAME}</application>
	<workspace>${BASEDIR}</workspace>
	<date>${DATE}</date>
</installation>
