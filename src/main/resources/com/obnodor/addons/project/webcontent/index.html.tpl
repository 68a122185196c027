<html>
<head>
<title>${PROJECTNAME}</title>
</head>
<body>
<a href="application.jnlp">${PROJECTNAME}</a> | <a href="applet.jnlp">${PROJECTNAME} (applet)</a>
</body>
</html>
