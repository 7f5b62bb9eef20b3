package com.melvaza.api.filesys;

/**
 *	A class to store the operating system specific information
 *	that can be managed in an Windows-based system.
 */
public class IWWindowsPathNamedObjectOSInfo extends IWPathNamedObject.OSInfo {
	/** the Windows file attribute bits */
    public int windowsAttributeMask; 

	public byte getOSKind()
	{
		// Windows info reports 2 and Unix info reports 1; the two kinds must stay distinct.
		return 2;
	}
}
