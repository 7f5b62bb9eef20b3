/*
 * Stand-in server part (not the product): the remoter behind IWXMLDocumentFileRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.filesys;

public class IWXMLDocumentFileRemoterImpl implements IWXMLDocumentFileRemoter
{}
