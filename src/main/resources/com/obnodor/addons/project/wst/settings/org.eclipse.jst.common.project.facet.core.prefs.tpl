eclipse.preferences.version=1
classpath.helper/org.eclipse.jdt.launching.JRE_CONTAINER/owners=jst.java\:1.8
