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
		return com.melvaza.api.utility.IWOS.kWindows;
	}
}
