package com.fendaria.sdkutils.reflect;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class FileEnumerator implements Enumeration {
    public List<String> paths = new ArrayList<String>();
    public Iterator<String> iterator;

    public FileEnumerator(String path) {
        File file = new File(path);
        if (file.exists()) {
            addFilePath(file, false);
        }
        iterator = paths.iterator();
    }
    public FileEnumerator(String path, boolean recursive) {
        File file = new File(path);
        if (file.exists()) {
            addFilePath(file, recursive);
        }
        iterator = paths.iterator();
    }
    public FileEnumerator(List<String> paths) {
        this.paths = paths;
        iterator = paths.iterator();
    }

    private void addFilePath(File file, boolean recursive) {
        paths.add(file.getAbsolutePath());
        File[] contents = file.listFiles();
        if (contents == null) {
            return;
        }
        for (File entry : contents) {
            if (entry.isDirectory()) {
                if (recursive) {
                    addFilePath(entry, recursive);
                }
            } else {
                paths.add(entry.getAbsolutePath());
            }
        }
    }

    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }

    @Override
    public String nextElement() {
        return iterator.next();
    }
}
