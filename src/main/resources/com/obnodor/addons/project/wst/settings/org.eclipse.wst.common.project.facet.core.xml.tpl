<?xml version="1.0" encoding="UTF-8"?>
<faceted-project>
	<fixed facet="jst.java"/>
	<fixed facet="jst.web"/>
	<installed facet="jst.java" version="1.8"/>
	<installed facet="jst.web" version="2.5"/>
</faceted-project>
