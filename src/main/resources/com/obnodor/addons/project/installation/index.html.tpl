<html>
<head>
<title>${PROJECTNAME} installation</title>
</head>
<body>
<a href="../application.jnlp">Start ${PROJECTNAME}</a>
</body>
</html>
