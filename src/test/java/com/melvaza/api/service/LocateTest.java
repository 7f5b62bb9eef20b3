/*
 * Checks how services are found by name. StandIn.locate returns each of five services as its own
 * class, with a matching context class and the same Java feature mask. Clones get separate
 * contexts, unknown names are refused, and a locator descriptor in a system property sets the port
 * and a name suffix. The locator test replaces the shared IWServiceLocator.singleton and the
 * melvaza.api.locator property, and restores both in finally so that later tests find services
 * through the saved locator.
 */
package com.melvaza.api.service;

import com.melvaza.api.StandIn;
import com.melvaza.api.access.IWAccessService;
import com.melvaza.api.filesys.IWFileSysService;
import com.melvaza.api.search.IWSearchService;
import com.melvaza.api.ui.IWUIService;
import com.melvaza.api.workflow.IWWorkFlowService;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LocateTest
{
    @Test
    void eachServiceComesBackAsItsOwnClassWithItsOwnContext() throws Exception
    {
        // Each row pairs a service class with its context class; the simple class name is also the
        // name passed to locate.
        Class<?>[][] expected = {
            {IWFileSysService.class, IWFileSysService.Context.class},
            {IWAccessService.class, IWAccessService.Context.class},
            {IWWorkFlowService.class, IWWorkFlowService.Context.class},
            {IWSearchService.class, IWSearchService.Context.class},
            {IWUIService.class, IWUIService.Context.class}};
        for (Class<?>[] pair : expected) {
            IWService service = StandIn.locate(pair[0].getSimpleName());
            assertSame(pair[0], service.getClass());
            assertSame(pair[1], service.getContext().getClass());
            assertEquals(IWService.jfmUtilCollection, service.getSupportedJavaFeatureMask());
            // Both forms of reset are only required not to throw.
            service.reset();
            service.reset("all");
        }
    }

    @Test
    void cloneHasItsOwnContextAndLocateAgainKeepsTheService() throws Exception
    {
        IWService service = StandIn.locate("IWAccessService");
        IWService copy = (IWService) service.clone();
        assertNotSame(service.getContext(), copy.getContext());
        // Changing the clone's mask leaves the original at jfmUtilCollection, so the two contexts
        // are not shared.
        copy.getContext().setJavaFeatureMask(IWService.jfmNone);
        assertEquals(IWService.jfmUtilCollection, service.getContext().getJavaFeatureMask());
        service.locateAgain();
        assertEquals(IWService.interfaceVersion, service.getInterfaceVersion());
    }

    @Test
    void unboundNameGivesUnknownService()
    {
        assertThrows(IWServiceLocator.UnknownServiceException.class, () -> StandIn.locate("NoSuchService"));
    }

    @Test
    void locatorSettingSetsPortAndSuffixAndUnknownDescriptorIsRefused() throws Exception
    {
        IWServiceLocator saved = IWServiceLocator.singleton;
        try {
            // With the singleton cleared, IWService.locate builds a new locator from the property;
            // with the suffix Service, the short name IWUI resolves to the UI service.
            IWServiceLocator.singleton = null;
            System.setProperty("melvaza.api.locator", "<IWRMINamingServiceLocator><localhostPort>"
                + StandIn.port() + "</localhostPort><locationSuffix>Service</locationSuffix></IWRMINamingServiceLocator>");
            assertSame(IWUIService.class, IWService.locate("IWUI").getClass());

            IWServiceLocator.singleton = null;
            // A descriptor with an unrecognised root element is refused.
            System.setProperty("melvaza.api.locator", "<OtherLocator/>");
            assertThrows(IWServiceLocator.UnknownDescriptorException.class, () -> IWService.locate("IWUIService"));
        } finally {
            System.clearProperty("melvaza.api.locator");
            IWServiceLocator.singleton = saved;
        }
    }
}
