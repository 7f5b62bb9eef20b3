package com.melvaza.api.filesys;

import com.melvaza.api.access.IWPolicy;

/**
 *	A class representing the access control policy on a file object using
 *	a Unix-style permissions mask.
 */
public class IWUnixPermissionsPolicy extends IWPolicy{
	/**
	 *	Construct an IWUnixPermissionsPolicy with an integer representing
	 *	the permissions mask.
	 */
	public IWUnixPermissionsPolicy(int permissionsMask){
		// Stored as given with no range check, so any int is accepted, including a negative one.
		// The setter can replace it later.
		this.permissionsMask = permissionsMask;
	}

	public int getPermissionsMask() 					{ return permissionsMask; }

	public void setPermissionsMask(int permissionsMask) { this.permissionsMask = permissionsMask; }
	protected int permissionsMask;
}
