package ${PACKAGE_DOTS};

/**
 * The name and version of ${PROJECTNAME}.
 * 
 * @since ${DATE}
 */
public interface IVersion
{
	/** the application name */
	public static final String NAME = "${PROJECTNAME}";
	
	/** the application version */
	public static final String VERSION = "1.0";
}
