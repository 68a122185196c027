eclipse.preferences.version=1
org.eclipse.wst.ws.service.policy.projectEnabled=false
