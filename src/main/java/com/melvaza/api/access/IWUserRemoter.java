package com.melvaza.api.access;

/**
 * Remote user operations; the user calls go through the accessor and trustee remoters.
 */
interface IWUserRemoter extends java.rmi.Remote {
}
