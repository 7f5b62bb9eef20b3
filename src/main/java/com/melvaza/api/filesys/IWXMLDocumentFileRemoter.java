package com.melvaza.api.filesys;

import java.rmi.Remote;

/**
* The RMI remote interface for the document; the document calls go through the component remoter.
**/
interface IWXMLDocumentFileRemoter extends Remote {
};
