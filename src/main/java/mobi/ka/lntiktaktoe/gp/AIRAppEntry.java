package mobi.ka.lntiktaktoe.gp;

import air.com.adobe.appentry.AppEntry;

/**
 * The AIRAppEntry class provides the entry point for the AIR application.
 */
public class AIRAppEntry extends AppEntry
{

}
