/*
 * Stand-in server part (not the product): the XML search index the two search remoters share.
 * It parses index specs into the project's facet indexers, keeps in memory what addSubjectCollection
 * indexed (per file: area path, ruleset name, the extended attributes and the metadata the facet
 * indexers select) and evaluates queries of EQ predicates, combined with and, over it.
 */
package com.melvaza.api.search;

import com.melvaza.api.filesys.IWArea;
import com.melvaza.api.filesys.IWFsStandIn;
import com.melvaza.api.filesys.IWFsXMLStandIn;
import com.melvaza.api.filesys.IWPath;
import com.melvaza.api.filesys.IWSimpleFile;
import com.melvaza.api.filesys.IWXMLCategoryFile;
import com.melvaza.api.filesys.IWXMLComponentFile;
import com.melvaza.api.service.IWVarScopeRemoterImplForServiceManagedObject;
import com.melvaza.api.utility.IWInvalidXMLException;

import java.io.File;
import java.io.StringReader;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

final class IWXMLSearchIndexStandIn
{
    /** What is indexed for one file, by its absolute path. */
    private static final class Entry
    {
        String path, areaPath, rulesetName;
        IWSimpleFile file;
        final Map<String, String> extAttrs = new LinkedHashMap<>();
        final Map<String, IWIndexFormatter> extFormatters = new HashMap<>();
        Document metadata;
        IWIndexFormatter metadataFormatter;
    }

    private static final Map<String, Entry> entries = new TreeMap<>();
    /** area path -> ruleset name -> the index spec last used with it. */
    private static final Map<String, Map<String, String>> rulesets = new HashMap<>();
    /** area path -> ruleset name -> when files of the area were last indexed with it. */
    private static final Map<String, Map<String, Date>> lastIndexed = new HashMap<>();
    /** area path -> XML category name -> when instances of the category were last indexed. */
    private static final Map<String, Map<String, Date>> lastIndexedCategories = new HashMap<>();

    private IWXMLSearchIndexStandIn() {}

    // ---- index specs

    /** Parses an index spec into facet indexers; bad XML gives IWInvalidXMLException. */
    static Collection parseIndexSpec(String spec)
    {
        Element root = parse(spec).getDocumentElement();
        Collection facets = new ArrayList();
        NodeList all = root.getElementsByTagName("*");
        for (int i = -1; i < all.getLength(); i++) {
            Element e = i < 0 ? root : (Element) all.item(i);
            if (e.getTagName().equals(IWSimpleFileExtAttrXMLFacetIndexer.getTag())) {
                Element which = firstChild(e);
                IWSimpleFileExtAttrXMLFacetIndexer indexer = new IWSimpleFileExtAttrXMLFacetIndexer(which != null && which.getTagName().equals("all_attrs"));
                Map formatters = new LinkedHashMap();
                NodeList keys = e.getElementsByTagName("key");
                for (int k = 0; k < keys.getLength(); k++) {
                    Element key = (Element) keys.item(k);
                    formatters.put(key.getAttribute("name"), formatterOf(firstChild(key), spec));
                }
                indexer.setExtAttrFormatterMap(formatters);
                facets.add(indexer);
            }
            else if (e.getTagName().equals(IWSimpleFileMetaDataXMLFacetIndexer.getTag())) {
                IWIndexFormatter formatter = firstChild(e) == null ? null : formatterOf(firstChild(e), spec);
                facets.add(formatter == null || formatter instanceof IWIndexXMLFormatter ? new IWSimpleFileMetaDataXMLFacetIndexer()
                           : new IWSimpleFileMetaDataXMLFacetIndexer(formatter, null));
            }
        }
        return facets;
    }

    /** The formatter a type element names (text_type when there is none). */
    private static IWIndexFormatter formatterOf(Element type, String spec)
    {
        switch (type == null ? "text_type" : type.getTagName()) {
        case "text_type": return new IWIndexTextFormatter();
        case "numeric_type": return new IWIndexNumberFormatter();
        case "xml_type": return new IWIndexXMLFormatter(false);
        case "date_type": return new IWIndexDateFormatter(type.getAttribute("format"));
        default: throw new IWInvalidXMLException(0, spec);
        }
    }

