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
		return com.melvaza.api.utility.IWOS.kUnix;
	}

}
