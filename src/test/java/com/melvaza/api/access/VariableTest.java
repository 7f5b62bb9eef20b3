/*
 * Checks the per-trustee variable store of the access service: plain and conditional setting, bulk
 * setting from a map, reading by regex or by a name list, reading a page of name and value pairs,
 * and unsetting one name or a selection. Each step reads back what the step before it wrote, so
 * the order of the calls is part of what is checked.
 */
package com.melvaza.api.access;

import com.melvaza.api.StandIn;
import com.melvaza.api.service.IWVarScopeMixin;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class VariableTest
{
    @Test
    void variablesOnATrusteeWithBothSelectors() throws Exception
    {
        IWAccessService service = StandIn.locate("IWAccessService");
        IWTrustee admin = IWRole.lookupByName(service, "administrator");
        admin.setVarValue(service, "vt.colour", "blue");
        assertEquals("blue", admin.getVarValue(service, "vt.colour"));
        // A name that already has a value is left alone and the call returns false, so "vt.colour"
        // stays "blue"; "vt.size" had no value, so it is set and the call returns true.
        assertFalse(admin.setVarValueIfUnset(service, "vt.colour", "red"));
        assertTrue(admin.setVarValueIfUnset(service, "vt.size", "3"));
        // "other" lies outside the "vt." prefix, so the regex selector below leaves it out while
        // the name-list selector finds it.
        admin.setVarToValueMap(service, Map.of("vt.shape", "round", "other", "x"));

        Object byRegex = admin.getVarNameToValueMap(service, new IWVarScopeMixin.VarNameRegexVarSelector("vt\\..*"));
        assertEquals(Map.of("vt.colour", "blue", "vt.size", "3", "vt.shape", "round"), byRegex);
        // Only names that have a value appear in the result; "none" has none and is simply absent
        // rather than mapped to null.
        Object byName = admin.getVarNameToValueMap(service, new IWVarScopeMixin.VarNameCollectionVarSelector(List.of("other", "none")));
        assertEquals(Map.of("other", "x"), byName);

        // The three "vt." names in name order are vt.colour, vt.shape and vt.size, and the
        // expected pairs are the second and third, so here 1 acts as the start index and 2 as the
        // number of pairs.
        Iterator<?> pairs = (Iterator<?>) admin.getVarNameAndValueIterator(service, new IWVarScopeMixin.VarNameRegexVarSelector("vt\\..*"), 1, 2);
        List<String> seen = new ArrayList<>();
        while (pairs.hasNext()) {
            IWVarScopeMixin.VarNameAndValue pair = (IWVarScopeMixin.VarNameAndValue) pairs.next();
            seen.add(pair.name + "=" + pair.value);
        }
        assertEquals(List.of("vt.shape=round", "vt.size=3"), seen);

        admin.unsetVar(service, "other");
        assertNull(admin.getVarValue(service, "other"));
        // The name list removes vt.size first, so the regex "vt\.s.*" then finds only vt.shape
        // left to remove.
        admin.unsetVarCollection(service, new IWVarScopeMixin.VarNameCollectionVarSelector(List.of("vt.size")));
        admin.unsetVarCollection(service, new IWVarScopeMixin.VarNameRegexVarSelector("vt\\.s.*"));
        // A null selector returns every remaining variable, which is only vt.colour now that
        // "other" was unset.
        assertEquals(Map.of("vt.colour", "blue"), admin.getVarNameToValueMap(service, null));
    }

    @Test
    void eachTrusteeHasItsOwnVariablesAndABadRegexIsIllegal() throws Exception
    {
        IWAccessService service = StandIn.locate("IWAccessService");
        IWTrustee reviewers = IWTrusteeGroup.lookupByName(service, "reviewers");
        IWTrustee writers = IWTrusteeGroup.lookupByName(service, "writers");
        reviewers.setVarValue(service, "vt.owner", "bob");
        // Variables are kept per trustee, so a value set on one group is not visible on another.
        assertNull(writers.getVarValue(service, "vt.owner"));
        // A fresh lookup still sees the value, so it is held by the service and not by the Java
        // object.
        assertEquals("bob", IWTrusteeGroup.lookupByName(service, "reviewers").getVarValue(service, "vt.owner"));
        // The unbalanced "(" cannot compile as a regex and surfaces as this exception from the
        // read.
        assertThrows(com.melvaza.api.utility.IWIllegalRegexException.class,
            () -> reviewers.getVarNameToValueMap(service, new IWVarScopeMixin.VarNameRegexVarSelector("(")));
    }
}
