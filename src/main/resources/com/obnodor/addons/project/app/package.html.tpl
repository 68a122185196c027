<html>
<body>
The client classes of ${PROJECTNAME}.
</body>
</html>
