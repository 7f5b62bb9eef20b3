package com.melvaza.api.filesys;

import java.util.Date;

/**
 *	A class to store the operating system specific information
 *	that can be managed in a UNIX-based system.
 */
public class IWUnixPathNamedObjectOSInfo extends IWPathNamedObject.OSInfo {
	/** the change date */
    public Date ctime; 

	public byte getOSKind()
	{
		// Unix info reports 1 and Windows info reports 2; the two kinds must stay distinct.
		return 1;
	}

}