    /** Writes facet indexers back as an index spec. */
    private static String specOf(Collection facets)
    {
        StringBuilder sb = new StringBuilder("<index_spec>");
        for (Object facet : facets) {
            if (facet instanceof IWSimpleFileMetaDataXMLFacetIndexer) {
                IWIndexFormatter f = ((IWSimpleFileMetaDataXMLFacetIndexer) facet).getFormatter();
                sb.append("<metadata>");
                if (f instanceof IWIndexDateFormatter)
                    sb.append("<date_type format=\"").append(((IWIndexDateFormatter) f).getLocalizedFormatPattern()).append("\"/>");
                else if (f instanceof IWIndexNumberFormatter)
                    sb.append("<numeric_type />");
                else if (f instanceof IWIndexTextFormatter)
                    sb.append("<text_type />");
                else
                    sb.append("<xml_type />");
                sb.append("</metadata>");
            }
            else
                sb.append(facet);
        }
        return sb.append("</index_spec>").toString();
    }

    // ---- adding and removing subjects

    static synchronized Collection add(Collection subjects, Collection facets, String rulesetName)
    {
        Collection results = new ArrayList();
        Date now = new Date();
        for (Object subject : subjects) {
            IWXMLIndex.UpdateSubjectResultInfo result = new IWXMLIndex.UpdateSubjectResultInfo();
            result.subject = (IWXMLSearch.Subject) subject;
            result.status = index(result.subject, facets, rulesetName, now);
            results.add(result);
        }
        return results;
    }

    private static int index(IWXMLSearch.Subject subject, Collection facets, String rulesetName, Date now)
    {
        if (!(subject instanceof IWSimpleFileXMLSearchSubject))
            return IWXMLIndex.UpdateSubjectResultInfo.SUBJECT_NOT_SUPPORTED;
        IWSimpleFile file = ((IWSimpleFileXMLSearchSubject) subject).getSimpleFile();
        String path = file == null ? null : IWFsStandIn.pathOf(file);
        if (path == null || !(IWFsStandIn.lookup(path) instanceof IWSimpleFile))
            return IWXMLIndex.UpdateSubjectResultInfo.SUBJECT_NOT_OBTAINED;
        Entry entry = new Entry();
        entry.path = path;
        entry.areaPath = IWFsStandIn.areaPathOf(path);
        entry.rulesetName = rulesetName;
        entry.file = (IWSimpleFile) IWFsStandIn.lookup(path);
        Map vars = IWVarScopeRemoterImplForServiceManagedObject.varsOf(entry.file);
        for (Object facet : facets) {
            if (facet instanceof IWSimpleFileExtAttrXMLFacetIndexer) {
                IWSimpleFileExtAttrXMLFacetIndexer ext = (IWSimpleFileExtAttrXMLFacetIndexer) facet;
                for (Iterator i = vars.entrySet().iterator(); i.hasNext(); ) {
                    Map.Entry var = (Map.Entry) i.next();
                    IWIndexFormatter formatter = (IWIndexFormatter) ext.getFormatterMap().get(var.getKey());
                    if (formatter == null && ext.indexAllKeys())
                        formatter = ext.getDefaultFormatter();
                    if (formatter != null) {
                        entry.extAttrs.put((String) var.getKey(), (String) var.getValue());
                        entry.extFormatters.put((String) var.getKey(), formatter);
                    }
                }
            }
            else if (facet instanceof IWSimpleFileMetaDataXMLFacetIndexer) {
                IWSimpleFileMetaDataXMLFacetIndexer meta = (IWSimpleFileMetaDataXMLFacetIndexer) facet;
                try {
                    entry.metadata = meta.getMetadataString() != null ? parse(meta.getMetadataString())
                                     : metadataOf(path, IWFsStandIn.fileOf(entry.file));
                }
                catch (IWInvalidXMLException e) {
                    return IWXMLIndex.UpdateSubjectResultInfo.BAD_XML_ERROR;
                }
                entry.metadataFormatter = meta.getFormatter();
            }
        }
        entries.put(path, entry);
        rulesets.computeIfAbsent(entry.areaPath, k -> new HashMap<>()).put(rulesetName, specOf(facets));
        lastIndexed.computeIfAbsent(entry.areaPath, k -> new HashMap<>()).put(rulesetName, now);
        if (entry.file instanceof IWXMLComponentFile)
            for (IWXMLCategoryFile category : IWFsXMLStandIn.categoriesIn((IWArea) IWFsStandIn.lookup(entry.areaPath), null))
                if (IWFsXMLStandIn.instancesOf(category).contains(entry.file))
                    lastIndexedCategories.computeIfAbsent(entry.areaPath, k -> new HashMap<>()).put(IWFsXMLStandIn.displayNameOf(category), now);
        return IWXMLIndex.UpdateSubjectResultInfo.SUCCEED;
    }

