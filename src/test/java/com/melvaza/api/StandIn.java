package com.melvaza.api;

import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWStandInServer;

import java.net.ServerSocket;

/** Starts the stand-in server once per test run, on a free port, and locates its services. */
public final class StandIn
{
    private static int port;

    public static synchronized int port() throws Exception
    {
        if (port == 0) {
            try (ServerSocket socket = new ServerSocket(0)) { port = socket.getLocalPort(); }
            IWStandInServer.start(port);
        }
        return port;
    }

    /** Locates a service by its binding name, e.g. "IWFileSysService". */
    @SuppressWarnings("unchecked")
    public static <T extends IWService> T locate(String name) throws Exception
    {
        return (T) IWService.locate("//localhost:" + port() + "/" + name);
    }

    private StandIn() {}
}
