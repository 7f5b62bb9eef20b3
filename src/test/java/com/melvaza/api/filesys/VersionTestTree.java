package com.melvaza.api.filesys;

import com.melvaza.api.StandIn;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A fresh store with its main branch and two work areas, for the lock, submit, version and UI tests. */
public final class VersionTestTree
{
    public final IWFileSysService fs;
    public final IWBranch branch;
    public final IWStaging staging;
    public final IWWorkArea wa, wb;

    public VersionTestTree(String store) throws Exception
    {
        fs = StandIn.locate("IWFileSysService");
        fs.getServiceRoot().createChildStore(fs, store, null, null, null, null, null);
        branch = (IWBranch) IWPathNamedObject.lookupByPath(fs, "/" + store + "/main");
        staging = (IWStaging) IWPathNamedObject.lookupByPath(fs, "/" + store + "/main/STAGING");
        wa = branch.createWorkArea(fs, "wa", null, null, null);
        wb = branch.createWorkArea(fs, "wb", null, null, null);
    }

    /** The file at a path relative to the area root (made, with its folders, if missing), now holding this text. */
    public IWSimpleFile write(IWArea area, String rel, String text) throws Exception
    {
        IWDir dir = area.getAreaData(fs).rootDir;
        String[] names = rel.split("/");
        for (int i = 0; i < names.length - 1; i++) {
            IWPathNamedObject child = dir.lookupDDescendantByRelPath(fs, names[i], false);
            dir = child != null ? (IWDir) child : dir.createChildDir(fs, names[i], null, null, null);
        }
        IWPathNamedObject found = dir.lookupDDescendantByRelPath(fs, names[names.length - 1], false);
        IWSimpleFile file = found != null ? (IWSimpleFile) found : dir.createChildSimpleFile(fs, names[names.length - 1], null, null, null);
        try (OutputStream out = new IWFileOutputStream(fs, file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    IWPathNamedObject file(IWArea area, String rel) throws Exception
    {
        return area.getAreaData(fs).rootDir.lookupDDescendantByRelPath(fs, rel, false);
    }

    /** The text a stream of the service gives. */
    static String read(InputStream in) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (in) {
            in.transferTo(out);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** What a batch iterator of the service gives. */
    static List<Object> list(Object iterator)
    {
        List<Object> all = new ArrayList<>();
        ((Iterator<?>) iterator).forEachRemaining(all::add);
        return all;
    }
}
