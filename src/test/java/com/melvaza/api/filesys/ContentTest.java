/*
 * Checks reading and writing file content inside one work area created once under a unique store.
 * Streams wrap either a file or an open handle, a handle keeps a position and a mode, and
 * whole-content calls cut or replace. The helpers write-then-close and open-then-read, so each
 * test starts from a new file with known text.
 */
package com.melvaza.api.filesys;

import com.melvaza.api.StandIn;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.InputStream;
import java.io.OutputStream;

import static org.junit.jupiter.api.Assertions.*;

class ContentTest
{
    static final String STORE = "content" + System.nanoTime();
    static IWFileSysService fs;
    static IWDir root;

    @BeforeAll
    static void makeArea() throws Exception
    {
        fs = StandIn.locate("IWFileSysService");
        fs.getServiceRoot().createChildStore(fs, STORE, null, null, null, null, null);
        IWBranch main = (IWBranch) IWPathNamedObject.lookupByPath(fs, "/" + STORE + "/main");
        // Every file is created directly in this root directory under a different name, so the
        // tests do not touch each other's files.
        root = main.createWorkArea(fs, "wa", null, null, null).getAreaData(fs).rootDir;
    }

    static IWSimpleFile file(String name, String text) throws Exception
    {
        IWSimpleFile file = root.createChildSimpleFile(fs, name, null, null, null);
        // The stream is closed before the file is returned, so later reads see the full text.
        try (OutputStream out = new IWFileOutputStream(fs, file)) {
            out.write(text.getBytes());
        }
        return file;
    }

    static String text(IWSimpleFile file) throws Exception
    {
        try (InputStream in = new IWFileInputStream(fs, file)) {
            return new String(in.readAllBytes());
        }
    }

    @Test
    void writeAFileThenReadItBack() throws Exception
    {
        IWSimpleFile file = file("streams.txt", "hello world");
        assertEquals("hello world", text(file));
        assertEquals(11, file.getSimpleFileData(fs).numContentBytes);
        try (InputStream in = new IWFileInputStream(fs, file)) {
            // Skipping 6 passes "hello " and lands on 'w', leaving "orld".
            assertEquals(6, in.skip(6));
            assertEquals('w', in.read());
            assertEquals("orld", new String(in.readAllBytes()));
        }
    }

    @Test
    void aHandleReadsWritesSeeksAndSkipsFromItsPosition() throws Exception
    {
        IWSimpleFile file = file("handle.txt", "hello world");
        IWFileHandle handle = file.open(fs, IWFileHandle.mReadWrite);
        IWSimpleFileVersion version = handle.getFileVersion();
        assertEquals(file, version.getSimpleFileVersionData(fs).getFileVersionExtraData().representativeFile);
        assertEquals("hello", new String(handle.read(fs, 5)));
        // After reading 5 bytes and skipping 1, the position is 6, so "WORLD" overwrites "world"
        // in place and leaves the position at 11, the end.
        assertEquals(1, handle.skip(fs, 1));
        handle.write(fs, "WORLD".getBytes());
        assertEquals(11, handle.getPosition());
        // A read at the end returns null, not an empty array.
        assertNull(handle.read(fs, 4));
        // Each seek returns the new position: 3 from the beginning, then 3+2=5 from the current
        // position, then 11-3=8 from the end.
        assertEquals(3, handle.seekPosition(fs, 3, IWFileHandle.spkBeginning));
        assertEquals(5, handle.seekPosition(fs, 2, IWFileHandle.spkCurrent));
        assertEquals(8, handle.seekPosition(fs, -3, IWFileHandle.spkEnd));
        // From 8 only 3 bytes remain, so a skip of 100 returns 3.
        assertEquals(3, handle.skip(fs, 100));
        handle.seekPosition(fs, 0, IWFileHandle.spkEnd);
        // Writing at the end appends, so the 11-byte content grows to the 12 bytes checked below.
        handle.write(fs, "!".getBytes(), 0, 1);
        // Writes through the handle keep the same file version.
        assertEquals(version, handle.getFileVersion());
        assertEquals(file.hashCode(), handle.hashCode());
        assertTrue(handle.isValid(fs));
        handle.close(fs);
        // A closed handle is no longer valid.
        assertFalse(handle.isValid(fs));
        assertEquals("hello WORLD!", text(file));
        assertEquals(12, version.getSimpleFileVersionData(fs).numContentBytes);
        // Opening with no mode gives a read-only handle.
        IWFileHandle reader = file.open(fs);
        assertTrue(reader.isReadMode() && !reader.isWriteMode());
        // Two handles on the same file are not equal, even though a handle's hash code matches the
        // file's.
        assertFalse(handle.equals(reader));
        assertEquals("hello WORLD!", new String(reader.read(fs, 100)));
    }

    @Test
    void theModeDecidesWhatAHandleMayDoAndAWriteOnlyOpenStartsEmpty() throws Exception
    {
        IWSimpleFile file = file("modes.txt", "kept");
        IWFileHandle reader = file.open(fs, IWFileHandle.mRead);
        assertThrows(IWFileHandle.NotWriteModeException.class, () -> reader.write(fs, "x".getBytes()));
        // The content "kept" has 4 bytes, so seeking to 5 on a read handle is refused.
        assertThrows(IWFileHandle.InvalidPositionException.class, () -> reader.seekPosition(fs, 5, IWFileHandle.spkBeginning));
        // An output stream cannot be built over a read-only handle; it fails at construction.
        assertThrows(IWFileHandle.NotWriteModeException.class, () -> new IWFileOutputStream(fs, reader));
        assertEquals("kept", text(file));
        IWFileHandle writer = file.open(fs, IWFileHandle.mWrite);
        // Opening write-only empties the file at once, before anything is written.
        assertEquals(0, file.getSimpleFileData(fs).numContentBytes);
        assertThrows(IWFileHandle.NotReadModeException.class, () -> writer.read(fs, 1));
        // The same mode check applies when an input stream is built over a write-only handle.
        assertThrows(IWFileHandle.NotReadModeException.class, () -> new IWFileInputStream(fs, writer));
        try (OutputStream out = new IWFileOutputStream(fs, writer)) {
            out.write("new".getBytes());
        }
        assertEquals("new", text(file));
    }

    @Test
    void setNumContentBytesCutsAndReplaceContentTakesTheOtherFilesContent() throws Exception
    {
        IWSimpleFile file = file("sized.txt", "abcdef");
        // Cutting to 3 keeps the first three bytes of "abcdef".
        file.setNumContentBytes(fs, 3);
        assertEquals("abc", text(file));
        IWSimpleFile other = file("other.txt", "from the other file");
        // The file takes on the other file's whole content.
        file.replaceContent(fs, other);
        assertEquals("from the other file", text(file));
    }
}
