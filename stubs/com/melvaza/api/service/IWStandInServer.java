/*
 * Stand-in server (not the product): the repository server is a host program these machines lack.
 * This starts an RMI registry on a port (setting melvaza.standin.port, or the first argument;
 * default 1099) and binds the five services, each to a remoter that exports the remoters its
 * connection info hands out (the UI service's hands out none).
 *
 *     java -cp target/classes com.melvaza.api.service.IWStandInServer [port]
 */
package com.melvaza.api.service;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

public class IWStandInServer
{
    /** Exports a remoter on an anonymous port; RMI hands clients its *_Stub where one exists. */
    public static <T extends Remote> T export(T remoter) throws RemoteException
    {
        UnicastRemoteObject.exportObject(remoter, 0);
        return remoter;
    }

    /** Creates the registry on the port and binds the five services. */
    public static Registry start(int port) throws RemoteException
    {
        Registry registry = LocateRegistry.createRegistry(port);
        registry.rebind("IWFileSysService", export(new com.melvaza.api.filesys.IWFileSysServiceRemoterImpl()));
        registry.rebind("IWAccessService", export(new com.melvaza.api.access.IWAccessServiceRemoterImpl()));
        registry.rebind("IWWorkFlowService", export(new com.melvaza.api.workflow.IWWorkFlowServiceRemoterImpl()));
        registry.rebind("IWSearchService", export(new com.melvaza.api.search.IWSearchServiceRemoterImpl()));
        registry.rebind("IWUIService", export(new com.melvaza.api.ui.IWUIServiceRemoterImpl()));
        return registry;
    }

    public static void main(String[] args) throws Exception
    {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("melvaza.standin.port", "1099"));
        start(port);
        System.out.println("Stand-in server: RMI registry on port " + port);
    }
}