    /** The metadata of a file: its name, path, area path, size and modification time. */
    private static Document metadataOf(String path, File onDisk)
    {
        Document doc = builder().newDocument();
        Element root = doc.createElement("metadata");
        doc.appendChild(root);
        String[][] fields = {
            {"name", IWPath.extractLastName(0, path)},
            {"path", path},
            {"area_path", IWFsStandIn.areaPathOf(path)},
            {"size", String.valueOf(onDisk.length())},
            {"modified", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(onDisk.lastModified()))}};
        for (String[] field : fields) {
            Element e = doc.createElement(field[0]);
            e.setTextContent(field[1]);
            root.appendChild(e);
        }
        return doc;
    }

    static synchronized Collection remove(String query) throws IWXMLSearchServiceException
    {
        Element where = where(query);
        Collection results = new ArrayList();
        for (Iterator<Entry> i = entries.values().iterator(); i.hasNext(); ) {
            Entry entry = i.next();
            if (matches(where, entry)) {
                i.remove();
                IWXMLIndex.UpdateSubjectResultInfo result = new IWXMLIndex.UpdateSubjectResultInfo();
                result.subject = new IWSimpleFileXMLSearchSubject(entry.file);
                result.status = IWXMLIndex.UpdateSubjectResultInfo.SUCCEED;
                results.add(result);
            }
        }
        return results;
    }

    // ---- searching

    static synchronized Collection search(String query, int maxResults) throws IWXMLSearchServiceException
    {
        Element where = where(query);
        Collection results = new ArrayList();
        for (Entry entry : entries.values()) {
            if (results.size() >= maxResults)
                break;
            if (matches(where, entry)) {
                Map fields = new HashMap();
                fields.put("file_attr/area_path", entry.areaPath);
                fields.put("file_attr/ruleset_name", entry.rulesetName);
                for (Map.Entry<String, String> attr : entry.extAttrs.entrySet())
                    fields.put(IWSimpleFileExtAttrXMLFacetIndexer.getTag() + "/" + attr.getKey(), attr.getValue());
                results.add(new IWXMLSearch.ResultInfo(IWPath.extractLastName(0, entry.path),
                    new IWSimpleFileXMLSearchSubject(entry.file), fields, entry.path));
            }
        }
        return results;
    }

    static synchronized String ruleset(String areaPath, String rulesetName)
    {
        Map<String, String> specs = rulesets.get(areaPath);
        return specs == null ? null : specs.get(rulesetName);
    }

    /** When the area was last indexed with each of the rulesets (all when null). */
    static synchronized Map lastIndexed(String areaPath, Collection names, boolean categories)
    {
        Map<String, Date> times = (categories ? lastIndexedCategories : lastIndexed).get(areaPath);
        Map result = new HashMap();
        if (times != null)
            for (Map.Entry<String, Date> time : times.entrySet())
                if (names == null || names.contains(time.getKey()))
                    result.put(time.getKey(), time.getValue());
        return result;
    }

    /** The query's where element, checked throughout; null when the query has none (all match). */
    private static Element where(String query) throws IWXMLSearchServiceException
    {
        Document doc;
        try {
            doc = parse(query);
        }
        catch (IWInvalidXMLException e) {
            throw new IWXMLSearchServiceException("Bad query: " + e.getMessage());
        }
        NodeList wheres = doc.getDocumentElement().getElementsByTagName("where");
        Element where = wheres.getLength() == 0 ? null : (Element) wheres.item(0);
        if (where != null)
            matches(where, null);
        return where;
    }

    /** Whether the entry matches the condition; a null entry only checks the condition. */
    private static boolean matches(Element condition, Entry entry)
    {
        if (condition == null)
            return true;
        switch (condition.getTagName()) {
        case "where":
        case "and":
            boolean all = true;
            for (Node n = condition.getFirstChild(); n != null; n = n.getNextSibling())
                if (n instanceof Element)
                    all = matches((Element) n, entry) && all;
            return all;
        case "predicate":
            return predicate(condition, entry);
        default:
            throw new IWXMLSearch.UnsupportedQueryElementException(condition.getTagName());
        }
    }

    private static boolean predicate(Element p, Entry entry)
    {
        String facet = p.getAttribute("facet"), xpath = p.getAttribute("xpath"), value = p.getAttribute("value");
        if (!p.getAttribute("operator").equals("EQ"))
            throw new IWXMLSearch.UnsupportedQueryElementException("operator " + p.getAttribute("operator"));
        switch (facet) {
        case "file_attr":
            if (!xpath.equals("area_path") && !xpath.equals("ruleset_name"))
                throw new IWUnsupportedXPathException(xpath);
            return entry != null && value.equals(xpath.equals("area_path") ? entry.areaPath : entry.rulesetName);
        case "extended_attr":
            return entry != null && entry.extAttrs.containsKey(xpath)
                && equal(entry.extFormatters.get(xpath), entry.extAttrs.get(xpath), value);
        case "metadata":
            NodeList nodes;
            try {
                Object context = entry == null || entry.metadata == null ? builder().newDocument() : entry.metadata.getDocumentElement();
                nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath, context, XPathConstants.NODESET);
            }
            catch (XPathExpressionException e) {
                throw new IWUnsupportedXPathException(xpath);
            }
            if (entry == null || entry.metadata == null)
                return false;
            for (int i = 0; i < nodes.getLength(); i++)
                if (equal(entry.metadataFormatter, nodes.item(i).getTextContent(), value))
                    return true;
            return false;
        default:
            throw new IWXMLSearch.UnsupportedQueryElementException("facet " + facet);
        }
    }

    /** Compares an indexed value with a query value the way the formatter reads them. */
    private static boolean equal(IWIndexFormatter formatter, String indexed, String wanted)
    {
        try {
            if (formatter instanceof IWIndexNumberFormatter)
                return new BigDecimal(indexed.trim()).compareTo(new BigDecimal(wanted.trim())) == 0;
            if (formatter instanceof IWIndexDateFormatter) {
                SimpleDateFormat format = new SimpleDateFormat(((IWIndexDateFormatter) formatter).getLocalizedFormatPattern());
                format.setLenient(false);
                return format.parse(indexed.trim()).equals(format.parse(wanted.trim()));
            }
        }
        catch (NumberFormatException | ParseException e) {
            return false;
        }
        return indexed.equals(wanted);
    }

    // ---- XML

    /** A parser that reports bad XML only as an exception and does not look for the DTD a spec names. */
    private static DocumentBuilder builder()
    {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setErrorHandler(new DefaultHandler());
            return builder;
        }
        catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Document parse(String xml)
    {
        try {
            return builder().parse(new InputSource(new StringReader(xml)));
        }
        catch (Exception e) {
            throw new IWInvalidXMLException(0, xml);
        }
    }

    private static Element firstChild(Element parent)
    {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element)
                return (Element) n;
        return null;
    }
}
