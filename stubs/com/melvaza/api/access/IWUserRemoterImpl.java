/*
 * Stand-in server part (not the product): the remoter behind IWUserRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.access;

public class IWUserRemoterImpl implements IWUserRemoter
{}
