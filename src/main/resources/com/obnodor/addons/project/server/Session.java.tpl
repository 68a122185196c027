package ${PACKAGE_DOTS};

/**
 * The server session of ${PROJECTNAME}.
 * 
 * @since ${DATE}
 */
public class Session
{
}
