/*
 * Exercises the XML index and search API from start to finish. Index specs are parsed from
 * strings, temp files or repository files into facet indexer collections, and the results are
 * compared with indexers built by hand. Files are laid on disk with extended attributes, wrapped
 * as search subjects and indexed under ruleset names, then queried with documents from query().
 * Each indexing test takes its own store path from store(), so the tests share the located
 * services but not their indexed files. Later tests cover removal, failure statuses, refused
 * queries and the messages thrown for null or empty arguments.
 */
package com.melvaza.api.search;

import com.melvaza.api.StandIn;
import com.melvaza.api.filesys.IWArea;
import com.melvaza.api.filesys.IWFileSysService;
import com.melvaza.api.filesys.IWFsStandIn;
import com.melvaza.api.filesys.IWPathNamedObject;
import com.melvaza.api.filesys.IWXMLCategoryFile;
import com.melvaza.api.filesys.IWXMLComponentFile;
import com.melvaza.api.filesys.IWSimpleFile;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class XMLSearchTest
{
    /**
     * Extended-attribute block naming four keys with one formatter type each; toString of both the
     * parsed and the hand-built indexer must equal this exact text, so any change to spacing or
     * attribute order here breaks those checks.
     */
    static final String EXT = "<extended_attr><partial_attrs>"
        + "<key name=\"title\"><text_type /></key><key name=\"count\"><numeric_type /></key>"
        + "<key name=\"body\"><xml_type /></key><key name=\"day\"><date_type format=\"yyyy-MM-dd\"/></key>"
        + "</partial_attrs></extended_attr>";
    /**
     * Full spec with the extended-attribute block followed by an empty metadata element; parsing
     * it gives two indexers, extended-attribute first and metadata second.
     */
    static final String SPEC = "<?xml version=\"1.0\"?>\n<!DOCTYPE index_spec SYSTEM \"index_spec.dtd\">\n<index_spec>"
        + EXT + "<metadata/></index_spec>";

    static IWSearchService search() throws Exception
    {
        // The service is located by its bound name on every call rather than kept in a field.
        return StandIn.locate("IWSearchService");
    }

    /** A store of its own for a test: "/xs<n>". */
    static String store()
    {
        // The nanosecond clock gives each call a different prefix, so area-path predicates in one
        // test do not match files indexed by another.
        return "/xs" + System.nanoTime();
    }

    /** Lays a file into the stand-in's store folder and gives it the extended attributes. */
    static IWSimpleFile file(String path, String... vars) throws Exception
    {
        // The file must exist under IWFsStandIn.root() before lookupByPath can return it, so
        // parent folders are made first and a one-element XML document is written.
        File onDisk = new File(IWFsStandIn.root(), path);
        onDisk.getParentFile().mkdirs();
        Files.writeString(onDisk.toPath(), "<doc/>");
        IWFileSysService fs = StandIn.locate("IWFileSysService");
        IWSimpleFile file = (IWSimpleFile) IWPathNamedObject.lookupByPath(fs, path);
        // Attributes come as name/value pairs, so file(p, "title", "Alpha") sets one attribute; an
        // odd count makes vars[i + 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < vars.length; i += 2)
            file.setVarValue(fs, vars[i], vars[i + 1]);
        return file;
    }

    /**
     * Builds a search document whose predicates all sit under one and element, read as facet,
     * xpath, value triples and each using EQ; for example query("extended_attr", "title", "Alpha")
     * gives one predicate, and no arguments give an empty and element.
     */
    static String query(String... predicates)
    {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\"?>\n<!DOCTYPE search SYSTEM \"xml_search1.1.dtd\">\n<search><where><and>");
        // Only the less-than sign is escaped, which keeps a value such as <b>x</b> inside the
        // value attribute.
        for (int i = 0; i < predicates.length; i += 3)
            sb.append("<predicate facet=\"").append(predicates[i]).append("\" xpath=\"").append(predicates[i + 1])
              .append("\" operator=\"EQ\" value=\"").append(predicates[i + 2].replace("<", "&lt;")).append("\"/>");
        return sb.append("</and></where></search>").toString();
    }

    /**
     * Reduces results to their uniqueID strings and sorts them, so the assertions do not depend on
     * the order in which search returns hits; in these tests uniqueID is the file's full path.
     */
    static List<String> ids(Collection results)
    {
        List<String> ids = new ArrayList<>();
        for (Object r : results)
            ids.add(((IWXMLSearch.ResultInfo) r).uniqueID);
        Collections.sort(ids);
        return ids;
    }

    /**
     * Builds the indexer that parsing EXT should produce: a partial-attribute indexer (false)
     * whose LinkedHashMap keeps the keys in the same order as the spec.
     */
    static IWSimpleFileExtAttrXMLFacetIndexer handBuilt()
    {
        Map formatters = new LinkedHashMap();
        formatters.put("title", new IWIndexTextFormatter());
        formatters.put("count", new IWIndexNumberFormatter());
        formatters.put("body", new IWIndexXMLFormatter(false));
        formatters.put("day", new IWIndexDateFormatter("yyyy-MM-dd"));
        IWSimpleFileExtAttrXMLFacetIndexer indexer = new IWSimpleFileExtAttrXMLFacetIndexer(false);
        indexer.setExtAttrFormatterMap(formatters);
        return indexer;
    }

    @Test
    void indexSpecFromStringAndFileGivesTheHandBuiltIndexers() throws Exception
    {
        IWSearchService svc = search();
        File specFile = File.createTempFile("spec", ".xml");
        specFile.deleteOnExit();
        Files.writeString(specFile.toPath(), SPEC);
        // The same spec is parsed once from the string and once from the temp file, and both
        // collections go through identical checks.
        for (Collection facets : Arrays.asList(IWXMLIndex.createSubjectFacetIndexerCollectionFromXML(svc, SPEC),
                                               IWXMLIndex.createSubjectFacetIndexerCollectionFromXML(svc, specFile))) {
            assertEquals(2, facets.size());
            Iterator i = facets.iterator();
            IWSimpleFileExtAttrXMLFacetIndexer ext = (IWSimpleFileExtAttrXMLFacetIndexer) i.next();
            // Each parsed indexer must equal a fresh hand-built one and print back as EXT, and the
            // hand-built one must print the same, so parsing and toString round-trip.
            assertTrue(ext.equals(handBuilt()));
            assertEquals(EXT, ext.toString());
            assertEquals(EXT, handBuilt().toString());
            assertInstanceOf(IWSimpleFileMetaDataXMLFacetIndexer.class, i.next());
        }

        // An all_attrs spec gives an indexer equal to one built with true and unequal to one built
        // with false; its toString writes the empty element in open-and-close form.
        Collection all = IWXMLIndex.createSubjectFacetIndexerCollectionFromXML(svc,
            "<index_spec><extended_attr><all_attrs/></extended_attr></index_spec>");
        IWSimpleFileExtAttrXMLFacetIndexer allAttrs = (IWSimpleFileExtAttrXMLFacetIndexer) all.iterator().next();
        assertTrue(allAttrs.equals(new IWSimpleFileExtAttrXMLFacetIndexer(true)));
        assertFalse(allAttrs.equals(new IWSimpleFileExtAttrXMLFacetIndexer(false)));
        assertEquals("<extended_attr><all_attrs></all_attrs></extended_attr>", allAttrs.toString());

        IWSimpleFileExtAttrXMLFacetIndexer otherDate = handBuilt();
        // The formatter map is copied before editing, so the map returned by getFormatterMap is
        // not changed.
        Map formatters = new LinkedHashMap(otherDate.getFormatterMap());
        formatters.put("day", new IWIndexDateFormatter("dd.MM.yyyy"));
        otherDate.setExtAttrFormatterMap(formatters);
        // Only the day formatter's pattern differs, yet equality fails, so equality looks at the
        // formatters' settings and not only at their keys and types.
        assertFalse(otherDate.equals(handBuilt()));
    }

    @Test
    void indexSearchReportAndRemoveFiles() throws Exception
    {
        IWSearchService svc = search();
        IWFileSysService fs = StandIn.locate("IWFileSysService");
        // wb is made by replacing /wa, so the two work areas are siblings under the same WORKAREA
        // folder of this test's store.
        String wa = store() + "/main/WORKAREA/wa", wb = wa.replace("/wa", "/wb");
        // press.cat becomes a category and a.xml a document of it, which is why the category info
        // below reports press.
        IWXMLCategoryFile press = IWXMLCategoryFile.specializeSimpleFileAsCategory(fs, file(wa + "/cats/press.cat"));
        IWSimpleFile a = press.specializeSimpleFileAsDocument(fs,
            file(wa + "/a.xml", "title", "Alpha", "count", "5", "day", "2024-03-01", "body", "<b>x</b>"));
        IWSimpleFile b = file(wa + "/dir/b.xml", "title", "Beta", "count", "7", "day", "2024-03-02");
        // c lies in the other work area and stores count as 5.0, so a numeric query for 5.00
        // matches it along with a.
        IWSimpleFile c = file(wb + "/c.xml", "title", "Alpha", "count", "5.0");
        Collection facets = IWXMLIndex.createSubjectFacetIndexerCollectionFromXML(svc, SPEC);

        // a and b are indexed together under rs1 and c alone under rs2; the collection call
        // returns one SUCCEED result per subject.
        Collection results = IWXMLIndex.addSubjectCollection(svc,
            IWSimpleFileXMLSearchSubject.createCollectionFromSimpleFileCollection(Arrays.asList(a, b)), facets, "rs1");
        assertEquals(2, results.size());
        for (Object r : results)
            assertEquals(IWXMLIndex.UpdateSubjectResultInfo.SUCCEED, ((IWXMLIndex.UpdateSubjectResultInfo) r).status);
        assertEquals(IWXMLIndex.UpdateSubjectResultInfo.SUCCEED,
            IWXMLIndex.addSubject(svc, new IWSimpleFileXMLSearchSubject(c), facets, "rs2"));

        Collection found = IWXMLSearch.search(svc, query("extended_attr", "title", "Alpha"), 10);
        // Only a and c have title Alpha; after sorting, a comes first because .../wa/ sorts before
        // .../wb/.
        assertEquals(Arrays.asList(wa + "/a.xml", wb + "/c.xml"), ids(found));
        // The search's own first hit is expected to be a, with the file name as display name and
        // fieldMap keyed as facet/xpath.
        IWXMLSearch.ResultInfo first = (IWXMLSearch.ResultInfo) found.iterator().next();
        assertEquals("a.xml", first.displayName);
        assertEquals(a, ((IWSimpleFileXMLSearchSubject) first.subject).getSimpleFile());
        assertEquals("Alpha", first.fieldMap.get("extended_attr/title"));
        // A maxResults of 1 caps the two matches at one.
        assertEquals(1, IWXMLSearch.search(svc, query("extended_attr", "title", "Alpha"), 1).size());
        // typed keys compare as their formatter reads them; predicates combine with and
        assertEquals(2, IWXMLSearch.search(svc, query("extended_attr", "count", "5.00"), 10).size());
        // Of a and b, which both lie in wa, only b has day 2024-03-02; c has no day and lies in
        // wb, so the date and area predicates together leave only b.
        assertEquals(Arrays.asList(wa + "/dir/b.xml"), ids(IWXMLSearch.search(svc,
            query("extended_attr", "day", "2024-03-02", "file_attr", "area_path", wa), 10)));
        // The metadata facet matches the file name, and the xml-typed body must equal the indexed
        // markup.
        assertEquals(Arrays.asList(wa + "/a.xml"), ids(IWXMLSearch.search(svc,
            query("metadata", "name", "a.xml", "extended_attr", "body", "<b>x</b>"), 10)));
        // Nothing was indexed under rs9, so adding that ruleset predicate empties a query that
        // alone has two hits.
        assertEquals(0, IWXMLSearch.search(svc, query("extended_attr", "title", "Alpha", "file_attr", "ruleset_name", "rs9"), 10).size());

        IWArea area = (IWArea) IWPathNamedObject.lookupByPath(fs, wa);
        // The ruleset stored for rs1 in wa is the spec text, which parses back to the hand-built
        // indexer; rs2 was used only for c in wb, so wa has no rs2 ruleset.
        String ruleset = IWXMLSearch.getIndexRuleset(svc, area, "rs1");
        Collection reparsed = IWXMLIndex.createSubjectFacetIndexerCollectionFromXML(svc, ruleset);
        assertTrue(((IWSimpleFileExtAttrXMLFacetIndexer) reparsed.iterator().next()).equals(handBuilt()));
        assertNull(IWXMLSearch.getIndexRuleset(svc, area, "rs2"));
        // For wa the map from ruleset name to last indexing time holds only rs1, and the press
        // category, whose document a was indexed under rs1, reports the same time.
        Map last = IWXMLSearch.lastAreaIndexedInfoCollection(svc, area);
        assertEquals(Collections.singleton("rs1"), last.keySet());
        assertInstanceOf(java.util.Date.class, last.get("rs1"));
        // Filtering by a ruleset or category the area lacks gives an empty map, not an exception.
        assertEquals(0, IWXMLSearch.lastAreaIndexedInfoCollection(svc, area, Collections.singleton("rs2")).size());
        Map categories = IWXMLSearch.lastIndexedXMLCategoryInfoCollection(svc, area);
        assertEquals(Collections.singleton("press"), categories.keySet());
        assertEquals(last.get("rs1"), categories.get("press"));
        assertEquals(0, IWXMLSearch.lastIndexedXMLCategoryInfoCollection(svc, area, Collections.singleton("other")).size());

        // The order of removals matters: rs2 has nothing in wa, the query removes b, rs1 then
        // holds only a in wa, and removing by area wb takes c, after which no Alpha is left.
        assertEquals(0, IWXMLIndex.removeSubjectsByRuleSetName(svc, wa, "rs2").size());
        Collection removed = IWXMLIndex.removeSubjectsByQuery(svc, query("extended_attr", "title", "Beta"));
        assertEquals(b, ((IWSimpleFileXMLSearchSubject) ((IWXMLIndex.UpdateSubjectResultInfo) removed.iterator().next()).subject).getSimpleFile());
        assertEquals(1, IWXMLIndex.removeSubjectsByRuleSetName(svc, wa, "rs1").size());
        assertEquals(1, IWXMLIndex.removeSubjectsByArea(svc, wb).size());
        assertEquals(0, IWXMLSearch.search(svc, query("extended_attr", "title", "Alpha"), 10).size());
    }

    @Test
    void aCategorysInstancesAndAnIndexSpecFromTheRepositoryAreIndexed() throws Exception
    {
        IWSearchService svc = search();
        IWFileSysService fs = StandIn.locate("IWFileSysService");
        String wa = store() + "/main/WORKAREA/wa";
        // file() first writes <doc/>, and the spec text then overwrites it through
        // IWFsStandIn.fileOf, so the repository-file form of the parse reads SPEC.
        IWSimpleFile spec = file(wa + "/spec.xml");
        Files.writeString(IWFsStandIn.fileOf(spec).toPath(), SPEC);
        Collection facets = IWXMLIndex.createSubjectFacetIndexerCollectionFromXML(svc, spec);
        assertTrue(((IWSimpleFileExtAttrXMLFacetIndexer) facets.iterator().next()).equals(handBuilt()));

        // a and b become components of the news category, and the query below finds them under
        // ruleset_name news.
        IWXMLCategoryFile news = IWXMLCategoryFile.specializeSimpleFileAsCategory(fs, file(wa + "/news.cat"));
        news.specializeSimpleFileAsComponent(fs, file(wa + "/a.xml", "title", "Alpha"));
        news.specializeSimpleFileAsComponent(fs, file(wa + "/b.xml", "title", "Beta"));
        // A selector with displayName b limits indexing to one instance, while a default selector
        // takes both.
        IWXMLComponentFile.SimpleSelector onlyB = new IWXMLComponentFile.SimpleSelector();
        onlyB.displayName = "b";
        assertEquals(1, IWXMLIndex.addXMLCategoryFileInstanceCollection(svc, news, onlyB).size());
        Collection results = IWXMLIndex.addXMLCategoryFileInstanceCollection(svc, news, new IWXMLComponentFile.SimpleSelector());
        assertEquals(2, results.size());
        for (Object r : results)
            assertEquals(IWXMLIndex.UpdateSubjectResultInfo.SUCCEED, ((IWXMLIndex.UpdateSubjectResultInfo) r).status);
        // The predicates are joined with and, so title, ruleset and area together leave only a.
        assertEquals(Arrays.asList(wa + "/a.xml"), ids(IWXMLSearch.search(svc,
            query("extended_attr", "title", "Alpha", "file_attr", "ruleset_name", "news", "file_attr", "area_path", wa), 10)));

        // An unclosed index_spec makes the repository parse throw IWInvalidXMLException, and once
        // the file is destroyed the object itself is refused with InvalidException.
        Files.writeString(IWFsStandIn.fileOf(spec).toPath(), "<index_spec>");
        assertThrows(com.melvaza.api.utility.IWInvalidXMLException.class, () -> IWXMLIndex.createSubjectFacetIndexerCollectionFromXML(svc, spec));
        spec.destroy(fs);
        assertThrows(com.melvaza.api.service.IWServiceManagedObject.InvalidException.class, () -> IWXMLIndex.createSubjectFacetIndexerCollectionFromXML(svc, spec));
    }

    @Test
    void subjectsIndexOnlyTheKeysTheirFacetsSelectAndReportWhatFailed() throws Exception
    {
        IWSearchService svc = search();
        String wa = store() + "/main/WORKAREA/wa";
        // a carries a color attribute that the partial spec does not name.
        IWSimpleFile a = file(wa + "/a.txt", "title", "Gamma", "color", "red");
        Collection partial = IWXMLIndex.createSubjectFacetIndexerCollectionFromXML(svc, SPEC);
        assertEquals(IWXMLIndex.UpdateSubjectResultInfo.SUCCEED, IWXMLIndex.addSubject(svc, new IWSimpleFileXMLSearchSubject(a), partial, "p"));
        // Indexed with the partial spec, color is not searchable; re-adding the same subject under
        // the same ruleset with an all-attributes indexer makes it findable exactly once.
        assertEquals(0, IWXMLSearch.search(svc, query("extended_attr", "color", "red"), 10).size());
        Collection all = Collections.singleton(new IWSimpleFileExtAttrXMLFacetIndexer(true));
        assertEquals(IWXMLIndex.UpdateSubjectResultInfo.SUCCEED, IWXMLIndex.addSubject(svc, new IWSimpleFileXMLSearchSubject(a), all, "p"));
        assertEquals(1, IWXMLSearch.search(svc, query("extended_attr", "color", "red"), 10).size());

        // A metadata indexer given unparsable XML reports BAD_XML_ERROR as a status rather than
        // throwing.
        Collection badMetadata = Collections.singleton(new IWSimpleFileMetaDataXMLFacetIndexer(new IWIndexTextFormatter(), "<unclosed>"));
        assertEquals(IWXMLIndex.UpdateSubjectResultInfo.BAD_XML_ERROR, IWXMLIndex.addSubject(svc, new IWSimpleFileXMLSearchSubject(a), badMetadata, "p"));
        // The repository object is looked up first and its disk file deleted afterwards, so the
        // subject's content cannot be read and SUBJECT_NOT_OBTAINED is returned.
        IWSimpleFile gone = file(wa + "/gone.txt");
        new File(IWFsStandIn.root(), wa + "/gone.txt").delete();
        assertEquals(IWXMLIndex.UpdateSubjectResultInfo.SUBJECT_NOT_OBTAINED, IWXMLIndex.addSubject(svc, new IWSimpleFileXMLSearchSubject(gone), all, "p"));
    }

    @Test
    void badQueriesAreRefused() throws Exception
    {
        IWSearchService svc = search();
        // Malformed XML fails with IWXMLSearchServiceException, a GT operator and an or element
        // are refused as unsupported query elements, and owner is not a supported file_attr xpath.
        assertThrows(IWXMLSearchServiceException.class, () -> IWXMLSearch.search(svc, "<search><where>", 5));
        assertThrows(IWXMLSearch.UnsupportedQueryElementException.class, () -> IWXMLSearch.search(svc,
            "<search><where><predicate facet=\"file_attr\" xpath=\"area_path\" operator=\"GT\" value=\"x\"/></where></search>", 5));
        assertThrows(IWXMLSearch.UnsupportedQueryElementException.class, () -> IWXMLSearch.search(svc,
            "<search><where><or/></where></search>", 5));
        assertThrows(IWUnsupportedXPathException.class, () -> IWXMLSearch.search(svc, query("file_attr", "owner", "x"), 5));
        // A metadata element with an unknown type child is invalid index-spec XML.
        assertThrows(com.melvaza.api.utility.IWInvalidXMLException.class,
            () -> IWXMLIndex.createSubjectFacetIndexerCollectionFromXML(svc, "<index_spec><metadata><no_type/></metadata></index_spec>"));
    }

    @Test
    void nullAndEmptyArgumentsGiveTheDocumentedExceptionsWithBundleMessages() throws Exception
    {
        IWSearchService svc = search();
        Collection facets = Collections.singleton(new IWSimpleFileExtAttrXMLFacetIndexer(true));
        // The subject wraps null and is passed only where another argument is expected to be
        // refused.
        IWXMLSearch.Subject subject = new IWSimpleFileXMLSearchSubject(null);
        Collection subjects = Collections.singleton(subject);
        // Each check refuses one null or out-of-range argument, and the message must name that
        // argument exactly.
        assertEquals("The argument service must not be null.",
            assertThrows(NullPointerException.class, () -> IWXMLSearch.isAvailable(null)).getMessage());
        assertEquals("The argument queryStr must not be null.",
            assertThrows(NullPointerException.class, () -> IWXMLSearch.search(svc, null, 5)).getMessage());
        // A maxResults of 0 is refused, and the message echoes the value given.
        assertEquals("The argument maxResults must be a positive integer, but is 0.",
            assertThrows(IllegalArgumentException.class, () -> IWXMLSearch.search(svc, query(), 0)).getMessage());
        assertEquals("The argument area must not be null.",
            assertThrows(NullPointerException.class, () -> IWXMLSearch.getIndexRuleset(svc, null, "r")).getMessage());
        assertEquals("The argument xmlIndexSpec must not be null.",
            assertThrows(NullPointerException.class, () -> IWXMLIndex.createSubjectFacetIndexerCollectionFromXML(svc, (String) null)).getMessage());
        assertEquals("The argument rulesetName must not be null.",
            assertThrows(NullPointerException.class, () -> IWXMLIndex.addSubject(svc, subject, facets, null)).getMessage());
        assertEquals("The argument area_path must not be null.",
            assertThrows(NullPointerException.class, () -> IWXMLIndex.removeSubjectsByArea(svc, null)).getMessage());
        // An empty facet or subject collection is an IllegalArgumentException, and a String among
        // the subjects is refused by its element class.
        assertThrows(IllegalArgumentException.class, () -> IWXMLIndex.addSubjectCollection(svc, subjects, Collections.emptyList(), "r"));
        assertThrows(IllegalArgumentException.class, () -> IWXMLIndex.addSubjectCollection(svc, Collections.emptyList(), facets, "r"));
        assertThrows(com.melvaza.api.utility.IWIllegalCollectionElementClassException.class,
            () -> IWXMLIndex.addSubjectCollection(svc, Collections.singleton("x"), facets, "r"));
    }

    @Test
    void statusToStringGivesEachStatusText()
    {
        // Codes 0 to 10 each give non-empty text in the given locale; 0 is success and 6 is a
        // parse failure, while 11, just past the range, gives the undefined text.
        assertEquals("The subject was updated successfully.", IWXMLIndex.UpdateSubjectResultInfo.statusToString(0, Locale.ROOT));
        assertEquals("The XML could not be parsed.", IWXMLIndex.UpdateSubjectResultInfo.statusToString(6, Locale.ROOT));
        for (int status = 0; status <= 10; status++)
            assertFalse(IWXMLIndex.UpdateSubjectResultInfo.statusToString(status, Locale.ROOT).isEmpty());
        assertEquals("Undefined status.", IWXMLIndex.UpdateSubjectResultInfo.statusToString(11, Locale.ROOT));
        assertEquals("The argument locale must not be null.",
            assertThrows(NullPointerException.class, () -> IWXMLIndex.UpdateSubjectResultInfo.statusToString(0, null)).getMessage());
    }
}
