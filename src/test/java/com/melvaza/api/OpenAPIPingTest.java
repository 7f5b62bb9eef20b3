/*
 * Runs the OpenAPIPing command in a child JVM against the server that StandIn starts, then checks
 * its output and exit status. start builds the child command from this JVM's java.home and class
 * path, so the child sees the same classes. ping stores the merged output in the field that each
 * test then reads. freePort supplies a port with no listener, for the unreachable-server cases and
 * the late-start case.
 */
package com.melvaza.api;

import com.melvaza.api.service.IWStandInServer;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Runs OpenAPIPing as a user does, in its own JVM, against the stand-in. */
class OpenAPIPingTest
{
    private String output;

    private int ping(String... args) throws Exception
    {
        Process process = start(args);
        // All output is read before waitFor, so the child cannot block on a full pipe while the
        // test waits for it to exit.
        output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return process.waitFor();
    }

    private static Process start(String... args) throws Exception
    {
        List<String> command = new ArrayList<>(Arrays.asList(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-cp", System.getProperty("java.class.path"), "com.melvaza.api.OpenAPIPing"));
        command.addAll(Arrays.asList(args));
        return new ProcessBuilder(command).redirectErrorStream(true).start();
    }

    private static int freePort() throws Exception
    {
        // Port 0 lets the system pick a free port; closing the socket leaves nothing listening
        // there.
        try (ServerSocket socket = new ServerSocket(0)) { return socket.getLocalPort(); }
    }

    @Test
    void pingsEachNamedServiceAndPrintsItsVersion() throws Exception
    {
        String host = "localhost:" + StandIn.port();
        assertEquals(0, ping(host, "IWFileSysService", "IWAccessService", "IWWorkFlowService", "IWSearchService", "IWUIService"));
        for (String name : new String[] {"IWFileSysService", "IWAccessService", "IWWorkFlowService", "IWSearchService", "IWUIService"})
            assertTrue(output.contains("rmi://" + host + "/" + name + ": 1.5.2.2"), output);
        // With -q the ping still succeeds but prints nothing.
        assertEquals(0, ping("-q", host, "IWUIService"));
        assertEquals("", output);
    }

    @Test
    void exitCodesTellWhatFailed() throws Exception
    {
        assertEquals(10, ping("localhost:" + StandIn.port(), "NoSuchService"));
        // A port with no listener gives 21, also when -r asks for no retries.
        assertEquals(21, ping("localhost:" + freePort(), "IWUIService"));
        assertEquals(21, ping("-r", "0", "localhost:" + freePort(), "IWUIService"));
        assertEquals(1, ping());
        assertTrue(output.startsWith("Usage: OpenAPIPing"));
        assertEquals(0, ping("-h"));
        assertTrue(output.startsWith("Usage: OpenAPIPing"));
    }

    @Test
    void retriesUntilTheServerComesUp() throws Exception
    {
        int port = freePort();
        Process process = start("-r", "20", "localhost:" + port, "IWAccessService");
        // The server comes up only after the child has started trying, so success depends on -r
        // keeping the child retrying.
        Thread.sleep(1500);
        IWStandInServer.start(port);
        output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor());
        assertTrue(output.contains("rmi://localhost:" + port + "/IWAccessService: 1.5.2.2"), output);
    }
}
