org.eclipse.wst.jsdt.launching.baseBrowserLibrary
